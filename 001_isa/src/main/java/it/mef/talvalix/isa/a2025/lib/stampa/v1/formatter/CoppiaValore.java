/*
 * Holds a raw value and its formatted form, read-only after construction; the constructor stores
 * both exactly as given, null included.
 */
package it.mef.talvalix.isa.a2025.lib.stampa.v1.formatter;

public class CoppiaValore {
	
	private  String valoreOriginale = "";
	private String valoreFormattato= "";
	
	
    public CoppiaValore(String vOriginale, String vFormattato) {
    	valoreOriginale=vOriginale;
        valoreFormattato= vFormattato;
    }

    public String getOriginale(){
    	return valoreOriginale;
    }
    
    public String getFormattato(){
    	return valoreFormattato;
    }

}
