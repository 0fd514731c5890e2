/*
 * Builds a fixed skeleton for the indicators panel from no input: three sections in the order
 * synthetic index, elementary reliability indicators, elementary anomaly indicators. Only the
 * first section gets a variable, coded R_IND_ISA_TOT with value zero. Nothing is kept between
 * calls, so each call to prepara returns a new, independent bean.
 */
package it.zallavo.talvalix.isa.a2025.common.main.preparazionecalcolo;

import it.zallavo.talvalix.isa.a2025.beans.constants.QuadriConstants;
import it.zallavo.talvalix.isa.a2025.beans.preparazionecalcolo.QuadroBean;
import it.zallavo.talvalix.isa.a2025.beans.preparazionecalcolo.SezioneBean;
import it.zallavo.talvalix.isa.a2025.beans.preparazionecalcolo.VariabileBean;

import java.math.BigDecimal;

public class PreparatoreQuadroBeanIndicatori implements QuadriConstants {

	public PreparatoreQuadroBeanIndicatori() {
		
	}
	
	public QuadroBean prepara() {
		QuadroBean quadroBean = new QuadroBean();
		quadroBean.setTitoloQuadro("Quadro indicatori");

		SezioneBean sezioneIndiceSintetico = new SezioneBean();
		sezioneIndiceSintetico.setTitoloSezione("Indicatore sintetico di affidabilita'");
		
		VariabileBean indiceSinteticoAffidabilita = new VariabileBean();
		indiceSinteticoAffidabilita.setValore(BigDecimal.ZERO);
		indiceSinteticoAffidabilita.setCodice("R_IND_ISA_TOT");

		// The variable is attached to its section before the section joins the panel, so the
		// synthetic section is first in the list of sections.
		sezioneIndiceSintetico.getListaVariabili().add(indiceSinteticoAffidabilita);
		quadroBean.getListaSezioni().add(sezioneIndiceSintetico);
		
		// This section and the anomaly one below get a title but no variables, so their variable
		// lists stay as the bean creates them.
		SezioneBean sezioneIndicatoriAffidabilita = new SezioneBean();
		sezioneIndicatoriAffidabilita.setTitoloSezione("Indicatori elementari di affidabilita'");
		quadroBean.getListaSezioni().add(sezioneIndicatoriAffidabilita);
		
		
		SezioneBean sezioneIndicatoriAnomalia = new SezioneBean();
		sezioneIndicatoriAnomalia.setTitoloSezione("Indicatori elementari di anomalia");
		quadroBean.getListaSezioni().add(sezioneIndicatoriAnomalia);
		
		return quadroBean;
	}

}
