/*
 * Builds the field layout of the Q record for a CPB revocation. It takes three fixed field codes
 * instead of reading a quadro list from the model. The codes go, with the model map and a tabular
 * adaptation sized to the available width, to the inherited creaSpecificaCampo, which fills the
 * returned list. The income-type argument is not read.
 */
package it.mef.talvalix.isa.a2025.services.ae.trasferimento.records.pqr.tracciati.cpb.revoca;

import it.mef.talvalix.isa.a2025.lib.codici.CodiceCampo;
import it.mef.talvalix.isa.a2025.lib.isa.modello.Model;
import it.mef.talvalix.isa.a2025.lib.isa.modello.ModelloIsa;
import it.mef.talvalix.isa.a2025.lib.isa.modello.TipologiaReddito;
import it.mef.talvalix.isa.a2025.services.ae.trasferimento.Adattamento;
import it.mef.talvalix.isa.a2025.services.ae.trasferimento.records.AdattamentoTabellare;
import it.mef.talvalix.isa.a2025.services.ae.trasferimento.records.pqr.tracciati.TracciatoRecordQAbstractProvider;
import it.mef.talvalix.isa.a2025.services.ae.trasferimento.specifiche.SpecificaCampo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class TracciatoRecordCpbAutRevocaQProvider extends TracciatoRecordQAbstractProvider {
	
	@Override
	public List<SpecificaCampo> getTracciatoRecordQ(int larghezzaDisponibile, ModelloIsa modelloIsa, TipologiaReddito tipologiaRedditoPosizione) {
		List<SpecificaCampo> listaSpecificaCampi = new ArrayList<>();
		
		Adattamento adattamentoTabellare = new AdattamentoTabellare(larghezzaDisponibile);
		
		Map<String, Model> mappaTuttiModel = modelloIsa.getMappaTuttiModel();
		
		// The codes are taken from the enum constant names, so they must match the keys used in
		// the model map. Arrays.asList gives a fixed-size list, so adding to or removing from it
		// throws.
		List<String> listaCodiciCampoModello = Arrays.asList( 	CodiceCampo.P0000001.name(),
																CodiceCampo.P0000002.name(),
																CodiceCampo.P0000003.name() );
		
		creaSpecificaCampo(listaSpecificaCampi, listaCodiciCampoModello, mappaTuttiModel, adattamentoTabellare);
		
		return listaSpecificaCampi;
	}
	
}
