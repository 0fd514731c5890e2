package it.mef.talvalix.isa.a2025.services.ae.elaborazione;

import it.mef.talvalix.isa.a2025.lib.codici.CodiceCampo;
import it.mef.talvalix.isa.a2025.lib.costanti.Costanti;
import it.mef.talvalix.isa.a2025.lib.isa.chiave.Chiave;
import it.mef.talvalix.isa.a2025.lib.isa.chiave.ChiaveIsaSvc;
import it.mef.talvalix.isa.a2025.lib.isa.chiave.ComponentePosizionaleRecord;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * I record di una dichiarazione letta dallo schedario: il record P, i record Q e l'eventuale
 * record R, tutti lunghi {@link Costanti#LUNGHEZZA_RECORD} caratteri. I valori di testata si
 * leggono dal record P o, in sua assenza, dal primo record letto.
 */
public class Dichiarativo {

	private String mRecordP;
	private List<String> mListaRecordQ = new ArrayList<String>();
	private String mRecordR;
	private String mRecordTestata;

	/**
	 * Valore, senza spazi agli estremi, del componente nel record; "" se il record manca.
	 */
	public static String getValore(String record, ComponentePosizionaleRecord componente) {
		// The substring needs the record to be at least as long as the component's end offset. A
		// shorter record throws StringIndexOutOfBoundsException.
		if (record == null) {
			return "";
		}
		return record.substring(componente.getInizio(), componente.getFine()).trim();
	}

	/**
	 * Valore del componente di testata.
	 */
	public String getValoreTestata(ComponentePosizionaleRecord componente) {
		return getValore(mRecordTestata, componente);
	}

	/**
	 * Codice del modello ISA (CHICOMOD).
	 */
	public String getModello() {
		return getValoreTestata(Costanti.COMP_CHICOMOD);
	}

	/**
	 * Modello di dichiarazione (CHIMODIC), senza gli zeri iniziali.
	 */
	public String getModelloDichiarazione() {
		// Leading zeros are stripped, but at least one character is kept: "0007" becomes "7" and
		// "000" becomes "0".
		return getValoreTestata(Costanti.COMP_CHIMODIC).replaceFirst("^0+(?=.)", "");
	}

	/**
	 * Anno del modello (CHIANNOM).
	 */
	public String getAnnoModello() {
		return getValoreTestata(Costanti.COMP_CHIANNOM);
	}

	/**
	 * Chiave della dichiarazione, dai valori di testata.
	 */
	public Chiave getChiave() {
		// The key is built only from header values, so it exists even when no P record was read.
		Map<String, Object> dati = new HashMap<String, Object>();
		dati.put(CodiceCampo.CHICFDIC.name(), getValoreTestata(Costanti.COMP_CHICFDIC));
		dati.put(CodiceCampo.Y0100101.name(), getValoreTestata(Costanti.COMP_Y0100101));
		return ChiaveIsaSvc.creaChiave(getModelloDichiarazione(), getAnnoModello(), getModello(), dati);
	}

	public String getRecordP() {
		return mRecordP;
	}

	public List<String> getListaRecordQ() {
		return mListaRecordQ;
	}

	public String getRecordR() {
		return mRecordR;
	}

	/**
	 * Aggiunge il record secondo il tipo (primo carattere); il primo record aggiunto fa da testata.
	 */
	public void aggiungiRecord(String record) {
		// The first record serves as a provisional header. A P record arriving later replaces it.
		if (mRecordTestata == null) {
			mRecordTestata = record;
		}
		// The type comes from the first character. Records of other types are stored only when
		// they happen to be the header. A second P or R record replaces the earlier one, while Q
		// records accumulate in reading order.
		if (record.startsWith("P")) {
			mRecordP = record;
			mRecordTestata = record;
		} else if (record.startsWith("Q")) {
			mListaRecordQ.add(record);
		} else if (record.startsWith("R")) {
			mRecordR = record;
		}
	}

}
