/*
 * Loads every declaration model through the JPA ModelliDichiarazioniDao and, before returning,
 * fills each bean's tipo field from a ModelloDichiarazione built from that bean's numeric id, so
 * callers get the income type without building the model themselves.
 */
package it.mef.talvalix.isa.a2025.services.impl;

import it.mef.talvalix.isa.a2025.beans.ModelliDichiarazioniBean;
import it.mef.talvalix.isa.a2025.dao.client.ModelliDichiarazioniDao;
import it.mef.talvalix.isa.a2025.dao.enums.DaoImplementationsEnum;
import it.mef.talvalix.isa.a2025.dao.exception.UnsupportedDaoException;
import it.mef.talvalix.isa.a2025.dao.factory.DaoFactory;
import it.mef.talvalix.isa.a2025.lib.isa.modello.ModelloDichiarazione;
import it.mef.talvalix.isa.a2025.services.ModelliDichiarazioniService;
import it.mef.talvalix.isa.a2025.services.exceptions.InitServiceException;

import java.util.List;

/**
* Servizi per i modelli dichiarazioni.
 *
 */
public class ModelliDichiarazioniServiceImpl extends UserAbstractResService implements ModelliDichiarazioniService {

	/**
	 * Costruttore
	 * 
	 * @throws InitServiceException errore incapsulato
	 */
	public ModelliDichiarazioniServiceImpl() throws InitServiceException {
		super();
		
	}

	@Override
	public List<ModelliDichiarazioniBean> findAllModelliDichiarazioni() throws UnsupportedDaoException {
		ModelliDichiarazioniDao dao = (ModelliDichiarazioniDao) DaoFactory.getDao(ModelliDichiarazioniDao.class, DaoImplementationsEnum.JPA, this.getDaoManager());
		List<ModelliDichiarazioniBean> listaModelliDich = dao.findAll();
		// The beans are changed in place, so the list returned is the DAO's own list with the tipo
		// set on each one; an empty list comes back as it was.
		for(ModelliDichiarazioniBean modelliDichiarazioniBean : listaModelliDich) {
			// intValue() turns the stored id into the int the ModelloDichiarazione constructor
			// takes, and the encoded value of its tipo reddito is what ends up in the bean.
			ModelloDichiarazione modello = new ModelloDichiarazione(modelliDichiarazioniBean.getIDModDich().intValue());
			modelliDichiarazioniBean.setTipoModDich(modello.getTipoReddito().getValoreCodificato());
		}
		return listaModelliDich;
	}

}
