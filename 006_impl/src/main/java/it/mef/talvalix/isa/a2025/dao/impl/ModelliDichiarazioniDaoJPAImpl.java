package it.mef.talvalix.isa.a2025.dao.impl;

import it.mef.talvalix.isa.a2025.beans.ModelliDichiarazioniBean;
import it.mef.talvalix.isa.a2025.dao.client.DaoManager;
import it.mef.talvalix.isa.a2025.dao.client.ModelliDichiarazioniDao;
import it.mef.talvalix.isa.a2025.dao.jpa.entities.res.ModelliDichiarazione;
import it.mef.talvalix.isa.a2025.utility.converters.ModelliDichiarazione2ModelliDichiarazioniBeanConverter;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * Implementazione DAO per modelliDichiarazioni.
 *
 */
public class ModelliDichiarazioniDaoJPAImpl  extends AbstractDaoJpaImpl<Integer, ModelliDichiarazione> implements ModelliDichiarazioniDao {

	/**
	 * Costruttore.
	 * @param daoManager Oggetto DaoManager
	 */
	public ModelliDichiarazioniDaoJPAImpl(final DaoManager daoManager) {
		super(daoManager);
	}

	/**
	 * Recupera il modello di dichiarazione mediante il codice.
	 * @param id chiave primaria
	 * @return modello di dichiarazione
	 */
	public ModelliDichiarazioniBean findByIdModello(final Integer id) {
		ModelliDichiarazione modelliDich = findById(id);
		return ModelliDichiarazione2ModelliDichiarazioniBeanConverter.modelliDichiarazione2ModelliDichiarazioniBean(modelliDich);
	}

	/**
	 * Recupera la lista completa di modelliDichiarazione.
	 * @return lista di modelliDichiarazione
	 */
	public List<ModelliDichiarazioniBean> findAll() {
		List<ModelliDichiarazioniBean> ret = new ArrayList<ModelliDichiarazioniBean>();
		List<ModelliDichiarazione> listaModelliDich = entityManager.createQuery(
				new StringBuffer("SELECT m FROM ModelliDichiarazione m ").toString()).getResultList();
		// When there are no rows this returns null rather than an empty list, so callers must
		// check for null.
		if (listaModelliDich != null && listaModelliDich.size() > 0) {
			for (ModelliDichiarazione modelliDichiarazione : listaModelliDich) {
				ret.add(ModelliDichiarazione2ModelliDichiarazioniBeanConverter.modelliDichiarazione2ModelliDichiarazioniBean(
						modelliDichiarazione));
			}
		} else {
			return null;
		}
		return ret;
	}

	/**
	 * Controlla se il ModelloDichiarazione è presente nel repository dei modelli disponibili.
	 * @param modelloDichiarazione oggetto da controllare
	 * @return true se esiste, false se l'oggetto si riferisce ad un modello non disponibile
	 */
	public boolean isModelloPresente(final ModelliDichiarazioniBean modelloDichiarazione) {
		// A model counts as present only if both id and personaFisica match. The result is true
		// only for exactly one row, so no match and duplicate rows both give false.
		int id = modelloDichiarazione.getIDModDich();
		int personaFisica = modelloDichiarazione.getPersonaFisica();
		List<ModelliDichiarazione> listaModelliDich = entityManager.createQuery(
				new StringBuffer("SELECT m FROM ModelliDichiarazione m where ").append("m.id=")
				.append(id).append(" and m.personaFisica=").append(personaFisica ).toString()).getResultList();
		int size = listaModelliDich.size();
		return size == 1;
	}

	/**
	 * Insert dei modelli di dichiarazione.
	 * 
	 * @param listaModelliDichiarazione
	 *            lista di ModelliDichiarazioniBean
	 */
	public void insert(final List<ModelliDichiarazioniBean> listaModelliDichiarazione) {
		// There is no catch here. The first failing persist stops the loop, and the items before
		// it have already been passed to persist.
		for (ModelliDichiarazioniBean modDichBean : listaModelliDichiarazione) {
			ModelliDichiarazione modDich = ModelliDichiarazione2ModelliDichiarazioniBeanConverter
					.modelliDichiarazioniBean2ModelliDichiarazione(modDichBean);
			persist(modDich);
		}
	}

}
