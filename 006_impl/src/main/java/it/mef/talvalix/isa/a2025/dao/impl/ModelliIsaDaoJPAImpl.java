package it.mef.talvalix.isa.a2025.dao.impl;

import it.mef.talvalix.isa.a2025.beans.ModelliIsaBean;
import it.mef.talvalix.isa.a2025.dao.client.DaoManager;
import it.mef.talvalix.isa.a2025.dao.client.ModelliIsaDao;
import it.mef.talvalix.isa.a2025.dao.jpa.entities.res.ModelliIsa;
import it.mef.talvalix.isa.a2025.dao.jpa.entities.res.ModelliIsaPK;
import it.mef.talvalix.isa.a2025.utility.converters.ModelliIsa2ModelliIsaBeanConverter;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.Query;

/**
 * 
 * Implementazione DAO per modelliIsa.
 * 
 */
public class ModelliIsaDaoJPAImpl extends
		AbstractDaoJpaImpl<ModelliIsaPK, ModelliIsa> implements ModelliIsaDao {

	/**
	 * Costruttore.
	 * 
	 * @param daoManager
	 *            Oggetto DaoManager
	 */
	public ModelliIsaDaoJPAImpl(final DaoManager daoManager) {
		super(daoManager);
	}

	/**
	 * Recupera il modello sulla base della sua chiave primaria costituita dal
	 * codiceIsa, l'attività ed il tipo di reddito.
	 * 
	 * @param codiceIsa
	 *            codice ISA
	 * @param codiceAttivita
	 *            codice attività
	 * @param tipoReddito
	 *            tipo reddito
	 * @return il modello ISA
	 */
	public ModelliIsaBean findById(final String codiceIsa,
			final String codiceAttivita, final String tipoReddito) {
		// All three parts of the composite key are set before the lookup, because the key is made
		// of codiceIsa, codiceAttivita and tipoReddito together.
		ModelliIsaPK modelliIsaPK = new ModelliIsaPK();
		modelliIsaPK.setCodiceIsa(codiceIsa);
		modelliIsaPK.setCodiceAttivita(codiceAttivita);
		modelliIsaPK.setTipoReddito(tipoReddito);
		ModelliIsa modelliIsa = findById(modelliIsaPK);
		return ModelliIsa2ModelliIsaBeanConverter
				.modelliIsa2ModelliIsaBean(modelliIsa);
	}

	/**
	 * 
	 * Recupera i codici di attività presenti relativi a tutti i modelli ISA in
	 * base al tipo di reddito.
	 * 
	 * @param tipoReddito
	 *            tipo reddito
	 * @return la lista di modelliIsa
	 */
	@SuppressWarnings("unchecked")
	public List<ModelliIsaBean> findAllCodiciAttivita(
			final String tipoReddito) {
		List<ModelliIsaBean> ret = new ArrayList<ModelliIsaBean>();
		List<Object[]> listaAttivitaStr = null;
		// A null or empty tipoReddito means no filter, so activity codes of every income type are
		// returned.
		boolean filtraTipoReddito = tipoReddito != null && !tipoReddito.equals("");
		StringBuffer query = new StringBuffer(
				"SELECT DISTINCT m.id.codiceIsa, m.id.codiceAttivita, m.descrizione FROM ModelliIsa m ");
		if (filtraTipoReddito) {
			// The WHERE clause and the parameter binding below use the same flag. Binding
			// tipoReddito when the clause is absent would fail, so change the two together.
			query.append("WHERE m.id.tipoReddito=:tipoReddito ");
		}
		query.append(" ORDER BY m.id.codiceIsa, m.id.codiceAttivita ");
		Query jpaQuery = entityManager.createQuery(query.toString());
		if (filtraTipoReddito) {
			jpaQuery.setParameter("tipoReddito", tipoReddito);
		}
		// Each row is an Object[] in SELECT order: [0] codiceIsa, [1] codiceAttivita, [2]
		// descrizione. Reordering the SELECT means changing these indexes too.
		listaAttivitaStr = jpaQuery.getResultList();
		if (listaAttivitaStr != null && listaAttivitaStr.size() > 0) {
			for (Object[] riga : listaAttivitaStr) {
				// A temporary entity is built only so the converter can be reused. tipoReddito is
				// never set in its key, so the beans come back without it. DISTINCT covers all
				// three columns, so one code pair with two descriptions appears twice.
				ModelliIsa modelliIsa = new ModelliIsa();
				ModelliIsaPK modelliIsaPK = new ModelliIsaPK();
				modelliIsaPK.setCodiceIsa((String) riga[0]);
				modelliIsaPK.setCodiceAttivita((String) riga[1]);
				modelliIsa.setId(modelliIsaPK);
				modelliIsa.setDescrizione((String) riga[2]);
				ret.add(ModelliIsa2ModelliIsaBeanConverter
						.modelliIsa2ModelliIsaBean(modelliIsa));
			}
		}
		return ret;
	}

	/**
	 * Recupera i codici di attività presenti relativi a tutti i modelli ISA.
	 * 
	 * @return la lista di modelliIsa
	 */
	@SuppressWarnings("unchecked")
	public List<ModelliIsaBean> findAllCodiciAttivitaFull() {
		List<ModelliIsaBean> ret = new ArrayList<ModelliIsaBean>();
		List<ModelliIsa> listaModelliIsa = entityManager
				.createQuery(
						new StringBuffer(
								"SELECT m FROM ModelliIsa m ORDER BY m.id.codiceIsa, m.id.codiceAttivita ")
								.toString()).getResultList();
		// When empty this returns null, unlike findAllCodiciAttivita, which returns an empty list.
		if (listaModelliIsa != null && listaModelliIsa.size() > 0) {
			for (ModelliIsa modelliIsa : listaModelliIsa) {
				ret.add(ModelliIsa2ModelliIsaBeanConverter
						.modelliIsa2ModelliIsaBean(modelliIsa));
			}
		} else {
			return null;
		}
		return ret;
	}

	/**
	 * 
	 * Recupera i modelli ISA relativi al codice attività indicato e al tipo
	 * di reddito del modello di dichiarazione dato.
	 * 
	 * @param modDich
	 *            modello di dichiarazione
	 * @param codiceAttivita
	 *            codice attività
	 * @return la lista di modelliIsa, null se vuota
	 */
	@SuppressWarnings("unchecked")
	public List<ModelliIsaBean> findByCodiciAttivitaModDich(
			final String modDich, final String codiceAttivita) {
		List<ModelliIsaBean> ret = new ArrayList<ModelliIsaBean>();
		List<ModelliIsa> listaModelliIsa;
		// ModelliIsa and ModelliDichiarazione are joined in the WHERE clause on tipoReddito. The
		// ISA models returned are the ones whose income type matches the given declaration model.
		StringBuffer buff = new StringBuffer(
				"SELECT m FROM ModelliIsa m, ModelliDichiarazione d  WHERE m.id.tipoReddito=d.tipoReddito ");
		buff.append(" AND m.id.codiceAttivita=:codiceAttivita ");
		buff.append(" AND d.id=:modDich ");
		buff.append(" ORDER BY m.id.codiceIsa, m.id.codiceAttivita ");
		listaModelliIsa = entityManager.createQuery(buff.toString())
				.setParameter("codiceAttivita", codiceAttivita)
				.setParameter("modDich", Integer.valueOf(modDich.trim()))
				.getResultList();
		if (listaModelliIsa != null && listaModelliIsa.size() > 0) {
			for (ModelliIsa modelliIsa : listaModelliIsa) {
				ret.add(ModelliIsa2ModelliIsaBeanConverter
						.modelliIsa2ModelliIsaBean(modelliIsa));
			}
		} else {
			return null;
		}
		return ret;
	}

	/**
	 * Insert del singolo modello ISA.
	 * 
	 * @param modelliIsaBean
	 *            oggetto ModelliIsaBean da inserire
	 */
	public void insert(final ModelliIsaBean modelliIsaBean) {
		ModelliIsa modelliIsa = ModelliIsa2ModelliIsaBeanConverter
				.modelliIsaBean2ModelliIsa(modelliIsaBean);
		persist(modelliIsa);
	}

	/**
	 * Insert dei modelli ISA.
	 * 
	 * @param listaBean
	 *            lista di ModelliIsaBean
	 */
	public void insert(final List<ModelliIsaBean> listaBean) {
		for (ModelliIsaBean modelliIsaBean : listaBean) {
			ModelliIsa modelliIsa = ModelliIsa2ModelliIsaBeanConverter
					.modelliIsaBean2ModelliIsa(modelliIsaBean);
			// There is no catch, so one failing insert stops the rest of the list.
			persist(modelliIsa);
		}
	}

	/**
	 * Truncate della tabella dei modelliIsa.
	 */
	public void truncateModelliIsa() {
		truncate();
	}

}
