/*
 * Declares one query returning all declaration models as beans; it can raise
 * UnsupportedDaoException.
 */
package it.mef.talvalix.isa.a2025.services;

import it.mef.talvalix.isa.a2025.beans.ModelliDichiarazioniBean;
import it.mef.talvalix.isa.a2025.dao.exception.UnsupportedDaoException;

import java.util.List;

/**
 * Servizi per i modelli dichiarazioni.
 *
 */
public interface ModelliDichiarazioniService {

	List<ModelliDichiarazioniBean> findAllModelliDichiarazioni() throws UnsupportedDaoException;

}
