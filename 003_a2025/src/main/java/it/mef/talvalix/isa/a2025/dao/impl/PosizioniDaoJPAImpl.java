/*
 * Maps Posizioni rows to and from PosizioniBean objects through JPA. Each row has a seven-part key
 * that adds progressivo and posizId to the document fields. The numeroDocumento value splits the
 * table: rows with 0 are read by getPrecalcolo and searchPrecompilate, while searchPosizioni
 * returns only rows above 0. searchPosizioni also left-joins PosizioniAccettazioneCPB on the full
 * key to report the accettazionePropostaCPB flag. Keys are rebuilt from beans through
 * creaPosizionePK, and dynamic filters are bound through creaQuery.
 */
package it.mef.talvalix.isa.a2025.dao.impl;

import it.mef.talvalix.isa.a2025.beans.PosizioniBean;
import it.mef.talvalix.isa.a2025.dao.client.DaoManager;
import it.mef.talvalix.isa.a2025.dao.client.PosizioniDao;
import it.mef.talvalix.isa.a2025.dao.jpa.entities.pos.Posizioni;
import it.mef.talvalix.isa.a2025.dao.jpa.entities.pos.PosizioniPK;
import it.mef.talvalix.isa.a2025.utility.converters.Posizioni2PosizioniBeanConverter;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.persistence.Query;

public class PosizioniDaoJPAImpl extends AbstractDaoJpaImpl<PosizioniPK, Posizioni> implements PosizioniDao {

	public PosizioniDaoJPAImpl(DaoManager daoManager) {
		super(daoManager);
	}

	
	/**
	 * Needs non-null numeroDocumento and progressivo on the bean, because both are unboxed when
	 * the key is built.
	 */
	public PosizioniBean findByChiave(PosizioniBean chiave) {
		PosizioniPK pk = creaPosizionePK(chiave);
		Posizioni posizione = this.findById(pk);
		return Posizioni2PosizioniBeanConverter.posizioni2PosizioniBean(posizione);
	}
	

	
	@SuppressWarnings("unchecked")
	public List<PosizioniBean> searchPosizioni(PosizioniBean posizioniBean) {
		List<PosizioniBean> ret = new ArrayList<PosizioniBean>();
		Map<String, Object> parametri = new HashMap<String, Object>();
		// Nine columns, read by index in the loop below. The last one comes from the joined table
		// and is null when no acceptance row exists.
		StringBuffer query = new StringBuffer("SELECT DISTINCT p.id.numeroDocumento, p.id.codiceFiscale, p.id.tipoReddito, p.id.codiceAttivita, p.id.codiceIsa, p.id.progressivo, p.id.posizId, p.dataModifica, cpb.accettazionePropostaCPB ");
		query.append("FROM Posizioni p ");
		// LEFT JOIN: sono incluse anche le posizioni senza accettazione CPB
		query.append("LEFT JOIN PosizioniAccettazioneCPB cpb ON p.id.codiceAttivita = cpb.id.codiceAttivita AND p.id.codiceFiscale = cpb.id.codiceFiscale AND p.id.codiceIsa = cpb.id.codiceIsa AND p.id.numeroDocumento = cpb.id.numeroDocumento AND p.id.tipoReddito = cpb.id.tipoReddito AND p.id.progressivo = cpb.id.progressivo AND p.id.posizId = cpb.id.posizId ");
		// Rows with numeroDocumento 0 are excluded here and left to getPrecalcolo and
		// searchPrecompilate.
		query.append("WHERE p.id.numeroDocumento>0 ");
		if (posizioniBean.getCodiceFiscale() != null && !posizioniBean.getCodiceFiscale().equals("")) {
			query.append("AND p.id.codiceFiscale LIKE :codiceFiscale ");
			parametri.put("codiceFiscale", posizioniBean.getCodiceFiscale() + "%");
		}
		if (posizioniBean.getTipoReddito()!=null && !posizioniBean.getTipoReddito().equals("")) {
			query.append("AND p.id.tipoReddito=:tipoReddito ");
			parametri.put("tipoReddito", posizioniBean.getTipoReddito());
		}
		if (posizioniBean.getCodiceAttivita()!=null && !posizioniBean.getCodiceAttivita().equals("")) {
			query.append("AND p.id.codiceAttivita=:codiceAttivita ");
			parametri.put("codiceAttivita", posizioniBean.getCodiceAttivita());
		}
		// progressivo is written into the text as a number instead of being bound, so it does not
		// go into parametri.
		if (posizioniBean.getProgressivo()!=null )
			query.append("AND p.id.progressivo=").append(posizioniBean.getProgressivo()).append(" ");
		if (posizioniBean.getPosizId()!=null && !posizioniBean.getPosizId().equals("") ) {
			query.append("AND p.id.posizId=:posizId ");
			parametri.put("posizId", posizioniBean.getPosizId());
		}
		// This condition compares a column of the left-joined table. Unmatched rows carry null
		// there and fail the comparison, so with this filter set, only positions that have an
		// acceptance row remain.
		if (posizioniBean.getAccettazionePropostaCPB()!=null) {
			query.append("AND cpb.accettazionePropostaCPB='").append(posizioniBean.getAccettazionePropostaCPB()).append("' ");
		}
		query.append(" ORDER BY p.id.codiceFiscale, p.id.codiceIsa, p.id.codiceAttivita, p.id.tipoReddito, p.id.numeroDocumento, p.dataModifica DESC ");
		
		List<Object[]>  listaPosizioniStr = creaQuery(query.toString(), parametri).getResultList();	
		if (listaPosizioniStr!=null && listaPosizioniStr.size()>0) {
			for (Object[] riga : listaPosizioniStr) {
				int numeroDocumento = ( (Integer) riga[0]).intValue();
				String codiceFiscale = (String) riga[1];
				String tipoReddito = (String) riga[2];
				String codiceAttivita = (String) riga[3];
				String codiceIsa = (String) riga[4];
				// Index 5 is progressivo and index 6 is posizId, matching the argument order of
				// the key builder.
				int progressivo = ( (Integer) riga[5]).intValue();
				String posizId = (String) riga[6];
				PosizioniPK posizioniPK = creaPosizionePK(numeroDocumento,codiceFiscale,tipoReddito,codiceAttivita,codiceIsa,progressivo,posizId); 
				Posizioni posizioni = new Posizioni();
				posizioni.setId(posizioniPK);
				posizioni.setDataModifica((Timestamp)riga[7]);
				// Senza riga di accettazione CPB il valore e' null
				boolean accettazioneCPB = riga[8] != null && ((Boolean) riga[8]).booleanValue();
				
				// The acceptance flag is handed to the converter next to the entity instead of
				// being set on it.
				ret.add(Posizioni2PosizioniBeanConverter.posizioni2PosizioniBean(posizioni, accettazioneCPB));
			}
		}
		
		return ret;
	}
	
	
	public void save(PosizioniBean posizioniBean) {
		Posizioni posizione = Posizioni2PosizioniBeanConverter.posizioniBean2Posizioni(posizioniBean);
		this.persist(posizione);
	}
	
	public void deletePosizione(PosizioniBean chiave) {
		PosizioniPK pk = creaPosizionePK(chiave);
		this.remove(this.findById(pk));
	}
	
	/**
	 * Numbers documents within the scope of all six non-number key fields. If numbers 3 and 4
	 * exist for that scope, the result is 5; if none exist, it is 1.
	 */
	public int getNextNumeroDocumento(PosizioniBean chiave) {
		StringBuffer query = new StringBuffer("SELECT MAX(p.id.numeroDocumento) ");
		query.append("FROM Posizioni p ");
		query.append("WHERE 1=1 ");
		query.append("AND p.id.codiceFiscale=:codiceFiscale ");
		query.append("AND p.id.tipoReddito=:tipoReddito ");
		query.append("AND p.id.codiceAttivita=:codiceAttivita ");
		query.append("AND p.id.codiceIsa=:codiceIsa ");
		// progressivo is concatenated as text, so only the five named parameters below are bound.
		query.append("AND p.id.progressivo=").append(chiave.getProgressivo()).append(" ");
		query.append("AND p.id.posizId=:posizId ");
		
		@SuppressWarnings("unchecked")
		List<Object>  listaPosizioniStr = this.entityManager.createQuery(query.toString())
				.setParameter("codiceFiscale", chiave.getCodiceFiscale())
				.setParameter("tipoReddito", chiave.getTipoReddito())
				.setParameter("codiceAttivita", chiave.getCodiceAttivita())
				.setParameter("codiceIsa", chiave.getCodiceIsa())
				.setParameter("posizId", chiave.getPosizId())
				.getResultList();	
		if (listaPosizioniStr!=null && listaPosizioniStr.size()>0 && listaPosizioniStr.get(0)!=null) {
				return ((Integer)  listaPosizioniStr.get(0)).intValue()+1;
		}
		return 1;
	}
	
	
	/**
	 * Looks up rows with numeroDocumento 0. codiceFiscale is compared exactly rather than by
	 * prefix, and codiceIsa is used instead of codiceAttivita. Empty criteria are skipped, so when
	 * several rows match, the most recently modified one is returned; with no match the result is
	 * null.
	 */
	public PosizioniBean getPrecalcolo(PosizioniBean chiave) {
		Map<String, Object> parametri = new HashMap<String, Object>();
		StringBuffer query = new StringBuffer("SELECT p ");
		query.append("FROM Posizioni p ");
		query.append("WHERE p.id.numeroDocumento=0 ");
		if (chiave.getCodiceFiscale() != null && !chiave.getCodiceFiscale().equals("")) {
			query.append("AND p.id.codiceFiscale=:codiceFiscale ");
			parametri.put("codiceFiscale", chiave.getCodiceFiscale());
		}
		if (chiave.getTipoReddito()!=null && !chiave.getTipoReddito().equals("")) {
			query.append("AND p.id.tipoReddito=:tipoReddito ");
			parametri.put("tipoReddito", chiave.getTipoReddito());
		}
		if (chiave.getCodiceIsa() !=null && !chiave.getCodiceIsa().equals("")) {
			query.append("AND p.id.codiceIsa=:codiceIsa ");
			parametri.put("codiceIsa", chiave.getCodiceIsa());
		}
		if (chiave.getProgressivo()!=null)
			query.append("AND p.id.progressivo=").append(chiave.getProgressivo()).append(" ");
		if (chiave.getPosizId()!=null && !chiave.getPosizId().equals("")) {
			query.append("AND p.id.posizId=:posizId ");
			parametri.put("posizId", chiave.getPosizId());
		}
		query.append(" ORDER BY p.dataModifica DESC ");
		
		List<Posizioni>  listaPosizioniStr = creaQuery(query.toString(), parametri).getResultList();	
		if (listaPosizioniStr!=null && listaPosizioniStr.size()>0) {
				Posizioni posizioni = listaPosizioniStr.get(0);
				return Posizioni2PosizioniBeanConverter.posizioni2PosizioniBean(posizioni);
		}
		
		return null;
	}
	
	
	/**
	 * Returns every row with numeroDocumento 0 as a bean, newest first, or an empty list when
	 * there is none.
	 */
	public List<PosizioniBean> searchPrecompilate() {
		
		StringBuffer query = new StringBuffer("SELECT p ");
		query.append("FROM Posizioni p ");
		query.append("WHERE p.id.numeroDocumento=0 ");
		query.append(" ORDER BY p.dataModifica DESC ");
		
		@SuppressWarnings("unchecked")
		List<Posizioni>  listaPosizioniStr = this.entityManager.createQuery(query.toString()).getResultList();	
		List<PosizioniBean> listaPosizioniBean = new ArrayList<PosizioniBean>();
		if (listaPosizioniStr!=null && listaPosizioniStr.size()>0) {
			for (Posizioni posizioni : listaPosizioniStr) {
				listaPosizioniBean.add(Posizioni2PosizioniBeanConverter.posizioni2PosizioniBean(posizioni));
			}
		}
		return listaPosizioniBean;
		
	}
	
	/**
	 * Unboxes numeroDocumento and progressivo, so neither may be null.
	 */
	private PosizioniPK creaPosizionePK(PosizioniBean chiave) {
		return creaPosizionePK(chiave.getNumeroDocumento().intValue(),chiave.getCodiceFiscale(),chiave.getTipoReddito(),chiave.getCodiceAttivita(),chiave.getCodiceIsa(),chiave.getProgressivo().intValue(),chiave.getPosizId());
	}
	
	
	private PosizioniPK creaPosizionePK(int numeroDocumento, String codiceFiscale, String tipoReddito , String codiceAttivita, String codiceIsa, int progressivo, String posizId) {
		PosizioniPK pk = new PosizioniPK();
		pk.setNumeroDocumento(numeroDocumento);
		pk.setCodiceFiscale(codiceFiscale);
		pk.setTipoReddito(tipoReddito);
		pk.setCodiceAttivita(codiceAttivita);
		pk.setCodiceIsa(codiceIsa);
		pk.setProgressivo(progressivo);
		pk.setPosizId(posizId);
		return pk;
	}
	
	
	/**
	 * Unlike the search methods, this returns null instead of an empty list when the table has no
	 * rows.
	 */
	@Override
	public List<PosizioniBean> findAll() {
		List<PosizioniBean> listaPosizioni = new ArrayList<PosizioniBean>(); 
		StringBuffer query = new StringBuffer("SELECT p ");
		query.append("FROM Posizioni p");
		List<Posizioni> listaPosizioniEntity = this.entityManager.createQuery(query.toString()).getResultList();
		if(listaPosizioniEntity != null && listaPosizioniEntity.size() > 0) {
			for(Posizioni posizione : listaPosizioniEntity) {
				listaPosizioni.add(Posizioni2PosizioniBeanConverter.posizioni2PosizioniBean(posizione));
			}
		}else {
			return null;
		}
		return listaPosizioni;
	}
	
	// Crea la query JPQL valorizzando i parametri nominati
	private Query creaQuery(String jpql, Map<String, Object> parametri) {
		Query jpaQuery = this.entityManager.createQuery(jpql);
		// Each entry binds one :name placeholder. Values concatenated into the text, such as
		// progressivo, are not in the map.
		for (Map.Entry<String, Object> parametro : parametri.entrySet())
			jpaQuery.setParameter(parametro.getKey(), parametro.getValue());
		return jpaQuery;
	}

}
