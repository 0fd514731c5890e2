/*
 * Builds the key of one position from raw field values, taken either from a map keyed by
 * CODICE_CAMPO names or from explicit arguments. Each filling constructor runs the same private
 * setters, which normalise input and derive extra fields: setAnno yields annoModello and
 * annoImposta, and setModelloDichiarazione turns the declaration model value into an integer
 * string and asks ModelloDichiarazioneSvc for its description and income type. The activity
 * description is filled later through impostaDescrizioneCodiceAttivata. Engine versions start at
 * "000000" until setVersioniVarie or the single setters replace them.
 */
package it.mef.talvalix.isa.a2025.lib.stampa.v1.model;

import it.mef.talvalix.isa.a2025.lib.stampa.v1.common.Utility;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.svc.ModelloDichiarazioneSvc;
import it.mef.talvalix.isa.lib.xml.modello.v1.ModelloType;

import java.util.Map;

/**
 * 
 * Mantiene i metadati e identifica una posizione (il "link" tra
 * un contribuente e uno studio).
 * 
 * 
 */
public class ChiavePosizione {

	String codiceModello;
	String codiceFiscale;
	String codiceAttivita;
	String codiceAttivitaDescrizione;
	String progressivo;
	String anno;
	String modelloDichiarazione_valore;
	String modelloDichiarazione_descr;
	String tipoReddito;
	String annoModello;
	String annoImposta;
	/**
	 * Stays "" unless the eight-argument constructor stores a protocol.
	 */
	String protocolloDichiarazione = "";
	
	/**
	 * Placeholder kept until a version is set; setVersioniVarie also trims surrounding spaces.
	 */
	String versioneMotoreIsa = "000000";
	String versioneMotoreTelem = "000000";
	
	/**
	 * Each value is read under the CODICE_CAMPO constant name, e.g. the year under "CHIANNOM"; a
	 * missing CHICFDIC, CHIANNOM or CHIMODIC key yields null, and the setters then throw.
	 */
	public ChiavePosizione(Map<String, String> map) {
		String codiceModello = map.get(CODICE_CAMPO.CHICOMOD.name());
		String codiceFiscale = map.get(CODICE_CAMPO.CHICFDIC.name());
		String codiceAttivita = map.get(CODICE_CAMPO.Y0100101.name());
		String progressivo = map.get(CODICE_CAMPO.numeroDocumento.name());
		String anno = map.get(CODICE_CAMPO.CHIANNOM.name());
		String modelloDichiarazione_valore = map.get(CODICE_CAMPO.CHIMODIC.name());
		String modelloDichiarazione_descr = "";
		String protocollo = "";

		setCodiceModello(codiceModello);
		setCodiceFiscale(codiceFiscale);
		setCodiceAttivita(codiceAttivita);
		setProgressivo(progressivo);
		setAnno(anno);
		setModelloDichiarazione(modelloDichiarazione_valore, anno);
	}
	
	public ChiavePosizione(String codiceModello, String codiceFiscale, String codiceAttivita,
			String progressivo, String anno, String modelloDichiarazione_valore, String modelloDichiarazione_descr) {
		
		setCodiceModello(codiceModello);
		setCodiceFiscale(codiceFiscale);
		setCodiceAttivita(codiceAttivita);
		setProgressivo(progressivo);
		setAnno(anno);
		setModelloDichiarazione(modelloDichiarazione_valore, anno);
		
	}
	
	/**
	 * Same steps as the seven-argument constructor plus the protocol; ChiavePosizioneBuilder uses
	 * this form.
	 */
	public ChiavePosizione(String codiceModello, String codiceFiscale, String codiceAttivita, String progressivo,
			String anno, String modelloDichiarazione_valore, String modelloDichiarazione_descr, String protocollo) {
		
		setCodiceModello(codiceModello);
		setCodiceFiscale(codiceFiscale);
		setCodiceAttivita(codiceAttivita);
		setProgressivo(progressivo);
		setAnno(anno);
		setModelloDichiarazione(modelloDichiarazione_valore, anno);
		setProtocolloDichiarazione(protocollo);
	}

	/**
	 * Leaves every key field null, so getAnnoInt and getNomeModelloUnico inputs must be set some
	 * other way before use.
	 */
	public ChiavePosizione() {
	}
	
	// getter e setter
	public String getCodiceModello() {
		return codiceModello;
	}
	
	public String getCodiceFiscale() {
		return codiceFiscale;
	}
	
	public String getCodiceAttivita() {
		return codiceAttivita;
	}
	
	public String getProgressivo() {
		return progressivo;
	}
	
	public String getAnno() {
		return anno;
	}
	
	public int getAnnoInt() {
		// Integer.parseInt throws NumberFormatException when anno is null or not numeric.
		return Integer.parseInt(anno);
	}
	
	public String getModelloDichiarazione_valore() {
		return modelloDichiarazione_valore;
	}
	
	public String getModelloDichiarazione_descr() {
		return modelloDichiarazione_descr;
	}

	public void setModelloDichiarazione_descr(String modelloDichiarazione_descr) {
		this.modelloDichiarazione_descr = modelloDichiarazione_descr;
	}

	public String getTipoReddito() {
		return tipoReddito;
	}
	
	public String getCodiceAttivitaDescrizione() {
		return codiceAttivitaDescrizione;
	}
	
	public String getAnnoModello() {
		return annoModello;
	}
	
	public String getAnnoImposta() {
		return annoImposta;
	}

	public void setCodiceAttivitaDescrizione(String codiceAttivitaDescrizione) {
		this.codiceAttivitaDescrizione = codiceAttivitaDescrizione;
	}
	
	/**
	 * Decides on the argument, not on the stored years: 2016 gives "UNICO", 2017 gives "REDDITI".
	 */
	public String getNomeModelloUnico(int annoImposta) {
		
		String out = (annoImposta>2016) ? "REDDITI" : "UNICO";

		return out;
	}
	
//----------------------------------------------------------------------------------------------------------------------------------------------------------------
//				FILTRI sui setter	
//----------------------------------------------------------------------------------------------------------------------------------------------------------------
	
	private void setModelloDichiarazione(String modelloDichiarazione, String anno) {
		// The text is parsed as a double and truncated, e.g. "1.00" becomes "1" and "3.7" becomes
		// "3", so both service lookups below get the integer form; a null or non-numeric value
		// throws.
		this.modelloDichiarazione_valore = Integer.toString(new Double(modelloDichiarazione).intValue()); // eliminazione punto e degli 0 della parte decimale della stringa
		// Whatever description the constructor received is replaced here by the service result for
		// the normalised value and the numeric year.
		this.modelloDichiarazione_descr = new ModelloDichiarazioneSvc().getDescrizioneMD_ISA(this.modelloDichiarazione_valore, Integer.parseInt(anno)); 
		this.tipoReddito = new ModelloDichiarazioneSvc().getTipoRedditoFromModelloDichiarazione(this.modelloDichiarazione_valore);			
	}

	private void setCodiceModello(String codiceStudio) {
		this.codiceModello = codiceStudio;
	}
	
	private void setCodiceFiscale(String codiceFiscale) {
		// Stored in upper case; a null codice fiscale throws NullPointerException.
		this.codiceFiscale = codiceFiscale.toUpperCase();
	}

	private void setCodiceAttivita(String codiceAttivita) {
		this.codiceAttivita = codiceAttivita;
	}

	private void setProgressivo(String progressivo) {
		this.progressivo = progressivo;
	}

	private void setAnno(String anno) {
		this.anno = anno;
		this.annoModello = anno;
		// Example: anno "2025" gives annoModello "2025" and annoImposta "2024"; a non-numeric anno
		// throws before annoImposta is set.
		this.annoImposta = Integer.toString(Integer.parseInt(anno) - 1);
	}

	
	private void setTipoReddito(String tipoReddito) {
		this.tipoReddito = tipoReddito;
	}


	
	public void setVersioneMotoreIsa(String versioneMotoreIsa) {
		this.versioneMotoreIsa = versioneMotoreIsa;
	}
	
	public void setVersioneMotoreTelem(String versioneMotoreTelem) {
		this.versioneMotoreTelem = versioneMotoreTelem;
	}	
	
	
	public String getVersioneMotoreIsa() {
		return versioneMotoreIsa;
	}
	
	public String getVersioneMotoreTelem() {
		return versioneMotoreTelem;
	}

	
	private void setProtocolloDichiarazione(String protocolloD) {
		this.protocolloDichiarazione = protocolloD;
	}
	
	public  String getProtocolloDichiarazione() {
		return this.protocolloDichiarazione;
	}

	public void impostaDescrizioneCodiceAttivata(ModelloType myXml) {
		// Looks up the stored activity code among the attivita of the model XML through Utility,
		// so the caller must first read that XML, e.g. with ReaderXML.getModelloType for this
		// codiceModello and anno.
		String codiceAttivitaDescrizione = new Utility().getDescrCodiceAttivita(this.getCodiceAttivita(), myXml.getAttivita());

		this.setCodiceAttivitaDescrizione(codiceAttivitaDescrizione);
		
	}

	
	/**
	 * Imposta le versioni dei motori, eliminando gli spazi
	 * 
	 * @param vMotoreIsa
	 * @param vMotoreTelem
	 */
	public void setVersioniVarie(String vMotoreIsa, String vMotoreTelem) {

		// eliminazione spazi
		this.versioneMotoreIsa = vMotoreIsa.trim();
		// Both arguments must be non-null, since trim is called on each.
		this.versioneMotoreTelem = vMotoreTelem.trim();
		
	}
	
}
