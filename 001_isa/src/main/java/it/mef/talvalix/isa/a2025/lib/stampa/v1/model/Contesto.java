package it.mef.talvalix.isa.a2025.lib.stampa.v1.model;

/**
 * 
 * Oggetto contesto, utilizzato per scambiare i metadati: 
 * 	1) il tipo di ambiente dell'applicazione chiamante;
 * 	2) il nome della classe estrattore.
 *  
 * 
 *
 */
public class Contesto {

	String nomeClasseEstrattore;
	String ambiente;

	public Contesto(TipoApplicazioneChiamante tipoApplicazioneChiamante, NomeClasseEstrattore classeEstrattore) {
		this.ambiente = tipoApplicazioneChiamante.getTipoApplicazione();
		this.nomeClasseEstrattore = classeEstrattore.getClassName();
	}

	public String getNomeClasseEstrattore() {
		return nomeClasseEstrattore;
	}

	public String getAmbiente() {
		return ambiente;
	}

	public boolean isAmbienteWeb() {
		// The comparison ignores case; a null ambiente throws NullPointerException.
		boolean esito = (this.ambiente.equalsIgnoreCase(TipoApplicazioneChiamante.WEB.getTipoApplicazione())) ? true
				: false;
		return esito;
	}
	
}
