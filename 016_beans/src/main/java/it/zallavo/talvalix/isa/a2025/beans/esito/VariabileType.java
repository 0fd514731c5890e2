/*
 * JAXB-bound variable entry: nine child elements in the fixed propOrder sequence, followed by flag
 * attributes, all accessed through the fields. Single-valued elements use plain getter/setter
 * pairs. The two string lists map to repeated elements and have no setters; they are created
 * lazily and filled through their getters. Some flags are text and two are Integer, so every
 * absent attribute reads as null.
 */
package it.zallavo.talvalix.isa.a2025.beans.esito;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "variabileType", propOrder = {
	"codice",
	"nome",
	"descrizione",
	"variabileDiAppoggio",
	"formula",
	"datiTelematico",
	"segnalazione",
	"testoUlterioriComponenti",
	"dettaglioVariabile"
})
public class VariabileType {

	// No required flag, unlike nome, so the element may be omitted and this stays null.
	protected String codice;
	@XmlElement(required = true)
	protected String nome;
	protected String descrizione;
	@XmlElement(required = true)
	protected String variabileDiAppoggio;
	@XmlElement(required = true)
	protected String formula;
	@XmlElement(required = true)
	protected DatiTelematicoType datiTelematico;
	// Each string becomes its own repeated element named after the field, in list order.
	protected List<String> segnalazione;
	protected List<String> testoUlterioriComponenti;
	protected DettaglioIndicatoreType dettaglioVariabile;
	// Kept as raw text; no conversion to boolean is done here, so callers compare the string
	// themselves.
	@XmlAttribute(name = "isNonCalcolato")
	protected String isNonCalcolato;
	@XmlAttribute(name = "isPresente")
	protected String isPresente;
	@XmlAttribute(name = "isPresenteElaborazione")
	protected String isPresenteElaborazione;
	// Integer so absence is null, not 0.
	@XmlAttribute(name = "isPunteggio")
	protected Integer isPunteggio;
	@XmlAttribute(name = "isUltCompPos")
	protected Integer isUltCompPos;

	public String getCodice() {
		return codice;
	}

	public void setCodice(String value) {
		this.codice = value;
	}

	public String getNome() {
		return nome;
	}

	public void setNome(String value) {
		this.nome = value;
	}

	public String getDescrizione() {
		return descrizione;
	}

	public void setDescrizione(String value) {
		this.descrizione = value;
	}

	public String getVariabileDiAppoggio() {
		return variabileDiAppoggio;
	}

	public void setVariabileDiAppoggio(String value) {
		this.variabileDiAppoggio = value;
	}

	public String getFormula() {
		return formula;
	}

	public void setFormula(String value) {
		this.formula = value;
	}

	public DatiTelematicoType getDatiTelematico() {
		return datiTelematico;
	}

	public void setDatiTelematico(DatiTelematicoType value) {
		this.datiTelematico = value;
	}

	// Lazily creates and returns the live list; both list getters share this pattern, so neither
	// ever returns null.
	public List<String> getSegnalazione() {
		if (segnalazione == null) {
			segnalazione = new ArrayList<>();
		}
		return this.segnalazione;
	}

	// Same lazy creation; each entry marshals as a separate element following segnalazione in the
	// element order.
	public List<String> getTestoUlterioriComponenti() {
		if (testoUlterioriComponenti == null) {
			testoUlterioriComponenti = new ArrayList<>();
		}
		return this.testoUlterioriComponenti;
	}

	public DettaglioIndicatoreType getDettaglioVariabile() {
		return dettaglioVariabile;
	}

	public void setDettaglioVariabile(DettaglioIndicatoreType value) {
		this.dettaglioVariabile = value;
	}

	public String getIsNonCalcolato() {
		return isNonCalcolato;
	}

	public void setIsNonCalcolato(String value) {
		this.isNonCalcolato = value;
	}

	public String getIsPresente() {
		return isPresente;
	}

	public void setIsPresente(String value) {
		this.isPresente = value;
	}

	public String getIsPresenteElaborazione() {
		return isPresenteElaborazione;
	}

	public void setIsPresenteElaborazione(String value) {
		this.isPresenteElaborazione = value;
	}

	public Integer getIsPunteggio() {
		return isPunteggio;
	}

	public void setIsPunteggio(Integer value) {
		this.isPunteggio = value;
	}

	public Integer getIsUltCompPos() {
		return isUltCompPos;
	}

	public void setIsUltCompPos(Integer value) {
		this.isUltCompPos = value;
	}

}
