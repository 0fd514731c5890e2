package it.talvalix.isa.calcolo.util;

import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.Properties;
import java.util.Set;

/**
 * Properties che mantiene le chiavi nell'ordine in cui sono state lette dal file.
 */
public class LinkedProperties extends Properties {

	private static final long serialVersionUID = 2946271328463910472L;

	private final Set<Object> chiavi = new LinkedHashSet<Object>();

	@Override
	public synchronized Object put(Object key, Object value) {
		chiavi.add(key);
		return super.put(key, value);
	}

	@Override
	public synchronized Enumeration<Object> keys() {
		return Collections.enumeration(chiavi);
	}

	@Override
	public Set<Object> keySet() {
		return chiavi;
	}
}
