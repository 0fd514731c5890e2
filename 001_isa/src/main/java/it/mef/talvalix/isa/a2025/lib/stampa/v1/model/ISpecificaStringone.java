package it.mef.talvalix.isa.a2025.lib.stampa.v1.model;

/**
 * contenitore informazioni x il PDF: blocco strutturale da leggere come stringa
 */
public interface ISpecificaStringone {
	
	/**
	 * Interface fields are implicitly static and final, so these are always 0. Implementers must
	 * return their own bounds from the getters.
	 */
	public int inizio = 0;
	public int fine = 0;
	
	public int getFine();
	
	public int getInizio();
}
