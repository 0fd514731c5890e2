package it.mef.talvalix.isa.a2025.services.ae.trasferimento.records.pqr.tracciati;

import it.mef.talvalix.isa.a2025.lib.isa.modello.Model;
import it.mef.talvalix.isa.a2025.lib.isa.modello.ModelloIsa;
import it.mef.talvalix.isa.a2025.lib.isa.modello.TipologiaReddito;
import it.mef.talvalix.isa.a2025.services.ae.trasferimento.Adattamento;
import it.mef.talvalix.isa.a2025.services.ae.trasferimento.specifiche.SpecificaCampo;

import java.util.List;
import java.util.Map;

/**
 * Fornisce il tracciato del record Q: i campi, nel loro ordine, che il record trasporta.
 */
public abstract class TracciatoRecordQAbstractProvider {

	public abstract List<SpecificaCampo> getTracciatoRecordQ(int larghezzaDisponibile, ModelloIsa modelloIsa, TipologiaReddito tipologiaRedditoPosizione);

	/**
	 * Aggiunge alla lista una specifica per ogni codice che ha un {@link Model}; una lista di codici
	 * null non aggiunge nulla.
	 */
	protected void creaSpecificaCampo(List<SpecificaCampo> listaSpecificaCampi, List<String> listaCodiciCampo,
			Map<String, Model> mappaTuttiModel, Adattamento adattamento) {
		// Codes without a Model are skipped without error. The order of the code list becomes the
		// order of the cells.
		if (listaCodiciCampo == null) {
			return;
		}
		for (String codice : listaCodiciCampo) {
			Model model = mappaTuttiModel.get(codice);
			if (model != null) {
				listaSpecificaCampi.add(new SpecificaCampo(codice, model, adattamento));
			}
		}
	}

}
