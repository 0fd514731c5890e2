/*
 * Maps PosizioniRevocaCpb rows to and from PosizioniRevocaCpbBean objects through JPA, using the
 * converter class in both directions. Single-row lookups and deletes rebuild the five-part
 * composite key (numeroDocumento, codiceFiscale, tipoReddito, codiceAttivita, codiceIsa) from a
 * bean through creaPosizioneRevocaCpbPK. searchPosizioni builds JPQL text with optional filters
 * and binds their values through creaQuery. getNextNumeroDocumento derives the next document
 * number for a key from the current maximum. findById, persist, remove and entityManager are
 * inherited from AbstractDaoJpaImpl.
 */
package it.mef.talvalix.isa.a2025.dao.cpb.revoca.impl;

import it.mef.talvalix.isa.a2025.beans.cpb.revoca.PosizioniRevocaCpbBean;
import it.mef.talvalix.isa.a2025.dao.client.DaoManager;
import it.mef.talvalix.isa.a2025.dao.cpb.revoca.client.PosizioniRevocaCpbDao;
import it.mef.talvalix.isa.a2025.dao.impl.AbstractDaoJpaImpl;
import it.mef.talvalix.isa.a2025.dao.jpa.entities.pos.cpb.revoca.PosizioniRevocaCpb;
import it.mef.talvalix.isa.a2025.dao.jpa.entities.pos.cpb.revoca.PosizioniRevocaCpbPK;
import it.mef.talvalix.isa.a2025.utility.converters.cpb.revoca.PosizioniRevocaCpb2PosizioniRevocaCpbBeanConverter;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.persistence.Query;

public class PosizioniRevocaCpbDaoJPAImpl extends AbstractDaoJpaImpl<PosizioniRevocaCpbPK, PosizioniRevocaCpb> implements PosizioniRevocaCpbDao {

	public PosizioniRevocaCpbDaoJPAImpl(DaoManager daoManager) {
		super(daoManager);
	}
	
	
	/**
	 * Requires a non-null numeroDocumento on the bean, since the key builder unboxes it; the
	 * entity found for that exact key is passed straight to the converter.
	 */
	public PosizioniRevocaCpbBean findByChiave(PosizioniRevocaCpbBean chiave) {
		PosizioniRevocaCpbPK pk = creaPosizioneRevocaCpbPK(chiave);
		PosizioniRevocaCpb posizione = this.findById(pk);
		return PosizioniRevocaCpb2PosizioniRevocaCpbBeanConverter.posizioniCpbRevoca2PosizioniRevocaCpbBean(posizione);
	}
	

	
	@SuppressWarnings("unchecked")
	public List<PosizioniRevocaCpbBean> searchPosizioni(PosizioniRevocaCpbBean posizioniBean) {
		List<PosizioniRevocaCpbBean> ret = new ArrayList<PosizioniRevocaCpbBean>();
		Map<String, Object> parametri = new HashMap<String, Object>();
		// DISTINCT applies to the six selected columns, so rows that differ only in other fields
		// collapse into one result. The column order here fixes the array indexes read in the loop
		// below.
		StringBuffer query = new StringBuffer("SELECT DISTINCT  p.id.numeroDocumento, p.id.codiceFiscale, p.id.tipoReddito, p.id.codiceAttivita, p.id.codiceIsa, p.dataModifica  ");
		query.append("FROM PosizioniRevocaCpb p ");
		// The always-true condition lets every optional filter start with AND, whichever filters
		// are present.
		query.append("WHERE 1 = 1 ");
		// Null and empty strings both switch a filter off. codiceFiscale matches as a prefix: an
		// input of ABC is bound as ABC%, so it also matches ABC123.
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
		// dataModifica DESC puts the most recently modified row first within each group of equal
		// key fields.
		query.append(" ORDER BY p.id.codiceFiscale, p.id.codiceIsa, p.id.codiceAttivita, p.id.tipoReddito, p.id.numeroDocumento, p.dataModifica DESC ");
		
		List<Object[]>  listaPosizioniStr = creaQuery(query.toString(), parametri).getResultList();	
		if (listaPosizioniStr!=null && listaPosizioniStr.size()>0) {
			for (Object[] riga : listaPosizioniStr) {
				// Positions 0 to 5 follow the SELECT list; numeroDocumento arrives as an Integer
				// and is unboxed.
				int numeroDocumento = ( (Integer) riga[0]).intValue();
				String codiceFiscale = (String) riga[1];
				String tipoReddito = (String) riga[2];
				String codiceAttivita = (String) riga[3];
				String codiceIsa = (String) riga[4];
				PosizioniRevocaCpbPK posizioniPK = creaPosizioneRevocaCpbPK(numeroDocumento,codiceFiscale,tipoReddito,codiceAttivita,codiceIsa); 
				// The entity is filled with only the selected columns so that the entity-to-bean
				// converter can be reused; it is not persisted here.
				PosizioniRevocaCpb posizioni = new PosizioniRevocaCpb();
				posizioni.setId(posizioniPK);
				posizioni.setDataModifica((Timestamp)riga[5]);
				ret.add(PosizioniRevocaCpb2PosizioniRevocaCpbBeanConverter.posizioniCpbRevoca2PosizioniRevocaCpbBean(posizioni));
			}
		}
		
		return ret;
	}
	

	
	/**
	 * Takes MAX over the rows that share the four non-number key fields. If documents 1, 2 and 5
	 * exist, the result is 6. With no matching row, MAX yields null and the method returns 1.
	 */
	public int getNextNumeroDocumento(PosizioniRevocaCpbBean chiave) {
		StringBuffer query = new StringBuffer("SELECT MAX(p.id.numeroDocumento) ");
		query.append("FROM PosizioniRevocaCpb p ");
		query.append("WHERE 1 = 1 ");
		query.append("AND p.id.codiceFiscale=:codiceFiscale ");
		query.append("AND p.id.tipoReddito=:tipoReddito ");
		query.append("AND p.id.codiceAttivita=:codiceAttivita ");
		query.append("AND p.id.codiceIsa=:codiceIsa ");
		
		@SuppressWarnings("unchecked")
		List<Object>  listaPosizioniStr = this.entityManager.createQuery(query.toString())
				.setParameter("codiceFiscale", chiave.getCodiceFiscale())
				.setParameter("tipoReddito", chiave.getTipoReddito())
				.setParameter("codiceAttivita", chiave.getCodiceAttivita())
				.setParameter("codiceIsa", chiave.getCodiceIsa())
				.getResultList();	
		if (listaPosizioniStr!=null && listaPosizioniStr.size()>0 && listaPosizioniStr.get(0)!=null) {
				return ((Integer)  listaPosizioniStr.get(0)).intValue()+1;
		}
		return 1;
	}
	
	/**
	 * The converter builds the whole entity, key included, from the bean.
	 */
	public void save(PosizioniRevocaCpbBean posizioniBean) {
		PosizioniRevocaCpb posizione = PosizioniRevocaCpb2PosizioniRevocaCpbBeanConverter.posizioniRevocaCpbBean2PosizioniRevocaCpb(posizioniBean);
		this.persist(posizione);
	}
	
	private PosizioniRevocaCpbPK creaPosizioneRevocaCpbPK(PosizioniRevocaCpbBean chiave) {
		return creaPosizioneRevocaCpbPK(chiave.getNumeroDocumento().intValue(),chiave.getCodiceFiscale(),chiave.getTipoReddito(),chiave.getCodiceAttivita(),chiave.getCodiceIsa());
	}
	
	/**
	 * Loads the entity first because JPA remove works on a managed instance, found here by the
	 * full key.
	 */
	public void deletePosizione(PosizioniRevocaCpbBean chiave) {
		PosizioniRevocaCpbPK pk = creaPosizioneRevocaCpbPK(chiave);
		this.remove(this.findById(pk));
	}
	
	
	/**
	 * Both key paths end here, so a new key field must be set in this method and passed by the
	 * bean overload above.
	 */
	private PosizioniRevocaCpbPK creaPosizioneRevocaCpbPK(int numeroDocumento, String codiceFiscale, String tipoReddito, String codiceAttivita, String codiceIsa) {
		PosizioniRevocaCpbPK pk = new PosizioniRevocaCpbPK();
		pk.setCodiceFiscale(codiceFiscale);
		pk.setNumeroDocumento(numeroDocumento);
		pk.setTipoReddito(tipoReddito);
		pk.setCodiceAttivita(codiceAttivita);
		pk.setCodiceIsa(codiceIsa);
		return pk;
	}
	
	// Crea la query JPQL valorizzando i parametri nominati
	private Query creaQuery(String jpql, Map<String, Object> parametri) {
		Query jpaQuery = this.entityManager.createQuery(jpql);
		// Every map entry must match a :name placeholder in the text, which is why searchPosizioni
		// fills the map as it appends each condition.
		for (Map.Entry<String, Object> parametro : parametri.entrySet())
			jpaQuery.setParameter(parametro.getKey(), parametro.getValue());
		return jpaQuery;
	}

}
