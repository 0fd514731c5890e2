/*
 * Holds AngularJS expression strings for model paths, ng-options values and input attribute
 * values.
 */
package it.mef.talvalix.isa.a2025.lib.gui.engine.constants;

public interface HtmlValuesConstants {

	public final static String HTML_VM_DICH                       = "vm.dich";
	public final static String HTML_VM_GHANGE_PROV                = "vm.changeProv";
	

	/**
	 * ng-options reads as "select as label for item in array": each option stores
	 * item.codiceCatastale or item.codice as its model value and shows item.nome or
	 * item.descrizione.
	 */
	public final static String HTML_NG_OPTIONS_COMUNI_VALUE               = "item.codiceCatastale as item.nome for item in vm.comuni";
	public final static String HTML_NG_OPTIONS_PROVINCE_VALUE             = "item.codice as item.nome for item in vm.province";
	public final static String HTML_NG_OPTIONS_REGIONI_VALUE              = "item.codice as item.nome for item in vm.regioni";
	public final static String HTML_NG_OPTIONS_VALAMMISS_VALUE            = "item.codice as item.descrizione for item in vm.valammiss";
	
	// Definizione Valori Attributi Input
	public final static String HTML_VAL_READONLY             = "readonly";     
	public final static String HTML_VAL_DISABLED             = "disabled";  
	public final static String HTML_RETURN_FALSE             = "return false";
}
