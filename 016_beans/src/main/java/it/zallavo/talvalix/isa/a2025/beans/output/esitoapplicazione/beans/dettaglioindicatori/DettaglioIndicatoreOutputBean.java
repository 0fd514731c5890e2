/*
 * Carries the result of one indicator detail: its code, title, free texts, the variables used in
 * its calculation, several conditional texts and a list of compensation conditions. Each variable
 * is a VariabileDettaglioIndicatoreOutputBean that may hold another DettaglioIndicatoreOutputBean,
 * so details can nest. The only state is the fields, and the accessors set them in any order.
 * toString reads every field, handing the two lists to private formatters and each nested bean to
 * its own toString.
 */
package it.zallavo.talvalix.isa.a2025.beans.output.esitoapplicazione.beans.dettaglioindicatori;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;

public class DettaglioIndicatoreOutputBean
{
	String codiceIndicatore;
	String titolo;
	String testoDettaglioIndicatore;
	String testoDettaglioCalcolo;
	/**
	 * Initialised to an empty list, unlike listaCondizioniCompensi, which starts null;
	 * toStringListaVariabileDettaglioIndicatore iterates it without a null check, so it must stay
	 * non-null.
	 */
	List<VariabileDettaglioIndicatoreOutputBean> listaVariabileDettaglioIndicatore = new ArrayList<VariabileDettaglioIndicatoreOutputBean>();
	TestoCondizionaleOutputBean testoAlert;
	TestoCondizionaleOutputBean testoDettaglioStorico;
	TestoCondizionaleOutputBean suggerimento;
	TestoCondizionaleOutputBean correzione;
	String testoCompensi;
	/**
	 * Null until set; its formatter treats null the same as an empty list.
	 */
	List<CondizioneCompensiOutputBean> listaCondizioniCompensi;
	
	/**
	 * For JAXB, each list entry is written as its own element named variabileDettaglioIndicatore
	 * instead of using the property name.
	 */
	@XmlElement(name="variabileDettaglioIndicatore")
	public List<VariabileDettaglioIndicatoreOutputBean> getListaVariabileDettaglioIndicatore() {
		return listaVariabileDettaglioIndicatore;
	}

	public void setListaVariabileDettaglioIndicatore(
			List<VariabileDettaglioIndicatoreOutputBean> listaVariabileDettaglioIndicatore) {
		this.listaVariabileDettaglioIndicatore = listaVariabileDettaglioIndicatore;
	}

	public String getTestoDettaglioIndicatore() {
		return testoDettaglioIndicatore;
	}

	public void setTestoDettaglioIndicatore(String testoDettaglioIndicatore) {
		this.testoDettaglioIndicatore = testoDettaglioIndicatore;
	}

	public String getTestoDettaglioCalcolo() {
		return testoDettaglioCalcolo;
	}

	public void setTestoDettaglioCalcolo(String testoDettaglioCalcolo) {
		this.testoDettaglioCalcolo = testoDettaglioCalcolo;
	}

	public TestoCondizionaleOutputBean getSuggerimento() {
		return suggerimento;
	}

	public void setSuggerimento(TestoCondizionaleOutputBean suggerimento) {
		this.suggerimento = suggerimento;
	}

	public TestoCondizionaleOutputBean getTestoDettaglioStorico() {
		return testoDettaglioStorico;
	}

	public void setTestoDettaglioStorico(TestoCondizionaleOutputBean testoDettaglioStorico) {
		this.testoDettaglioStorico = testoDettaglioStorico;
	}

	public String getTitolo() {
		return titolo;
	}

	public void setTitolo(String titolo) {
		this.titolo = titolo;
	}

	public TestoCondizionaleOutputBean getTestoAlert() {
		return testoAlert;
	}

	public void setTestoAlert(TestoCondizionaleOutputBean testoAlert) {
		this.testoAlert = testoAlert;
	}

	public String getCodiceIndicatore() {
		return codiceIndicatore;
	}

	public void setCodiceIndicatore(String codiceIndicatore) {
		this.codiceIndicatore = codiceIndicatore;
	}

	public TestoCondizionaleOutputBean getCorrezione() {
		return correzione;
	}

	public void setCorrezione(TestoCondizionaleOutputBean correzione) {
		this.correzione = correzione;
	}
	

	public String getTestoCompensi() {
		return testoCompensi;
	}

	public void setTestoCompensi(String testoCompensi) {
		this.testoCompensi = testoCompensi;
	}
	
	

	public List<CondizioneCompensiOutputBean> getListaCondizioniCompensi() {
		return listaCondizioniCompensi;
	}

	public void setListaCondizioniCompensi(List<CondizioneCompensiOutputBean> listaCondizioniCompensi) {
		this.listaCondizioniCompensi = listaCondizioniCompensi;
	}

	/**
	 * Writes a header line, then each variable's toString on its own line, then a closing bracket.
	 * With two variables A and B the result is the header, A, B and "]" on four lines. Any nested
	 * dettaglioVariabile inside an item is printed in full within that item's text.
	 */
	private String toStringListaVariabileDettaglioIndicatore(){
		StringBuffer sb = new StringBuffer("listaVariabileDettaglioIndicatore [\n");
		for (VariabileDettaglioIndicatoreOutputBean var : listaVariabileDettaglioIndicatore) {
			sb.append(var.toString());
			sb.append("\n");
		}
		sb.append("]");
		return sb.toString();
	}
	
	/**
	 * Same layout as the variables formatter, but a null list skips the loop, so null and empty
	 * both give the header followed by a line holding only "]".
	 */
	private String toStringListaCondizioniCompensiDettaglioIndicatore(){
		StringBuffer sb = new StringBuffer("listaCondizioniCompensi [\n");
		if(listaCondizioniCompensi!=null)
		{
			for (CondizioneCompensiOutputBean var : listaCondizioniCompensi) {
					sb.append(var.toString());
					sb.append("\n");
			}
		}
		sb.append("]");
		return sb.toString();
	}

	/**
	 * Puts every field on its own line in a fixed order. testoAlert and the three other
	 * conditional texts print as "null" when absent, and the two lists come from the private
	 * formatters, so their elements span several lines.
	 */
	@Override
	public String toString() {

		return "DettaglioIndicatoreOutputBean [ " + "\n" 
					+ "codiceIndicatore= "
					+ codiceIndicatore + "\n" 
					+ " titolo= " + titolo + "\n"
					+ " testoAlert= " + (testoAlert != null ? testoAlert.toString() : "null") + "\n" 
					+ " testoDettaglioIndicatore= " + testoDettaglioIndicatore+ "\n" 
					+ toStringListaVariabileDettaglioIndicatore() + "\n" 
					+ " testoDettaglioCalcolo= " + testoDettaglioCalcolo+ "\n"
					+ " testoCompensi= " + testoCompensi+ "\n"
					+ toStringListaCondizioniCompensiDettaglioIndicatore() + "\n"
					+ " testoDettaglioStorico= " + (testoDettaglioStorico != null ? testoDettaglioStorico.toString() : "null") + "\n"
					+ " suggerimento= " + (suggerimento != null ? suggerimento.toString() : "null") + "\n" 
					+ " correzione= " + (correzione != null ? correzione.toString() : "null");

	}
	
}
