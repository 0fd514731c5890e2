/*
 * Builds the list of fields carried by the ISA Q record. It starts from every model of the ISA
 * model for the position's income type, then adds the fields of each outcome that either has no
 * income type or matches it. It removes the codes written elsewhere and passes the remaining
 * codes, in sorted order, to creaSpecificaCampo. All fields share one AdattamentoTabellare of the
 * given width. When an outcome field has the same code as a model field, putAll replaces the
 * earlier model.
 */
package it.mef.talvalix.isa.a2025.services.ae.trasferimento.records.pqr.tracciati;

import it.mef.talvalix.isa.a2025.lib.codici.CodiceCampo;
import it.mef.talvalix.isa.a2025.lib.isa.modello.Esito;
import it.mef.talvalix.isa.a2025.lib.isa.modello.Model;
import it.mef.talvalix.isa.a2025.lib.isa.modello.ModelloIsa;
import it.mef.talvalix.isa.a2025.lib.isa.modello.TipologiaReddito;
import it.mef.talvalix.isa.a2025.services.ae.trasferimento.Adattamento;
import it.mef.talvalix.isa.a2025.services.ae.trasferimento.records.AdattamentoTabellare;
import it.mef.talvalix.isa.a2025.services.ae.trasferimento.specifiche.SpecificaCampo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Tracciato del record Q del modello ISA: tutti i campi del modello per la tipologia di reddito
 * della posizione (altri dati, precalcolate, quadri) e quelli di esito, in ordine di codice; restano
 * fuori i campi che stanno nella testata e nei record P ed R.
 */
public class TracciatoRecordIsaQProvider extends TracciatoRecordQAbstractProvider {

	/**
	 * Codes that go into the header or into the P and R records; removing them keeps each value
	 * from being written twice.
	 */
	private static final List<String> CODICI_FUORI_RECORD_Q = Arrays.asList(
			CodiceCampo.CHICFDIC.name(), CodiceCampo.COMP_PROG_MODULO.name(),
			CodiceCampo.SPUT0001.name(), CodiceCampo.SPUT0002.name(), CodiceCampo.SPUT0003.name(), CodiceCampo.SPUT0004.name(),
			CodiceCampo.CHICFCAF.name(), CodiceCampo.Y0100101.name(), CodiceCampo.CHIANNOM.name(), CodiceCampo.CHIPROGR.name(),
			CodiceCampo.CHIMODIC.name(), CodiceCampo.CHICOMOD.name(), CodiceCampo.CHICOGNO.name(), CodiceCampo.CHINOMEE.name(),
			CodiceCampo.CHIDENOM.name(), CodiceCampo.CHIPROSW.name(), CodiceCampo.R0100101.name(), CodiceCampo.VERSIONE.name());

	@Override
	public List<SpecificaCampo> getTracciatoRecordQ(int larghezzaDisponibile, ModelloIsa modelloIsa, TipologiaReddito tipologiaRedditoPosizione) {
		List<SpecificaCampo> listaSpecificaCampi = new ArrayList<>();

		Adattamento adattamentoTabellare = new AdattamentoTabellare(larghezzaDisponibile);

		// Copying into a TreeMap sorts the codes in natural String order and leaves the ISA
		// model's own map untouched by the later removal.
		Map<String, Model> mappaModel = new TreeMap<String, Model>(modelloIsa.getMappaTuttiModelPerReddito(tipologiaRedditoPosizione));
		for (Esito esito : modelloIsa.getListaEsito()) {
			// An outcome without an income type applies to every position.
			if (esito.getTipoReddito() == null || esito.getTipoReddito().equals(tipologiaRedditoPosizione)) {
				mappaModel.putAll(esito.getMappaCampi());
			}
		}
		// Removing keys from keySet removes the matching entries from the copied map.
		mappaModel.keySet().removeAll(CODICI_FUORI_RECORD_Q);

		creaSpecificaCampo(listaSpecificaCampi, new ArrayList<String>(mappaModel.keySet()), mappaModel, adattamentoTabellare);

		return listaSpecificaCampi;
	}

}
