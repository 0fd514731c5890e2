package it.mef.talvalix.isa.a2025.dao.impl;

import it.mef.talvalix.isa.a2025.beans.ValoriAmmissibiliBean;
import it.mef.talvalix.isa.a2025.dao.client.DaoManager;
import it.mef.talvalix.isa.a2025.dao.client.ValoriAmmissibiliDao;
import it.mef.talvalix.isa.a2025.dao.jpa.entities.res.ValoriAmmissibili;
import it.mef.talvalix.isa.a2025.dao.jpa.entities.res.ValoriAmmissibiliPK;
import it.mef.talvalix.isa.a2025.utility.converters.ValoriAmmissibili2ValoriAmmissibiliBeanConverter;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * Implementazione DAO per valoriAmmissibili.
 *
 */
public class ValoriAmmissibiliDaoJPAImpl extends AbstractDaoJpaImpl<ValoriAmmissibiliPK, ValoriAmmissibili> implements ValoriAmmissibiliDao {

	/**
	 * Costruttore.
	 * @param daoManager oggetto DaoManager
	 */
	public ValoriAmmissibiliDaoJPAImpl(final DaoManager daoManager) {
		super(daoManager);
	}

	/**
	 * Recupera i valori per una lista ammissibile sulla base della sua chiave primaria costituita dal
	 * codice Isa, il nome della lista ed il codice del valore.
	 * @param codiceIsa codice Isa
	 * @param nomeLista nome della lista
	 * @param codice codice valore ammissibile
	 * @return il valore ammissibile
	 */
	public ValoriAmmissibiliBean findById(final String codiceIsa, final String nomeLista, final String codice) {
		// The composite key needs codiceIsa, nomeLista and codice all set.
		ValoriAmmissibiliPK vaPK = new ValoriAmmissibiliPK();
		vaPK.setCodiceIsa(codiceIsa);
		vaPK.setNomeLista(nomeLista);
		vaPK.setCodice(codice);
		ValoriAmmissibili valoriAmmissibili = findById(vaPK);
		return ValoriAmmissibili2ValoriAmmissibiliBeanConverter.valoriAmmissibili2ValoriAmmissibiliBean(valoriAmmissibili);
	}

	/**
	 * Insert del singolo valore ammissibile.
	 * @param valoriAmmissibiliBean oggetto ValoriAmmissibiliBean da inserire
	 */
	public void insert(final ValoriAmmissibiliBean valoriAmmissibiliBean) {
		ValoriAmmissibili valoriAmmissibili = ValoriAmmissibili2ValoriAmmissibiliBeanConverter.valoriAmmissibiliBean2valoriAmmissibili(valoriAmmissibiliBean);
		persist(valoriAmmissibili);
	}

	/**
	 * Insert delle liste ammissibili.
	 *
	 * @param listaBean
	 *            lista di ValoriAmmissibiliBean
	 */
	public void insert(final List<ValoriAmmissibiliBean> listaBean) {
		for (ValoriAmmissibiliBean valoriAmmissibiliBean : listaBean) {
			ValoriAmmissibili valoriAmmissibili = ValoriAmmissibili2ValoriAmmissibiliBeanConverter.valoriAmmissibiliBean2valoriAmmissibili(valoriAmmissibiliBean);
			// There is no catch, so the first failing persist stops the loop.
			persist(valoriAmmissibili);
		}
	}

	/**
	 * 
	 * Recupera la lista di valori presenti in base al codice isa e al nome della lista.
	 * @param codiceIsa codice isa
	 * @param nomeLista nome lista
	 * @return la lista di ValoriAmmissibiliBean
	 */
	public List<ValoriAmmissibiliBean> findValoriAmmissibiliByCodice(final String codiceIsa, final String nomeLista) {
		List<ValoriAmmissibiliBean> ret = new ArrayList<ValoriAmmissibiliBean>();
		List<Object[]> listaValoriStr = null;
		// If either key is null or empty, an empty list is returned without querying.
		if (codiceIsa == null || nomeLista == null || codiceIsa.equals("") || nomeLista.equals("")) {
			return ret;
		}
		StringBuffer query = new StringBuffer("SELECT DISTINCT v.id.codiceIsa, v.id.nomeLista, v.id.codice, v.descrizione FROM ValoriAmmissibili v ");
		query.append(" WHERE v.id.codiceIsa=:codiceIsa ");
		query.append(" AND v.id.nomeLista=:nomeLista ");
		query.append(" ORDER BY v.id.codice");
		// Each row is an Object[] in SELECT order: [0] codiceIsa, [1] nomeLista, [2] codice, [3]
		// descrizione.
		listaValoriStr = entityManager.createQuery(query.toString())
				.setParameter("codiceIsa", codiceIsa)
				.setParameter("nomeLista", nomeLista)
				.getResultList();
		if (listaValoriStr != null && listaValoriStr.size() > 0) {
			for (Object[] riga : listaValoriStr) {
				ValoriAmmissibili valoriAmmissibili = new ValoriAmmissibili();
				ValoriAmmissibiliPK valoriAmmissibiliPK = new ValoriAmmissibiliPK();
				valoriAmmissibiliPK.setCodiceIsa((String) riga[0]);
				valoriAmmissibiliPK.setNomeLista((String) riga[1]);
				valoriAmmissibiliPK.setCodice((String) riga[2]);
				valoriAmmissibili.setId(valoriAmmissibiliPK);
				// The description is prefixed with the code, so code "01" with description "Si"
				// becomes "01 - Si".
				valoriAmmissibili.setDescrizione((String) riga[2] + " - " + (String) riga[3]);
				ret.add(ValoriAmmissibili2ValoriAmmissibiliBeanConverter.valoriAmmissibili2ValoriAmmissibiliBean(valoriAmmissibili));
			}
		}
		return ret;
	}

	/**
	 * Truncate della tabella dei valoriAmmissibili.
	 */
	public void truncateValoriAmmissibili() {
		truncate();
	}

}
