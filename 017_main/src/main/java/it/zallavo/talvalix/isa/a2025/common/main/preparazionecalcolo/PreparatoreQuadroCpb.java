/*
 * Turns a CPB proposal panel from the outcome data into a QuadroBean. The title is set first. Then
 * each source section becomes a SezioneBean with the same title, and each of its variables is
 * converted by PreparatoreVariabileBean using the panel's telematic prefix. The output bean is a
 * field created with the preparer, so a second call to prepara on the same instance appends the
 * sections a second time.
 */
package it.zallavo.talvalix.isa.a2025.common.main.preparazionecalcolo;

import it.zallavo.talvalix.isa.a2025.beans.constants.QuadriConstants;
import it.zallavo.talvalix.isa.a2025.beans.esito.QuadroConcordatoPreventivoBiennaleType;
import it.zallavo.talvalix.isa.a2025.beans.esito.SezioneConcordatoPreventivoBiennaleType;
import it.zallavo.talvalix.isa.a2025.beans.esito.VariabileType;
import it.zallavo.talvalix.isa.a2025.beans.preparazionecalcolo.QuadroBean;
import it.zallavo.talvalix.isa.a2025.beans.preparazionecalcolo.SezioneBean;
import it.zallavo.talvalix.isa.a2025.beans.preparazionecalcolo.VariabileBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class PreparatoreQuadroCpb implements QuadriConstants {
	/**
	 * Output shared by preparaTitoloQuadro and prepara, filled step by step and returned as is.
	 */
	QuadroBean quadroBean = new QuadroBean();
	QuadroConcordatoPreventivoBiennaleType quadroCpb;

	public PreparatoreQuadroCpb(QuadroConcordatoPreventivoBiennaleType quadroCpb) {
		this.quadroCpb = quadroCpb;
	}
	
	void preparaTitoloQuadro() {
		quadroBean.setTitoloQuadro("Proposta CPB");
	}

	public QuadroBean prepara() {
		preparaTitoloQuadro();
		for (SezioneConcordatoPreventivoBiennaleType sezioneType : this.quadroCpb.getSezione()) {
			SezioneBean sezioneBean = new SezioneBean();
			sezioneBean.setTitoloSezione(sezioneType.getTitoloSezione());

			// A fresh list per section replaces whatever list the new SezioneBean held, so
			// sections never share variables.
			List<VariabileBean> listaVariabili = new ArrayList<>();

			for (VariabileType variabileType : sezioneType.getVariabile()) {
				// A new converter is built for every variable, but all of them carry the same
				// panel-level prefix.
				PreparatoreVariabileBean pv = new PreparatoreVariabileBean(this.quadroCpb.getPrefissoTelematico());
				VariabileBean variabile = pv.prepara(variabileType);
				// PreparatoreVariabileBean does not set the value, so each variable starts at zero
				// here regardless of the source.
				variabile.setValore(BigDecimal.ZERO);
				listaVariabili.add(variabile);
			}

			sezioneBean.setListaVariabili(listaVariabili);

			this.quadroBean.getListaSezioni().add(sezioneBean);
		}
		return quadroBean;
	}

}
