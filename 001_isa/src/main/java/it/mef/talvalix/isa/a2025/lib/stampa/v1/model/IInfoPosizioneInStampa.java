package it.mef.talvalix.isa.a2025.lib.stampa.v1.model;

/**
 * informazioni aggiuntive su una posizione in stampa (ricalcolo non disponibile, cause di esclusione)
 */
public interface IInfoPosizioneInStampa
{
	/**
	 * Fixed texts that the shown code does not select by itself; implementations decide which one
	 * applies.
	 */
	public static final String RICALCOLO_NON_DISPONIBILE= "Attenzione: ricalcolo non disponibile.";
	public static final String PRESENZA_CAUSA_ESCLUSIONE= "E' presente una causa di esclusione.";
	
	public boolean isNoNCalcolabile();
	
	public boolean isPresenteCausaEsclusione();
	public String getCausaDiEsclusione();

}
