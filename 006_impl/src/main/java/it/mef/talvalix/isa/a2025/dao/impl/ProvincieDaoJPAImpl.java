package it.mef.talvalix.isa.a2025.dao.impl;

import it.mef.talvalix.isa.a2025.beans.ProvincieBean;
import it.mef.talvalix.isa.a2025.dao.client.DaoManager;
import it.mef.talvalix.isa.a2025.dao.client.ProvincieDao;
import it.mef.talvalix.isa.a2025.dao.jpa.entities.res.Provincie;
import it.mef.talvalix.isa.a2025.utility.converters.Provincie2ProvincieBeanConverter;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * Implementazione DAO per provincie.
 *
 */
public class ProvincieDaoJPAImpl extends AbstractDaoJpaImpl<String, Provincie> implements ProvincieDao {

	/**
	 * Costruttore.
	 * @param daoManager oggetto DaoManager
	 */
	public ProvincieDaoJPAImpl(final DaoManager daoManager) {
		super(daoManager);
	}

	/**
	 * Recupera la provincia completa sulla base del codice.
	 * @param codice codice
	 * @return provincia
	 */
	public ProvincieBean findByCodiceFull(final String codice) {
		// This loads the whole entity, while findByCodice reads only codice, sigla and nome.
		Provincie provincia = findById(codice);
		return Provincie2ProvincieBeanConverter.provincie2ProvincieBean(provincia);
	}

	/**
	 * Recupera codice, sigla e nome di una provincia sulla base del codice.
	 * @param codice codice
	 * @return provincia, null se non trovata
	 */
	public ProvincieBean findByCodice(final String codice) {
		@SuppressWarnings("unchecked")
		List<Object[]> listaProvincieStr = entityManager.createQuery(
				new StringBuffer("SELECT p.codice, p.sigla, p.nome FROM Provincie p WHERE p.codice=:codice")
				.toString()).setParameter("codice", codice).getResultList();
		// Only the first row is used, since filtering on codice is expected to give at most one.
		if (listaProvincieStr != null && listaProvincieStr.size() > 0) {
			// Only codice, sigla and nome are filled, so every other field of the returned bean
			// stays at its default.
			Provincie provincie = new Provincie();
			provincie.setCodice((String) listaProvincieStr.get(0)[0]);
			provincie.setSigla((String) listaProvincieStr.get(0)[1]);
			provincie.setNome((String) listaProvincieStr.get(0)[2]);
			return Provincie2ProvincieBeanConverter.provincie2ProvincieBean(provincie);
		} else {
			return null;
		}
	}

	/**
	 * Ritorna la lista delle provincie.
	 * @return provincie
	 */
	public List<ProvincieBean> findAll() {
		List<ProvincieBean> ret = new ArrayList<ProvincieBean>();
		@SuppressWarnings("unchecked")
		List<Object[]> listaProvincieStr = entityManager.createQuery(
				new StringBuffer("SELECT p.codice, p.sigla, p.nome FROM Provincie p ORDER BY p.nome ").toString()).getResultList();
		if (listaProvincieStr != null && listaProvincieStr.size() > 0) {
			List<Provincie> listaProvincie = new ArrayList<Provincie>();
			for (Object[] strings : listaProvincieStr) {
				Provincie provincie = new Provincie();
				provincie.setCodice((String) strings[0]);
				provincie.setSigla((String) strings[1]);
				provincie.setNome((String) strings[2]);
				listaProvincie.add(provincie);
				ret.add(Provincie2ProvincieBeanConverter.provincie2ProvincieBean(provincie));
			}
		} else {
			return ret;
		}
		return ret;
	}

	/**
	 * Insert del singolo provincie.
	 * @param provincia provincia
	 */
	public void insert(final ProvincieBean provincia) {
		Provincie provincie = Provincie2ProvincieBeanConverter.provincieBean2Provincie(provincia);
		persist(provincie);
	}

	/**
	 * Insert della lista di provincie.
	 * 
	 * @param listaProvincie
	 *            lista di ProvincieBean da inserire
	 */
	public void insert(final List<ProvincieBean> listaProvincie) {
		// A failing province is printed and skipped, and the rest are still persisted.
		for (ProvincieBean provincia : listaProvincie) {
			Provincie provincie = Provincie2ProvincieBeanConverter.provincieBean2Provincie(provincia);
			try {
				persist(provincie);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Update del nome della provincia dato il suo codice.
	 *
	 * @param provincia provincia da modificare
	 */
	public void updateById(final ProvincieBean provincia) {
		// The whole bean is converted and persisted without loading the stored row first, so every
		// field comes from the bean. Comuni.updateById, by contrast, changes only the name.
		Provincie provincie = Provincie2ProvincieBeanConverter.provincieBean2Provincie(provincia);
		persist(provincie);
	}

	/**
	 * Truncate della tabella delle province.
	 */
	public void truncateProvincie() {
		truncate();
	}

}
