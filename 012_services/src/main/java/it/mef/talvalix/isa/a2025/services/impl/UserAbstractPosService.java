/*
 * Service base tied to the position database. The no-argument constructor supplies a
 * UserPosDbEntityManagerConfiguration. The other constructor passes any given configuration
 * unchanged to AbstractPosService.
 */
package it.mef.talvalix.isa.a2025.services.impl;

import it.mef.talvalix.isa.a2025.dao.factory.EntityManagerConfiguration;
import it.mef.talvalix.isa.a2025.services.exceptions.InitServiceException;

public class UserAbstractPosService extends AbstractPosService {

	public UserAbstractPosService(EntityManagerConfiguration entityManagerConfiguration) throws InitServiceException {
		super(entityManagerConfiguration);
	}

    public UserAbstractPosService() throws InitServiceException {
    	super(new UserPosDbEntityManagerConfiguration());
    }

}
