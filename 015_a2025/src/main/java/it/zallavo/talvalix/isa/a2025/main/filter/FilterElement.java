package it.zallavo.talvalix.isa.a2025.main.filter;

/**
 * Elemento di filtro che stabilisce se un oggetto dell'esito va incluso.
 *
 */
public interface FilterElement {
	
	/**
	 * 
	 * @return true se l'elemento deve essere incluso
	 */
	public boolean isIncluded();

}
