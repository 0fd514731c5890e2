/*
 * Returns the very object it receives, so conditional texts pass this filter without being copied
 * or changed.
 */
package it.zallavo.talvalix.isa.a2025.main.filter;

import java.util.Map;

public class TestoCondizionaleBeanFilter extends BaseFilter {

	public TestoCondizionaleBeanFilter(String nomeFiltro, Map<String, Object> dati) {
		super(nomeFiltro, dati);
	}

	@Override
	Object filtra(Object obj) {
		return obj;
	}
}
