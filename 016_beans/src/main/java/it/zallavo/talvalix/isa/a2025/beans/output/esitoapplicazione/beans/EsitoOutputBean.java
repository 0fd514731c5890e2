/*
 * Root result bean marshalled as the esito element, grouping five quadro beans, a list of
 * indicator details and a string map. No access type is declared, so JAXB's default binds the
 * public getter/setter pairs rather than the package-private fields. The map is excluded from XML
 * by marking its getter transient, and the detail list is wrapped in a single container element.
 * toString gives a multi-line dump for logging that covers part of this content.
 */
package it.zallavo.talvalix.isa.a2025.beans.output.esitoapplicazione.beans;

import it.zallavo.talvalix.isa.a2025.beans.output.esitoapplicazione.beans.cpb.QuadroConcordatoPreventivoBiennaleOutputBean;
import it.zallavo.talvalix.isa.a2025.beans.output.esitoapplicazione.beans.dettaglioindicatori.DettaglioIndicatoreOutputBean;
import it.zallavo.talvalix.isa.a2025.beans.output.esitoapplicazione.beans.indicatori.QuadroIndicatoreSinteticoAffidabilitaOutputBean;
import it.zallavo.talvalix.isa.a2025.beans.output.esitoapplicazione.beans.iva.QuadroIvaOutputBean;
import it.zallavo.talvalix.isa.a2025.beans.output.esitoapplicazione.beans.probabilita.QuadroProbabilitaAssegnazioneMoBOutputBean;
import it.zallavo.talvalix.isa.a2025.beans.output.esitoapplicazione.beans.prospettoeconomico.QuadroProspettoEconomicoOutputBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

@XmlRootElement(name = "esito")
public class EsitoOutputBean {

	QuadroProspettoEconomicoOutputBean quadroProspettoEconomico;
	
	QuadroProbabilitaAssegnazioneMoBOutputBean quadroProbabilitaAssegnazioneMoB;
	
	QuadroIndicatoreSinteticoAffidabilitaOutputBean quadroIndicatoreSintetico;
	
	QuadroIvaOutputBean quadroIva;
	
	QuadroConcordatoPreventivoBiennaleOutputBean quadroConcordatoPreventivoBiennale;

	/**
	 * Starts as an empty list so toString can iterate it; the loop there has no null check, so a
	 * null passed to the setter would make toString fail.
	 */
	List<DettaglioIndicatoreOutputBean> listaDettaglioIndicatori = new ArrayList<>();

	/**
	 * Stays null until set; it is not initialised like the list.
	 */
	Map<String, String> dati;
	
	
	public QuadroProspettoEconomicoOutputBean getQuadroProspettoEconomico() {
		return quadroProspettoEconomico;
	}


	public void setQuadroProspettoEconomico(
			QuadroProspettoEconomicoOutputBean quadroProspettoEconomico) {
		this.quadroProspettoEconomico = quadroProspettoEconomico;
	}


	public QuadroProbabilitaAssegnazioneMoBOutputBean getQuadroProbabilitaAssegnazioneMoB() {
		return quadroProbabilitaAssegnazioneMoB;
	}


	public void setQuadroProbabilitaAssegnazioneMoB(
			QuadroProbabilitaAssegnazioneMoBOutputBean quadroProbabilitaAssegnazioneMoB) {
		this.quadroProbabilitaAssegnazioneMoB = quadroProbabilitaAssegnazioneMoB;
	}


	public QuadroIndicatoreSinteticoAffidabilitaOutputBean getQuadroIndicatoreSintetico() {
		return quadroIndicatoreSintetico;
	}


	public void setQuadroIndicatoreSintetico(
			QuadroIndicatoreSinteticoAffidabilitaOutputBean quadroIndicatoreSintetico) {
		this.quadroIndicatoreSintetico = quadroIndicatoreSintetico;
	}


	public QuadroIvaOutputBean getQuadroIva() {
		return quadroIva;
	}


	public void setQuadroIva(QuadroIvaOutputBean quadroIva) {
		this.quadroIva = quadroIva;
	}


	
	
	public QuadroConcordatoPreventivoBiennaleOutputBean getQuadroConcordatoPreventivoBiennale() {
		return quadroConcordatoPreventivoBiennale;
	}


	public void setQuadroConcordatoPreventivoBiennale(
			QuadroConcordatoPreventivoBiennaleOutputBean quadroConcordatoPreventivoBiennale) {
		this.quadroConcordatoPreventivoBiennale = quadroConcordatoPreventivoBiennale;
	}


	/**
	 * Transient keeps the map out of marshalled and unmarshalled XML; it is only usable in memory.
	 */
	@XmlTransient
	public Map<String, String> getDati() {
		return dati;
	}
	
	public void setDati(Map<String, String> dati) {
		this.dati = dati;
	}

	
	/**
	 * The wrapper yields one listaDettaglioIndicatori element holding a dettaglioIndicatore child
	 * per entry; two entries give two children inside one wrapper.
	 */
	@XmlElementWrapper(name="listaDettaglioIndicatori")
	@XmlElement(name="dettaglioIndicatore")
	public List<DettaglioIndicatoreOutputBean> getListaDettaglioIndicatori() {
		return listaDettaglioIndicatori;
	}

	public void setListaDettaglioIndicatori(
			List<DettaglioIndicatoreOutputBean> listaDettaglioIndicatori) {
		this.listaDettaglioIndicatori = listaDettaglioIndicatori;
	}

	/**
	 * Writes the header and a newline, then each entry's toString followed by a newline, then a
	 * closing bracket. Two entries A and B give "listaDettaglioIndicatori [\nA\nB\n]"; an empty
	 * list gives "listaDettaglioIndicatori [\n]".
	 */
	private String toStringListaIndicatori(){
		StringBuffer str = new StringBuffer("listaDettaglioIndicatori [");
		str.append("\n");
		for(DettaglioIndicatoreOutputBean ind: listaDettaglioIndicatori){
			str.append(ind.toString());
			str.append("\n");
		}
		str.append("]");		
		
		
		return str.toString();
	}
	
	
	
	/**
	 * Lists four quadri and the detail list; quadroConcordatoPreventivoBiennale and dati are left
	 * out. A null quadro prints as "null" through string concatenation.
	 */
	@Override
	public String toString() {
		return "EsitoOutputBean [quadroProspettoEconomicoOutputBean= "+quadroProspettoEconomico+
								"\n quadroProbabilitaAssegnazioneMoB="	+quadroProbabilitaAssegnazioneMoB+
								"\n quadroIndicatoreSintetico= " + quadroIndicatoreSintetico+ 
								"\n quadroIva= "+quadroIva+"\n"
								+toStringListaIndicatori()+"]";
	}
	
}
