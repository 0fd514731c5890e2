package it.mef.talvalix.isa.a2025.dao.impl;

import it.mef.talvalix.isa.a2025.beans.ComuniBean;
import it.mef.talvalix.isa.a2025.dao.client.ComuniDao;
import it.mef.talvalix.isa.a2025.dao.client.DaoManager;
import it.mef.talvalix.isa.a2025.dao.jpa.entities.res.Comuni;
import it.mef.talvalix.isa.a2025.utility.converters.Comuni2ComuniBeanConverter;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * Implementazione DAO per comuni.
 *
 */
public class ComuniDaoJPAImpl extends AbstractDaoJpaImpl<String, Comuni> implements ComuniDao {

	/**
	 * Costruttore.
	 * @param daoManager Oggetto DaoManager
	 */
	public ComuniDaoJPAImpl(final DaoManager daoManager) {
		super(daoManager);
	}

	/**
	 * Recupera un comune sulla base del codice catastale.
	 * @param codiceCatastale codice catastale del comune da ritornare
	 * @return ComuniBean
	 */
	public ComuniBean findByCodCatastale(final String codiceCatastale) {
		// The key here is the codice catastale string, which is the String key type this class
		// declares for its base class.
		Comuni comuni = findById(codiceCatastale);
		return Comuni2ComuniBeanConverter.comuni2ComuniBean(comuni);
	}

	/**
	 * Recupero la lista dei comuni.
	 * @return lista di comune
	 */
	public List<ComuniBean> getLista() {
		List<ComuniBean> ret = new ArrayList<ComuniBean>();
		// This reads every row with no ORDER BY, so the order is whatever the query returns. An
		// empty table gives an empty list, not null.
		List<Comuni> listaComuni = entityManager.createQuery(
				new StringBuffer("SELECT c FROM Comuni c").toString()).getResultList();
		for (Comuni comuni : listaComuni) {
			ret.add(Comuni2ComuniBeanConverter.comuni2ComuniBean(comuni));
		}
		return ret;
	}

	/**
	 * Ricerca un comune sulla base del nome e provincia.
	 * @param query nome
	 * @param codiceProvincia codice provincia
	 * @return lista di comuni
	 */
	public List<ComuniBean> searchByNome(final String query, final String codiceProvincia) {
		List<ComuniBean> ret = new ArrayList<ComuniBean>();
		// The name is wrapped in % on both sides so it matches anywhere in the name: "ter" becomes
		// "%ter%". The province code is bound as given, so it matches exactly unless the caller
		// puts wildcards in it. A null query becomes the literal "%null%".
		List<Comuni> listaComuni = entityManager.createQuery(
				new StringBuffer("SELECT c FROM Comuni c WHERE c.nome LIKE :nome AND c.provincie.codice LIKE :codiceProvincia ")
				.toString()).setParameter("nome", "%" + query + "%")
				.setParameter("codiceProvincia", codiceProvincia).getResultList();
		for (Comuni comuni : listaComuni) {
			ret.add(Comuni2ComuniBeanConverter.comuni2ComuniBean(comuni));
		}
		return ret;
	}

	/**
	 * Insert del singolo comune.
	 * @param comune comune
	 */
	public void insert(final ComuniBean comune) {
		Comuni comuni = Comuni2ComuniBeanConverter.comuniBean2Comuni(comune);
		persist(comuni);
	}

	/**
	 * Insert della lista di comuni.
	 * 
	 * @param listaComuni
	 *            lista di ComuniBean da inserire
	 */
	public void insert(final List<ComuniBean> listaComuni) {
		// Each comune is persisted on its own. A failure is printed and the loop goes on, so the
		// list can end up partly inserted.
		for (ComuniBean comune : listaComuni) {
			Comuni comuni = Comuni2ComuniBeanConverter.comuniBean2Comuni(comune);
			try {
				persist(comuni);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Update del nome del comune dato il suo codice.
	 * 
	 * @param comune
	 *            ComuniBean da modificare
	 */
	public void updateById(final ComuniBean comune) {
		// Only the name is copied onto the loaded entity. Every other field of the bean is
		// ignored.
		Comuni comuni = findById(comune.getCodiceCatastale());
		comuni.setNome(comune.getNome());
		persist(comuni);
	}

	/**
	 * Truncate della tabella dei comuni.
	 */
	public void truncateComuni() {
		truncate();
	}

}
