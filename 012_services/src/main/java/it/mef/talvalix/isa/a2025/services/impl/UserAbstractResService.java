/*
 * Service base tied to the resource database, always built with a fresh
 * UserResDbEntityManagerConfiguration passed to AbstractResService.
 */
package it.mef.talvalix.isa.a2025.services.impl;

import it.mef.talvalix.isa.a2025.services.exceptions.InitServiceException;

public class UserAbstractResService extends AbstractResService {

    public UserAbstractResService() throws InitServiceException {
    	super(new UserResDbEntityManagerConfiguration());
    }

}
