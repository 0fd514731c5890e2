package it.zallavo.talvalix.isa.a2025.main.filter;

import it.zallavo.talvalix.isa.a2025.exceptions.FilterException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Il Filtro di base per filtrare gli elementi dell'esito.
 *
 */
public abstract class BaseFilter {

	/**
	 * Nome del filtro da utilizzare
	 */
	String nomeFiltro;

	/**
	 * Mappa dei dati in input
	 */
	Map<String, Object> dati;
	
	/**
	 * 
	 * @param nomeFiltro
	 * @param dati
	 */
	public BaseFilter(String nomeFiltro, Map<String, Object> dati) {
		this.nomeFiltro = nomeFiltro;
		this.dati = dati;
	}

	/**
	 * Filtra lista
	 * @param list
	 * @return
	 */
	List filterList(List list) {
		// Builds a new list; excluded elements (null from cloneAndFilter) and elements whose
		// filter fails are dropped, and the input list is not modified.
		List appoggio = new ArrayList();
		// Throws NullPointerException if the list is null.
		for (Object obj : list) {
			try {
				Object objFiltered = cloneAndFilter(obj);
				if (objFiltered != null) {
					appoggio.add(objFiltered);
				}
			} catch (FilterException e) {
				e.printStackTrace();
			}
		}
		return appoggio;
	}
	
	/**
	 * Verifica se l'oggetto deve essere incluso
	 * @param obj
	 * @return
	 * @throws FilterException
	 */
	private boolean filterObject(Object obj) throws FilterException{
		FilterElement fe = FilterFactory.getFilterByType(nomeFiltro, obj, dati);
		return fe.isIncluded();
	}
	
	/**
	 * Se l'oggetto passato e' incluso dal filtro, ne restituisce una copia filtrata
	 * tramite il filtro specifico per la sua classe.
	 * 
	 * @param obj
	 * @return l'oggetto filtrato, null se non deve essere incluso
	 * @throws FilterException
	 */
	Object cloneAndFilter(Object obj) throws FilterException{
		// Inclusion is decided first; only included objects are copied, by the filter class looked
		// up from their runtime type.
		if (filterObject(obj)) {
			BaseFilter filtro = FilterFactory.getBeanFilter(nomeFiltro, obj.getClass(), dati);
			return filtro.filtra(obj);
		} else {
			return null;
		}
		
	}
	
	/**
	 * Filtra l'oggetto passato
	 * @param obj
	 * @return
	 */
	abstract Object filtra(Object obj);
}
