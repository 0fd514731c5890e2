package it.mef.talvalix.isa.a2025.lib.stampa.v1.misc;

/**
 * Each array holds relative column widths that add up to 100, so every table spans its full width.
 */
public interface DimensioniTabelle {

	
	float[] LARGHEZZA_COLONNE_BASE = { 12f, 88f };
	float[] LARGHEZZA_COLONNE_INTESTAZIONE = { 12f, 30f, 58f  };  // Anno, codice Studio, nome studio
	float[] LARGHEZZA_COLONNE_INTESTAZIONE_ISA = { 12f, 17f, 71f  };  // codiceFiscale, codice ISA, nome modello
	float[] LARGHEZZA_COLONNE_INTESTAZIONE_BOX = { 12f, 30f, 58f  };  // Anno, label, prog
	float[] LARGHEZZA_COLONNE_INTESTAZIONE_BOX_CF_LOGO = { 50f, 50f };
	float[] LARGHEZZA_COLONNE_COPERTINA = { 10f, 80f, 10f };  // 3 colonne per centrare il blocco anno-codice-modello
	float[] LARGHEZZA_COLONNE_COPERTINA_RIEPILOGO_POSIZIONE = { 35f, 65f };  // label-valore
	/**
	 * Sixteen equal columns of 6.25, one per character of a sixteen-character code.
	 */
	float[] LARGHEZZA_COLONNE_TAB_CF_PIVA = { 6.25f, 6.25f, 6.25f, 6.25f , 6.25f, 6.25f, 6.25f, 6.25f , 6.25f, 6.25f, 6.25f, 6.25f , 6.25f, 6.25f, 6.25f, 6.25f };
	
	
}
