package it.zallavo.talvalix.isa.a2025.main.reperimentoinformazioni;

import it.zallavo.talvalix.isa.a2025.beans.preparazionecalcolo.SezioneBean;
import it.zallavo.talvalix.isa.a2025.beans.preparazionecalcolo.VariabileBean;
import it.zallavo.talvalix.isa.a2025.common.main.configurazioneutility.ExpressionElaborator;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Estrae le istruzioni "CODICE=espressione;" dalle formule delle variabili di una sezione,
 * risolvendo i token ${...} sulla variabile stessa e sui dati esterni.
 */
public class EstrattoreIstruzioniSezioneBean {

	SezioneBean sezione;

	public EstrattoreIstruzioniSezioneBean(SezioneBean sezione) {
		this.sezione = sezione;
	}

	public List<String> estrai() {
		return estraiIstruzioni(sezione.getListaVariabili(), datiEsterni(sezione.getDatiEsterni()));
	}

	/**
	 * Le variabili senza formula non danno istruzioni.
	 */
	static List<String> estraiIstruzioni(List<VariabileBean> listaVariabili, Map<String, String> datiEsterni) {
		List<String> out = new ArrayList<String>();
		// The list must not be null; each variable is the container for its own tokens.
		for (VariabileBean variabile : listaVariabili) {
			String istruzione = istruzione(variabile.getFormula(), variabile, datiEsterni);
			if (istruzione != null) {
				out.add(istruzione);
			}
		}
		return out;
	}

	static String istruzione(String formula, Object contenitore, Map<String, String> datiEsterni) {
		// Blank formulas give null, which callers drop, so no empty instruction is emitted.
		if (formula == null || formula.trim().isEmpty()) {
			return null;
		}
		String istruzione = new ExpressionElaborator(formula.trim(), contenitore, datiEsterni).elabora();
		// The terminator is added only if missing, e.g. "A=B+1" becomes "A=B+1;" while "A=1;"
		// stays as it is.
		return istruzione.endsWith(";") ? istruzione : istruzione + ";";
	}

	/**
	 * I dati esterni sono la prima riga del csv associato, se c'e'.
	 */
	static Map<String, String> datiEsterni(List<Map<String, String>> righe) {
		// Later rows are ignored; a null or empty list means no external data and is passed on as
		// null.
		return righe == null || righe.isEmpty() ? null : righe.get(0);
	}
}
