/*
 * Supplies the two pieces BaseFilter uses for each element: an inclusion test chosen by filter
 * name, and a copy filter found by reflection from the element's class. Only the names isPresente
 * and isPresenteElaborazione are accepted, and both are handled by FilterIncludeElementByField
 * with that name.
 */
package it.zallavo.talvalix.isa.a2025.main.filter;

import it.zallavo.talvalix.isa.a2025.exceptions.FilterException;
import it.zallavo.talvalix.isa.a2025.main.filter.impl.FilterIncludeElementByField;

import java.lang.reflect.Constructor;
import java.util.Map;

public class FilterFactory {
	
	public static final String FILTER_BEAN_PACKAGE = "it.zallavo.talvalix.isa.a2025.main.filter";
	public static final String FILTER_FIELD_IN_XML = "isPresente";
	public static final String FILTER_FIELD_IN_ELABORAZIONE_XML = "isPresenteElaborazione";

	/**
	 * 
	 * @param nomeFiltro
	 * @param fo
	 * @param dati
	 * @return
	 * @throws FilterException 
	 */
	public static FilterElement getFilterByType(String nomeFiltro, Object fo, Map<String, Object> dati)  throws FilterException
	{
		// Any other name throws FilterException; the callers in BaseFilter and its subclasses
		// catch it, so the element is dropped from lists or, for single texts in
		// DettaglioIndicatoreBeanFilter, kept unfiltered.
		if (nomeFiltro.equals(FILTER_FIELD_IN_XML) || nomeFiltro.equals(FILTER_FIELD_IN_ELABORAZIONE_XML)) {
			return getFilterByField(nomeFiltro, fo, dati);
		} else {
			StringBuffer messaggio = new StringBuffer("Filtro Elementi Esito, il filtro: ").append(nomeFiltro).append(" non e' implentato o gestito correttamente");
			throw new FilterException(messaggio.toString());
		}
	}

	/**
	 * 
	 * @param nomeCampo
	 * @param fo
	 * @param dati
	 * @return
	 */
	public static FilterElement getFilterByField(String nomeCampo, Object fo, Map<String, Object> dati)
	{
		return new FilterIncludeElementByField(nomeCampo, fo, dati);
	}

	
	/**
	 * Istanzia per riflessione il filtro "<nome classe>Filter" di questo package.
	 * @param nomeFiltro
	 * @param c
	 * @param dati
	 * @return
	 * @throws FilterException
	 */
	public static BaseFilter getBeanFilter(String nomeFiltro, Class c, Map<String, Object> dati)  throws FilterException
	{
		String nomeClasse = null;
		try{
			nomeClasse = c.getSimpleName();
			StringBuffer nomeClasseFiltro = new StringBuffer(FILTER_BEAN_PACKAGE);
			nomeClasseFiltro.append(".");
			nomeClasseFiltro.append(nomeClasse);
			nomeClasseFiltro.append("Filter");

	        // For example, QuadroBean resolves to
	        // it.zallavo.talvalix.isa.a2025.main.filter.QuadroBeanFilter; that class must extend
	        // BaseFilter and declare a (String, Map) constructor.
	        Class clazz = Class.forName(nomeClasseFiltro.toString());
	        Constructor co = clazz.getDeclaredConstructor(String.class, Map.class);
	        return (BaseFilter)co.newInstance(nomeFiltro, dati);
		}catch(Exception e){
			StringBuffer messaggio = new StringBuffer("Filtro Elementi Esito, il tipo: ").append(nomeClasse).append(" non e' gestito correttamente");
			throw new FilterException(messaggio.toString(), e);
		}
	}
}
