/*
 * Converts the elementary anomaly section into groups of anomaly indicators. The group list comes
 * from GruppiIndicatoriOutputUtility for the given configuration and income type and is reordered
 * by a fixed name list. Each variable with a non-zero value is then added to every group whose
 * name equals its family. Within each group, indicators keep the order of the input variables, and
 * a group that no variable matches still appears in the output.
 */
package it.zallavo.talvalix.isa.a2025.output.esitoapplicazione.main.converter.outputbean.indicesintetico;

import it.zallavo.talvalix.isa.a2025.beans.constants.PathConstants;
import it.zallavo.talvalix.isa.a2025.beans.output.esitoapplicazione.beans.indicatori.GruppoIndicatoriAnomaliaOutputBean;
import it.zallavo.talvalix.isa.a2025.beans.output.esitoapplicazione.beans.indicatori.IndicatoreAnomaliaOutputBean;
import it.zallavo.talvalix.isa.a2025.beans.output.esitoapplicazione.beans.indicatori.SezioneIndicatoriElementariAnomaliaOutputBean;
import it.zallavo.talvalix.isa.a2025.beans.preparazionecalcolo.ConfigurazioneBean;
import it.zallavo.talvalix.isa.a2025.beans.preparazionecalcolo.DettaglioIndicatoreBean;
import it.zallavo.talvalix.isa.a2025.beans.preparazionecalcolo.SezioneBean;
import it.zallavo.talvalix.isa.a2025.beans.preparazionecalcolo.VariabileBean;
import it.zallavo.talvalix.isa.a2025.beans.preparazionecalcolo.VariabileTestoBean;
import it.zallavo.talvalix.isa.a2025.output.esitoapplicazione.main.converter.outputbean.listadettaglioindicatori.ConverterValoreFormattato;
import it.zallavo.talvalix.isa.a2025.output.esitoapplicazione.main.exceptions.OutputGenerationException;
import it.zallavo.talvalix.isa.a2025.output.esitoapplicazione.main.utility.GruppiIndicatoriOutputUtility;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ConverterSezioneBean2SezioneIndicatoriElementariAnomalia {

	public SezioneIndicatoriElementariAnomaliaOutputBean convert(SezioneBean sezioneBean, ConfigurazioneBean configurazioneBean, Integer tipoReddito) throws OutputGenerationException{

		SezioneIndicatoriElementariAnomaliaOutputBean sezioneIndicatoriAnomaliaOutputBean = new SezioneIndicatoriElementariAnomaliaOutputBean();
		sezioneIndicatoriAnomaliaOutputBean.setTitoloSezione(sezioneBean.getTitoloSezione());
		
		List<GruppoIndicatoriAnomaliaOutputBean> listaGruppi = GruppiIndicatoriOutputUtility.estraiElencoGruppi(configurazioneBean, tipoReddito);
		// Reordering happens before filling, so indicators are added to the same group objects
		// that end up in the result. A group whose name is not in the ordering list is dropped
		// here and never receives indicators.
		listaGruppi = ordinaListaIndicatoriAnomalia(listaGruppi);
		
		// popola elenco indicatori
		for (VariabileBean variabileBean : sezioneBean.getListaVariabili()) {		
			for (GruppoIndicatoriAnomaliaOutputBean gruppoAnomalia : listaGruppi) {
				// Family and group name are compared with case-sensitive equals, while the
				// ordering step ignores case. A variable whose family matches no group is left out
				// of the output.
				if (variabileBean.getFamiglia().equals(gruppoAnomalia.getNomeGruppo())){
					// compareTo ignores scale, so any zero value, such as 0.00, is skipped.
					if (variabileBean.getValore() != null && variabileBean.getValore().compareTo(BigDecimal.ZERO) != 0){
						IndicatoreAnomaliaOutputBean indicatoreAnomalia = new IndicatoreAnomaliaOutputBean();
						indicatoreAnomalia.setCodice(variabileBean.getDatiTelematico().getCodiceTelematico());
						indicatoreAnomalia.setNome(variabileBean.getNome());
						indicatoreAnomalia.setPunteggio(variabileBean.getValore());
						ConverterValoreFormattato cvf = new ConverterValoreFormattato();
						indicatoreAnomalia.setPunteggioString(cvf.convert(variabileBean));
						// The score was checked non-null just above, so this flag comes out true
						// for every indicator added.
						indicatoreAnomalia.setAnomalia(this.isPresenteAnomalia(indicatoreAnomalia.getPunteggio()));
						// costruzione descrizione (solo attivita' non inerenti utilizzo testo custom
						if(variabileBean.getFamiglia().equals("Attività non inerenti")) {
							// For this family the description is the first non-zero alert text,
							// which may be an empty string. Other families use the detail title,
							// which needs a non-null detail.
							indicatoreAnomalia.setDescrizione(getVariabileTestoAlertNonInerente(variabileBean.getDettaglioVariabile()));
						} else {
							indicatoreAnomalia.setDescrizione(variabileBean.getDettaglioVariabile().getTitolo());
						}
						indicatoreAnomalia.setTipoTelematico(variabileBean.getDatiTelematico().getTipoTelematico());
						gruppoAnomalia.getListaIndicatoriAnomalia().add(indicatoreAnomalia);

					}
				}
			}
		}
		sezioneIndicatoriAnomaliaOutputBean.setElencoGruppiIndicatori(listaGruppi);
		return sezioneIndicatoriAnomaliaOutputBean;
	}
	
	/**
	 * Returns the text of the first alert entry whose value is non-null and numerically non-zero.
	 * compareTo ignores scale, so 0.00 counts as zero here, as in the earlier check. If no
	 * entry qualifies, or any link in the chain is null, it returns an empty string.
	 */
	private String getVariabileTestoAlertNonInerente(DettaglioIndicatoreBean dettaglioVariabile) {
		
		if(dettaglioVariabile !=null && dettaglioVariabile.getTestoAlert() !=null && dettaglioVariabile.getTestoAlert().getVariabileTesto() != null) {
			for(VariabileTestoBean variabileTesto : dettaglioVariabile.getTestoAlert().getVariabileTesto()) {
				if(variabileTesto.getValore() != null &&  !(variabileTesto.getValore().compareTo(new BigDecimal("0"))==0)) {
					return variabileTesto.getTesto();
				}
			}
		}		
		return "";
	}

	/**
	 * Returns true for any non-null score and false only for null, whatever the sign or size of
	 * the score.
	 */
	private boolean isPresenteAnomalia(BigDecimal punteggio) {
		if (punteggio != null) {
			return true;
		}
		else return false;
	}
	
	/**
	 * Builds a new list that follows the order of PathConstants.ORDINAMENTO_LISTA_INDICATORI,
	 * matching names without regard to case. For example, with an ordering of {"A","B"} and groups
	 * [b, c, a], the result is [a, b]: c is not in the ordering and is dropped, and a name listed
	 * twice would add its group twice.
	 */
	private List<GruppoIndicatoriAnomaliaOutputBean> ordinaListaIndicatoriAnomalia(List<GruppoIndicatoriAnomaliaOutputBean> listaGruppi){
		List<GruppoIndicatoriAnomaliaOutputBean> listaGruppiOrdinata = new ArrayList<GruppoIndicatoriAnomaliaOutputBean>();
		for (int i=0; i<PathConstants.ORDINAMENTO_LISTA_INDICATORI.length; i++) {
			for (GruppoIndicatoriAnomaliaOutputBean gruppoAnomalia : listaGruppi) {
				if (gruppoAnomalia.getNomeGruppo().equalsIgnoreCase(PathConstants.ORDINAMENTO_LISTA_INDICATORI[i])) {
					listaGruppiOrdinata.add(gruppoAnomalia);
				}
			}
		}
		return listaGruppiOrdinata;
	}

}
