package it.talvalix.isa.calcolo;

import it.talvalix.isa.calcolo.util.ISAUtilitiesParser;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * Calcolo di un solo gruppo di istruzioni sull'anno corrente: la mappa delle variabili e'
 * aggiornata sul posto e restituita nel risultato.
 */
public class SingoloCalcoloCommand extends CalcoloCommand {

	public SingoloCalcoloCommand(Map<String, Object> variabili, boolean eseguiPrecalcolo,
			List<Istruzione> istruzioni, int tipoCalcolo) {
		super(variabili, eseguiPrecalcolo, istruzioni, tipoCalcolo);
	}

	/**
	 * Nothing to prepare: this command works directly on the map passed to the constructor.
	 */
	@Override
	protected void preCalcolo() throws Exception {
	}

	@Override
	protected CalcoloResult postCalcolo() throws Exception {
		CalcoloResult cr = new CalcoloResult();
		cr.setVariabili(variabili);
		// ANNO_DIC must hold a BigDecimal or the cast fails; when it is absent the declaration
		// year is left unset.
		BigDecimal annoDic = (BigDecimal) variabili.get(ISAUtilitiesParser.ANNO_DIC);
		if (annoDic != null) {
			cr.setAnnoDichiarazione(annoDic.intValue());
		}
		return cr;
	}

}
