package it.mef.talvalix.isa.a2025.dao.impl;

import it.mef.talvalix.isa.a2025.beans.RegioniBean;
import it.mef.talvalix.isa.a2025.dao.client.DaoManager;
import it.mef.talvalix.isa.a2025.dao.client.RegioniDao;
import it.mef.talvalix.isa.a2025.dao.jpa.entities.res.Regioni;
import it.mef.talvalix.isa.a2025.utility.converters.Regioni2RegioniBeanConverter;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * Implementazione DAO per regioni.
 *
 */
public class RegioniDaoJPAImpl extends AbstractDaoJpaImpl<String, Regioni> implements RegioniDao {

	/**
	 * Costruttore.
	 * @param daoManager oggetto DaoManager
	 */
	public RegioniDaoJPAImpl(final DaoManager daoManager) {
		super(daoManager);
	}

	/**
	 * Recupera una regione sulla base del codice.
	 * @param codice codice regione
	 * @return RegioniBean
	 */
	public RegioniBean findByCodice(final String codice) {
		Regioni regioni = findById(codice);
		return Regioni2RegioniBeanConverter.regioni2RegioniBean(regioni);
	}

	/**
	 * Insert del singolo regione.
	 * @param regione regione
	 */
	public void insert(final RegioniBean regione) {
		Regioni regioni = Regioni2RegioniBeanConverter.regioniBean2Regioni(regione);
		persist(regioni);
	}

	/**
	 * Insert della lista di regioni.
	 *
	 * @param listaRegioni lista di RegioniBean da inserire
	 */
	public void insert(final List<RegioniBean> listaRegioni) {
		for (RegioniBean regione : listaRegioni) {
			Regioni regioni = Regioni2RegioniBeanConverter.regioniBean2Regioni(regione);
			// A failing region is printed and skipped, and the loop goes on.
			try {
				persist(regioni);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Update del nome della regione dato il suo codice.
	 *
	 * @param regione regione da modificare
	 */
	public void updateById(final RegioniBean regione) {
		// As with provinces, every field of the bean is written, not only the name.
		Regioni regioni = Regioni2RegioniBeanConverter.regioniBean2Regioni(regione);
		persist(regioni);
	}

	/**
	 * Truncate della tabella delle regioni.
	 */
	public void truncateRegioni() {
		truncate();
	}

	/**
	 * Recupero la lista delle regioni ordinate per il valore in param orderBy.
	 * @param orderBy valore su cui ordinare
	 * @return lista di RegioniBean
	 */
	public List<RegioniBean> getLista(final String orderBy) {
		List<RegioniBean> ret = new ArrayList<RegioniBean>();
		StringBuffer buff = new StringBuffer().append("SELECT r FROM Regioni r ");
		// A null orderBy means no ORDER BY. Otherwise the value is appended as a property of r, so
		// "nome" gives "ORDER BY r.nome", and it must name a Regioni attribute or query creation
		// fails.
		if (orderBy != null) {
			buff.append(" ORDER BY r.").append(orderBy);
		}
		String query = buff.toString();
		List<Regioni> listaRegioni = entityManager.createQuery(new StringBuffer(query).toString()).getResultList();
		for (Regioni regione : listaRegioni) {
			ret.add(Regioni2RegioniBeanConverter.regioni2RegioniBean(regione));
		}
		return ret;
	}

}
