/*
 * Turns an economic statement panel from the outcome data into a QuadroBean. First the title is
 * set through preparaTitoloQuadro, then the income type and two presence flags are copied. Then
 * each source section becomes a SezioneBean whose variables are converted by
 * PreparatoreVariabileBean with the panel's telematic prefix. PreparatoreQuadroIva extends this
 * class and overrides only the title, using the package-visible quadroBean field. Repeated calls
 * on one instance append the sections again.
 */
package it.zallavo.talvalix.isa.a2025.common.main.preparazionecalcolo;

import it.zallavo.talvalix.isa.a2025.beans.constants.QuadriConstants;
import it.zallavo.talvalix.isa.a2025.beans.esito.QuadroProspettoEconomicoType;
import it.zallavo.talvalix.isa.a2025.beans.esito.SezioneProspettoEconomicoType;
import it.zallavo.talvalix.isa.a2025.beans.esito.VariabileType;
import it.zallavo.talvalix.isa.a2025.beans.preparazionecalcolo.QuadroBean;
import it.zallavo.talvalix.isa.a2025.beans.preparazionecalcolo.SezioneBean;
import it.zallavo.talvalix.isa.a2025.beans.preparazionecalcolo.VariabileBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class PreparatoreQuadroProspettoEconomico implements QuadriConstants {
	/**
	 * Package-visible so that the subclass's title override can write into the same bean that
	 * prepara returns.
	 */
	QuadroBean quadroBean = new QuadroBean();
	QuadroProspettoEconomicoType quadroProspettoEconomico;

	public PreparatoreQuadroProspettoEconomico(QuadroProspettoEconomicoType quadroProspettoEconomico) {
		this.quadroProspettoEconomico = quadroProspettoEconomico;
	}
	
	/**
	 * Called first by prepara, so an override runs before any other field of the bean is filled.
	 */
	void preparaTitoloQuadro() {
		quadroBean.setTitoloQuadro("Prospetto Economico");
	}

	public QuadroBean prepara() {
		preparaTitoloQuadro();

		// Panel-level values are copied unchanged from the source.
		quadroBean.setTipoReddito(this.quadroProspettoEconomico.getTipoReddito());
		quadroBean.setIsPresente(this.quadroProspettoEconomico.getIsPresente());
		quadroBean.setIsPresenteElaborazione(this.quadroProspettoEconomico.getIsPresenteElaborazione());

		for (SezioneProspettoEconomicoType sezioneType : this.quadroProspettoEconomico.getSezione()) {
			SezioneBean sezioneBean = new SezioneBean();
			sezioneBean.setTitoloSezione(sezioneType.getTitoloSezione());

			List<VariabileBean> listaVariabili = new ArrayList<>();

			// Each source variable yields one bean, in source order. An empty source section still
			// adds a section with an empty list.
			for (VariabileType variabileType : sezioneType.getVariabile()) {
				PreparatoreVariabileBean pv = new PreparatoreVariabileBean(
						this.quadroProspettoEconomico.getPrefissoTelematico());
				VariabileBean variabile = pv.prepara(variabileType);
				// The conversion leaves the value unset, so every variable starts at zero here.
				variabile.setValore(BigDecimal.ZERO);
				listaVariabili.add(variabile);
			}

			sezioneBean.setListaVariabili(listaVariabili);

			this.quadroBean.getListaSezioni().add(sezioneBean);
		}
		
		return quadroBean;
	}

}
