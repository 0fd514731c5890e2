package it.mef.talvalix.isa.a2025.lib.stampa.v1.model;

/**
 * Tipologia dell'applicazione che chiama.
 */
public enum TipoApplicazioneChiamante {

	/**
	 * Each constant carries the name "Isa" or "Web", exposed both as a public field and through
	 * getTipoApplicazione.
	 */
	ISA("Isa"),
	WEB("Web");

	
	public String tipoApplicazione = null;
	
	
	private TipoApplicazioneChiamante(String nome){
		tipoApplicazione = nome;
	}
	
	
	public String getTipoApplicazione(){
		
		return tipoApplicazione;
	}
	
}
