package it.zallavo.talvalix.isa.a2025.main.filter.impl;

import it.zallavo.talvalix.isa.a2025.main.filter.FilterElement;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.Map;

/**
 * Include l'elemento secondo il valore di un suo campo di presenza (isPresente,
 * isPresenteElaborazione). Il campo vale 1/0, oppure e' il nome di una variabile dei dati
 * calcolati: l'elemento e' incluso se il valore e' un numero diverso da zero. Un elemento senza
 * il campo, o con il campo vuoto, e' sempre incluso.
 */
public class FilterIncludeElementByField implements FilterElement {

	String campo;
	Object bean;
	Map<String, Object> dati;

	public FilterIncludeElementByField(String campo, Object bean, Map<String, Object> dati) {
		this.campo = campo;
		this.bean = bean;
		this.dati = dati;
	}

	@Override
	public boolean isIncluded() {
		String valore;
		try {
			// The getter name is built from the field, e.g. "isPresente" gives "getIsPresente"; it
			// must return a String.
			Method get = bean.getClass().getMethod("get" + campo.substring(0, 1).toUpperCase() + campo.substring(1));
			valore = (String) get.invoke(bean);
		} catch (Exception e) {
			// A missing getter, a non-String result or a failing call all count as included.
			return true;
		}
		if (valore == null || valore.trim().isEmpty()) {
			return true;
		}
		String nome = valore.trim();
		// A name that is not a key is parsed as a number itself, so "1" includes and "0" excludes.
		Object condizione = dati.containsKey(nome) ? dati.get(nome) : nome;
		try {
			return condizione != null && new BigDecimal(condizione.toString()).signum() != 0;
		} catch (NumberFormatException e) {
			// A null value, a text that is not a number, or a value that is not numeric excludes
			// the element.
			return false;
		}
	}
}
