/*
 * Builds the field layout of the Q record for a CPB self-employed position from quadro P alone.
 * The model's field codes listed under "QUADRO_P" go to the inherited creaSpecificaCampo, together
 * with the map of all models and a tabular adaptation sized to the available width. That method
 * fills the list, which is returned. The income-type argument is not read.
 */
package it.mef.talvalix.isa.a2025.services.ae.trasferimento.records.pqr.tracciati.cpb.autonomo.soloquadrop;

import it.mef.talvalix.isa.a2025.lib.isa.modello.Model;
import it.mef.talvalix.isa.a2025.lib.isa.modello.ModelloIsa;
import it.mef.talvalix.isa.a2025.lib.isa.modello.TipologiaReddito;
import it.mef.talvalix.isa.a2025.services.ae.trasferimento.Adattamento;
import it.mef.talvalix.isa.a2025.services.ae.trasferimento.records.AdattamentoTabellare;
import it.mef.talvalix.isa.a2025.services.ae.trasferimento.records.pqr.tracciati.TracciatoRecordQAbstractProvider;
import it.mef.talvalix.isa.a2025.services.ae.trasferimento.specifiche.SpecificaCampo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TracciatoRecordCpbAutQuadroPQProvider extends TracciatoRecordQAbstractProvider {
	
	@Override
	public List<SpecificaCampo> getTracciatoRecordQ(int larghezzaDisponibile, ModelloIsa modelloIsa, TipologiaReddito tipologiaRedditoPosizione) {
		List<SpecificaCampo> listaSpecificaCampi = new ArrayList<>();
		
		Adattamento adattamentoTabellare = new AdattamentoTabellare(larghezzaDisponibile);
		
		Map<String, Model> mappaTuttiModel = modelloIsa.getMappaTuttiModel();
		
		// If the model has no "QUADRO_P" entry, the map lookup yields null, and that null is
		// passed on unchanged.
		List<String> listaCodiciCampoModello = modelloIsa.getMappaIdQuadroListaCodiciCampo().get("QUADRO_P");
		
		creaSpecificaCampo(listaSpecificaCampi, listaCodiciCampoModello, mappaTuttiModel, adattamentoTabellare);
		
		return listaSpecificaCampi;
	}
	
}
