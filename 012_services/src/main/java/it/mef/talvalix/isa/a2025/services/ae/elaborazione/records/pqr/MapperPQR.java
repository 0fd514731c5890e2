/*
 * Fills the data map in a fixed order. Header values come first, then the personal fields of
 * record P. Next come the Q cells, whose texts are joined per field code and then typed through
 * the field's Model, followed by the record R note. Last come the checks on the precalcolo type
 * IFU00101. Every rejected value goes through segnala. That method records it only when record
 * validation is on, so with validation off bad values are just left out. The validation service is
 * an instance field and collects results over every creMappa call on the same mapper.
 */
package it.mef.talvalix.isa.a2025.services.ae.elaborazione.records.pqr;

import it.mef.talvalix.isa.a2025.lib.codici.CodiceCampo;
import it.mef.talvalix.isa.a2025.lib.costanti.Costanti;
import it.mef.talvalix.isa.a2025.lib.formati.TipoFormato;
import it.mef.talvalix.isa.a2025.lib.isa.TipoRecord;
import it.mef.talvalix.isa.a2025.lib.isa.chiave.Chiave;
import it.mef.talvalix.isa.a2025.lib.isa.chiave.ComponentePosizionaleRecord;
import it.mef.talvalix.isa.a2025.lib.isa.modello.Esito;
import it.mef.talvalix.isa.a2025.lib.isa.modello.Model;
import it.mef.talvalix.isa.a2025.lib.isa.modello.ModelloIsa;
import it.mef.talvalix.isa.a2025.lib.isa.modello.TipologiaPrecalcolo;
import it.mef.talvalix.isa.a2025.lib.validation.CodiceErroreValidazione;
import it.mef.talvalix.isa.a2025.services.ae.elaborazione.Dichiarativo;
import it.mef.talvalix.isa.a2025.services.ae.trasferimento.records.AdattamentoTabellare;
import it.mef.talvalix.isa.a2025.services.validation.Validabile;
import it.mef.talvalix.isa.a2025.services.validation.ValidationService;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Porta i record di un {@link Dichiarativo} nella mappa dei dati del modello: i valori di testata
 * (CHIPROGR e CHIMODIC numerici, gli altri testo, l'anno come la pagina), i campi dei record Q secondo il formato
 * del loro {@link Model} (N come BigDecimal, AN come testo) e le note del record R. Campi vuoti
 * restano fuori. Con la validazione dei record attiva, i campi errati finiscono nel
 * {@link ValidationService} e restano fuori dai dati.
 */
public class MapperPQR implements Validabile {

	/**
	 * These are read from the header record, which is P when present and otherwise the first
	 * record added.
	 */
	private static final List<ComponentePosizionaleRecord> COMPONENTI_TESTATA = Arrays.asList(
			Costanti.COMP_CHICFDIC, Costanti.COMP_SPUT1, Costanti.COMP_SPUT2, Costanti.COMP_SPUT3, Costanti.COMP_SPUT4,
			Costanti.COMP_CF_CAF, Costanti.COMP_Y0100101, Costanti.COMP_CHIANNOM, Costanti.COMP_CHIPROGR,
			Costanti.COMP_CHIMODIC, Costanti.COMP_CHICOMOD);
	/**
	 * These must be digits only. For example "0012" becomes BigDecimal 12, while a sign, inner
	 * space or decimal point is rejected.
	 */
	private static final List<ComponentePosizionaleRecord> COMPONENTI_TESTATA_NUMERICI = Arrays.asList(
			Costanti.COMP_CHIPROGR, Costanti.COMP_CHIMODIC);
	/**
	 * These are read from record P only; without P, getValore returns "" and they are skipped.
	 */
	private static final List<ComponentePosizionaleRecord> COMPONENTI_RECORD_P = Arrays.asList(
			Costanti.COMP_COGNOME, Costanti.COMP_NOME, Costanti.COMP_DENOM, Costanti.COMP_PROD_SW);

	private ModelloIsa mModelloIsa;
	private boolean mValidazioneRecords;
	private ValidationService mValidationService = new ValidationService();

	public MapperPQR(ModelloIsa modelloIsa, boolean validazioneRecords) {
		mModelloIsa = modelloIsa;
		mValidazioneRecords = validazioneRecords;
	}

	@Override
	public ValidationService getValidationService() {
		return mValidationService;
	}

	public Map<String, Object> creMappa(Dichiarativo dichiarativo) {
		Map<String, Object> dati = new HashMap<String, Object>();
		// The key is built once and attached to every error reported for this declaration.
		Chiave chiave = dichiarativo.getChiave();

		for (ComponentePosizionaleRecord componente : COMPONENTI_TESTATA) {
			String valore = dichiarativo.getValoreTestata(componente);
			// Empty header values are skipped before the numeric check, so they never raise an
			// error.
			if (valore.length() == 0) {
				continue;
			}
			if (!COMPONENTI_TESTATA_NUMERICI.contains(componente)) {
				dati.put(componente.getCodice(), valore);
			} else if (valore.matches("\\d+")) {
				dati.put(componente.getCodice(), new BigDecimal(valore));
			} else {
				segnala(chiave, TipoRecord.TIPO_RECORD_P, CodiceErroreValidazione.VALORE_NON_VALIDO_SCARTO, componente.getCodice(), valore);
			}
		}
		for (ComponentePosizionaleRecord componente : COMPONENTI_RECORD_P) {
			String valore = Dichiarativo.getValore(dichiarativo.getRecordP(), componente);
			if (valore.length() > 0) {
				dati.put(componente.getCodice(), valore);
			}
		}

		// testo di ogni campo dei record Q, riunendo le celle di continuazione
		Map<String, String> mappaTesti = new LinkedHashMap<String, String>();
		// This carries across Q records, so a continuation cell may sit at the start of the next
		// record.
		String codicePrecedente = null;
		int larghezzaCella = Costanti.LARGHEZZA_CODICE_CAMPO_TABELLARE + Costanti.LARGHEZZA_VALORE_TABELLARE;
		for (String recordQ : dichiarativo.getListaRecordQ()) {
			// The loop stops once a whole cell no longer fits before the area end; any shorter
			// tail is ignored.
			for (int inizio = Costanti.BEGIN_INDEX_AREA_TABELLARE; inizio + larghezzaCella <= Costanti.END_INDEX_AREA_TABELLARE; inizio += larghezzaCella) {
				String codice = recordQ.substring(inizio, inizio + Costanti.LARGHEZZA_CODICE_CAMPO_TABELLARE).trim();
				String testo = recordQ.substring(inizio + Costanti.LARGHEZZA_CODICE_CAMPO_TABELLARE, inizio + larghezzaCella);
				if (codice.length() == 0) {
					continue;
				}
				// A continuation is a cell with the same code as the cell just before it whose
				// text starts with the prefix. Its text minus the first character is appended with
				// padding kept, and trimming waits until the texts are used.
				if (codice.equals(codicePrecedente) && testo.startsWith(AdattamentoTabellare.PREFISSO_CONTINUAZIONE)) {
					mappaTesti.put(codice, mappaTesti.get(codice) + testo.substring(1));
				} else {
					// A code that reappears without this pattern replaces the earlier text.
					mappaTesti.put(codice, testo);
				}
				codicePrecedente = codice;
			}
		}

		// The LinkedHashMap gives first-seen order, so errors are reported in record order.
		for (Map.Entry<String, String> entry : mappaTesti.entrySet()) {
			String codice = entry.getKey();
			String testo = entry.getValue().trim();
			Model model = cercaModel(codice);
			// The checks run in a set order: unknown code, then control characters, then numeric
			// parsing. An empty numeric field is neither added nor reported.
			if (model == null) {
				segnala(chiave, TipoRecord.TIPO_RECORD_Q, CodiceErroreValidazione.CODICE_CAMPO_NON_VALIDO_SCARTO, codice);
			} else if (!caratteriValidi(testo)) {
				segnala(chiave, TipoRecord.TIPO_RECORD_Q, CodiceErroreValidazione.CARATTERI_NON_VALIDI_SCARTO, codice);
			} else if (TipoFormato.N.equals(model.getFormato().getTipoFormato()) && testo.length() > 0) {
				try {
					// A comma decimal separator is accepted, so "1234,56" becomes 1234.56.
					dati.put(codice, new BigDecimal(testo.replace(',', '.')));
				} catch (NumberFormatException e) {
					segnala(chiave, TipoRecord.TIPO_RECORD_Q, CodiceErroreValidazione.VALORE_NON_VALIDO_SCARTO, codice, testo);
				}
			} else if (testo.length() > 0) {
				dati.put(codice, testo);
			}
		}

		// A missing record R gives "", which passes the character check and adds nothing.
		String note = Dichiarativo.getValore(dichiarativo.getRecordR(), Costanti.COMP_R0100101);
		if (!caratteriValidi(note)) {
			segnala(chiave, TipoRecord.TIPO_RECORD_R, CodiceErroreValidazione.CARATTERI_NON_VALIDI_SCARTO, CodiceCampo.R0100101.name());
		} else if (note.length() > 0) {
			dati.put(CodiceCampo.R0100101.name(), note);
		}

		// tipologia precalcolo: obbligatoria se il modello la prevede; se la precalcolata e' disponibile, i suoi campi devono esserci
		String codiceIFU00101 = CodiceCampo.IFU00101.name();
		Object tipoPrecalcolo = dati.get(codiceIFU00101);
		// A missing value is an error only when the model defines IFU00101.
		if (tipoPrecalcolo == null && cercaModel(codiceIFU00101) != null) {
			segnala(chiave, TipoRecord.TIPO_RECORD_Q, CodiceErroreValidazione.VALORE_IFU00101_NON_PRESENTE_SCARTO, codiceIFU00101);
		} else if (tipoPrecalcolo instanceof BigDecimal) {
			int valore = ((BigDecimal) tipoPrecalcolo).intValue();
			boolean disponibile = valore == TipologiaPrecalcolo.SPECIFICO.getValore() || valore == TipologiaPrecalcolo.RESIDUALE.getValore();
			// Any key starting with the provided-precalcolata prefix counts as present.
			if (disponibile && dati.keySet().stream().noneMatch(codice -> codice.startsWith(Costanti.PREFISSO_PRECALCOLATA_FORNITA))) {
				segnala(chiave, TipoRecord.TIPO_RECORD_Q, CodiceErroreValidazione.CONTROLLO_PRESENZA_PRECALCOLATA);
			}
		}

		return dati;
	}

	/**
	 * Il {@link Model} del campo fra quelli del modello o, per i campi di esito, fra quelli degli esiti.
	 */
	private Model cercaModel(String codice) {
		// The model map is tried first, then the esiti in list order; the first match wins,
		// because later esiti are looked up only while model is still null.
		Model model = mModelloIsa.getMappaTuttiModel().get(codice);
		for (Esito esito : mModelloIsa.getListaEsito()) {
			if (model == null) {
				model = esito.getMappaCampi().get(codice);
			}
		}
		return model;
	}

	private static boolean caratteriValidi(String testo) {
		// Any ISO control character, such as a tab or NUL, makes the text invalid; an empty string
		// is valid.
		return testo.chars().noneMatch(Character::isISOControl);
	}

	private void segnala(Chiave chiave, TipoRecord tipoRecord, CodiceErroreValidazione codiceErrore, String... campi) {
		if (mValidazioneRecords) {
			// Each field becomes a one-element array, so ("A", "B") gives {{"A"},{"B"}}, and no
			// fields gives an empty array.
			String[][] parametri = new String[campi.length][];
			for (int indice = 0; indice < campi.length; indice++) {
				parametri[indice] = new String[] { campi[indice] };
			}
			mValidationService.addValidationResul(chiave, tipoRecord, codiceErrore, parametri);
		}
	}

}
