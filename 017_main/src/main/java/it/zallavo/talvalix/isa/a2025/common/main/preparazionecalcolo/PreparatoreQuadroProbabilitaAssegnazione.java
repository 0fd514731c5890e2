/*
 * Builds the MoB assignment probability panel from the list of ProbabilitaBean given at
 * construction. It fills one untitled section with one variable per probability, in list order.
 * Each variable has value zero, takes its code and description from the probability, and gets
 * telematic data made from the MoB prefix plus fixed type and range strings. The output bean is a
 * field, so calling prepara twice appends a second section.
 */
package it.zallavo.talvalix.isa.a2025.common.main.preparazionecalcolo;

import it.zallavo.talvalix.isa.a2025.beans.constants.QuadriConstants;
import it.zallavo.talvalix.isa.a2025.beans.esito.QuadroProbabilitaAssegnazioneType;
import it.zallavo.talvalix.isa.a2025.beans.preparazionecalcolo.DatiTelematicoBean;
import it.zallavo.talvalix.isa.a2025.beans.preparazionecalcolo.ProbabilitaBean;
import it.zallavo.talvalix.isa.a2025.beans.preparazionecalcolo.QuadroBean;
import it.zallavo.talvalix.isa.a2025.beans.preparazionecalcolo.SezioneBean;
import it.zallavo.talvalix.isa.a2025.beans.preparazionecalcolo.VariabileBean;
import it.zallavo.talvalix.isa.a2025.common.main.utility.BeanUtility;
import it.zallavo.talvalix.isa.a2025.common.main.utility.VariabiliUtility;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class PreparatoreQuadroProbabilitaAssegnazione implements QuadriConstants {
	
	QuadroBean quadroBean = new QuadroBean();
	QuadroProbabilitaAssegnazioneType quadroProbabilitaAssegnazioneType;
	List<ProbabilitaBean> listaProbabilita;

	public PreparatoreQuadroProbabilitaAssegnazione(QuadroProbabilitaAssegnazioneType quadroProbabilitaAssegnazioneType, List<ProbabilitaBean> listaProbabilita) {
		this.quadroProbabilitaAssegnazioneType = quadroProbabilitaAssegnazioneType;
		this.listaProbabilita = listaProbabilita;
	}
	 
	public QuadroBean prepara() {
		this.quadroBean.setTitoloQuadro("Probabilita' di assegnazione ai MoB");
		
		SezioneBean sezioneBean = new SezioneBean();
		List<VariabileBean> listaVariabili = new ArrayList<>(); 
		// A null list throws NullPointerException. An empty list still adds one section with no
		// variables.
		for(ProbabilitaBean probabilitaBean : listaProbabilita) {
			VariabileBean variabileBean = new VariabileBean();
			variabileBean.setValore(BigDecimal.ZERO);
			variabileBean.setCodice(probabilitaBean.getCodiceCalcolo());
			// The probability name goes into the description, not the name field, so the
			// variable's name stays unset.
			variabileBean.setDescrizione(probabilitaBean.getNome());
			DatiTelematicoBean datiTelematico = new DatiTelematicoBean();
			// The code loses its first character before being combined with the MoB prefix. For
			// example, a code "P12" passes "12". A null code throws NullPointerException, and an
			// empty code throws StringIndexOutOfBoundsException from substring.
			datiTelematico.setCodiceTelematico(BeanUtility.getCodiceTelematico(VariabiliUtility.PREFISSO_TELEMATICO_MOB, probabilitaBean.getCodiceCalcolo().substring(1)));
			datiTelematico.setNoteControlloTelematico("");
			// Type and value range are the same literals for every probability variable, whatever
			// the input holds.
			datiTelematico.setTipoTelematico("NU1D16");
			datiTelematico.setValoreTelematico("0-1");
			variabileBean.setDatiTelematico(datiTelematico);
			listaVariabili.add(variabileBean);
		}
		sezioneBean.setListaVariabili(listaVariabili);
		
		this.quadroBean.getListaSezioni().add(sezioneBean);
		return quadroBean;
	}
}
