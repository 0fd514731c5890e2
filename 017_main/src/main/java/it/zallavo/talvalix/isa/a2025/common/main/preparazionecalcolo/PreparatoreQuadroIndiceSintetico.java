/*
 * Builds the synthetic reliability indicator panel from the outcome's synthetic indicator detail.
 * That detail's variables fill the first section, each with value zero and with telematic data
 * built using the detail's own prefix. Two more sections follow with titles only and no variables.
 * A missing detail stops the build with LetturaConfigurazioneException. The result bean is a
 * field, so repeated calls on one instance append sections again.
 */
package it.zallavo.talvalix.isa.a2025.common.main.preparazionecalcolo;

import it.zallavo.talvalix.isa.a2025.beans.constants.QuadriConstants;
import it.zallavo.talvalix.isa.a2025.beans.esito.DettaglioIndicatoreType;
import it.zallavo.talvalix.isa.a2025.beans.esito.QuadroIndicatoreSinteticoType;
import it.zallavo.talvalix.isa.a2025.beans.esito.VariabileType;
import it.zallavo.talvalix.isa.a2025.beans.preparazionecalcolo.DatiTelematicoBean;
import it.zallavo.talvalix.isa.a2025.beans.preparazionecalcolo.QuadroBean;
import it.zallavo.talvalix.isa.a2025.beans.preparazionecalcolo.SezioneBean;
import it.zallavo.talvalix.isa.a2025.beans.preparazionecalcolo.VariabileBean;
import it.zallavo.talvalix.isa.a2025.common.exceptions.LetturaConfigurazioneException;

import java.math.BigDecimal;

public class PreparatoreQuadroIndiceSintetico implements QuadriConstants {
	
	QuadroBean quadroBean = new QuadroBean();
	QuadroIndicatoreSinteticoType quadroIndicatoreSinteticoType;
	
	public PreparatoreQuadroIndiceSintetico(QuadroIndicatoreSinteticoType quadroIndicatoreSinteticoType) {
		this.quadroIndicatoreSinteticoType = quadroIndicatoreSinteticoType;
	}

	public QuadroBean prepara() throws LetturaConfigurazioneException {
		//Imposto il titolo del quadro
		quadroBean.setTitoloQuadro("Indicatore sintetico di affidabilita'");

		DettaglioIndicatoreType dettaglioIndicatoreSintetico = this.quadroIndicatoreSinteticoType.getIndicatoreSintetico();
		// The check runs before any section is added, so on failure the bean holds only its title
		// and nothing is returned.
		if(dettaglioIndicatoreSintetico == null) {
			//Se l'indicatore non è valorizzato => eccezione
			StringBuffer message = new StringBuffer("In xml esito non risulta presente il dettaglio sull'Indicatore Sintetico");
			throw new LetturaConfigurazioneException(message.toString());
		}

		// One section collects every variable of the detail. Its title is set inside the loop, so
		// a detail with no variables still adds this section, but with no title.
		SezioneBean sezioneIndiceSintetico = new SezioneBean();
		for(VariabileType var : dettaglioIndicatoreSintetico.getVariabile()) {
			sezioneIndiceSintetico.setTitoloSezione("Indicatore sintetico di affidabilita'");

			VariabileBean variabileIsa = new VariabileBean();
			// Value starts at zero; only metadata is copied from the source variable.
			variabileIsa.setValore(BigDecimal.ZERO);
			variabileIsa.setCodice(var.getCodice());

			variabileIsa.setNome(var.getNome());
			// The prefix comes from the detail, not from the panel type, and a new preparer is
			// made per variable.
			PreparatoreDatiTelematicoBean pdt = new PreparatoreDatiTelematicoBean(dettaglioIndicatoreSintetico.getPrefissoTelematico());
			DatiTelematicoBean datiTelematico = pdt.prepara(var.getDatiTelematico());
			variabileIsa.setDatiTelematico(datiTelematico);
			variabileIsa.setDescrizione(var.getDescrizione());
			variabileIsa.setSegnalazione(var.getSegnalazione());
			// Only an exact 1 gives true. For example, null, 0 or 2 all give false. The same rule
			// applies to the next flag.
			variabileIsa.setPunteggio(var.getIsPunteggio() != null && var.getIsPunteggio() == 1);
			variabileIsa.setUltComPos(var.getIsUltCompPos() != null && var.getIsUltCompPos() == 1);
			variabileIsa.setTestoUlterioriComponenti(var.getTestoUlterioriComponenti());			
			sezioneIndiceSintetico.getListaVariabili().add(variabileIsa);
		}
		this.quadroBean.getListaSezioni().add(sezioneIndiceSintetico);

		// The elementary sections are appended after the synthetic one, giving the order
		// synthetic, reliability, anomaly.
		SezioneBean sezioneIndicatoriElementariAffidabilita = new SezioneBean();
		sezioneIndicatoriElementariAffidabilita.setTitoloSezione("Indicatori elementari di affidabilita'");
		this.quadroBean.getListaSezioni().add(sezioneIndicatoriElementariAffidabilita);

		SezioneBean sezioneIndicatoriElementariAnomalia = new SezioneBean();
		sezioneIndicatoriElementariAnomalia.setTitoloSezione("Indicatori elementari di anomalia");
		this.quadroBean.getListaSezioni().add(sezioneIndicatoriElementariAnomalia);
		
		return quadroBean;
	}

	 
}
