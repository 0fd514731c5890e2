/*
 * Writes one position to the output stream as fixed-length text records. First comes a P record
 * with the name data and the software id, then one or more Q records packed with the cells that
 * each field's adaptation builds from the Q layout, then an R record with the notes when enabled
 * and not empty. Every record starts from creaRecord, which sets the type, the header and the end
 * marker. scrivi places single values at their positional components, and scriviRecord adds the
 * line separator and encodes the record. The layout provider and the notes flag are fixed at
 * construction, so subclasses choose which fields go into Q and whether R can appear.
 */
package it.mef.talvalix.isa.a2025.services.ae.trasferimento;

import it.mef.talvalix.isa.a2025.lib.codici.CodiceCampo;
import it.mef.talvalix.isa.a2025.lib.costanti.Costanti;
import it.mef.talvalix.isa.a2025.lib.isa.chiave.ComponentePosizionaleRecord;
import it.mef.talvalix.isa.a2025.lib.isa.modello.ModelloIsa;
import it.mef.talvalix.isa.a2025.lib.isa.modello.TipologiaReddito;
import it.mef.talvalix.isa.a2025.services.ae.trasferimento.records.AdattamentoTabellare;
import it.mef.talvalix.isa.a2025.services.ae.trasferimento.records.pqr.tracciati.TracciatoRecordIsaQProvider;
import it.mef.talvalix.isa.a2025.services.ae.trasferimento.records.pqr.tracciati.TracciatoRecordQAbstractProvider;
import it.mef.talvalix.isa.a2025.services.ae.trasferimento.specifiche.SpecificaCampo;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Trasferimento di una posizione nel formato telematico: un record P, i record Q con i campi del
 * tracciato e, se ci sono note, un record R. Ogni record e' lungo {@link Costanti#LUNGHEZZA_RECORD}
 * caratteri, comincia con il tipo e la testata e finisce con "A" e {@link Costanti#ACCAPO}.
 */
public class TrasferimentoIsaV2024 {

	/**
	 * Set as the last character of every record in creaRecord, over the padding.
	 */
	private static final String CARATTERE_FINE_RECORD = "A";

	/**
	 * Decides which fields fill the Q area and in which order; the public no-argument constructor
	 * uses the full ISA layout.
	 */
	private TracciatoRecordQAbstractProvider mTracciatoRecordQProvider;
	/**
	 * When false no R record is written, whatever the notes field holds.
	 */
	private boolean mRecordNote;

	public TrasferimentoIsaV2024() {
		this(new TracciatoRecordIsaQProvider(), true);
	}

	/**
	 * @param tracciatoRecordQProvider i campi dei record Q
	 * @param recordNote               se va scritto il record R delle note
	 */
	protected TrasferimentoIsaV2024(TracciatoRecordQAbstractProvider tracciatoRecordQProvider, boolean recordNote) {
		mTracciatoRecordQProvider = tracciatoRecordQProvider;
		mRecordNote = recordNote;
	}

	/**
	 * Records go straight to the stream in the order P, Q, R. If an adaptation or an alignment
	 * throws, the P record and any Q records before it have already been written. The data map is
	 * keyed by the CodiceCampo names.
	 */
	public void trasferisci(OutputStream os, ModelloIsa modelloIsa, TipologiaReddito tipologiaRedditoPosizione, Map<String, Object> dati) throws Exception {

		StringBuilder recordP = creaRecord("P", 1, modelloIsa, dati);
		// Absent or blank values are skipped by scrivi, so missing name fields keep the padding.
		scrivi(recordP, Costanti.COMP_COGNOME, dati.get(CodiceCampo.CHICOGNO.name()), false);
		scrivi(recordP, Costanti.COMP_NOME, dati.get(CodiceCampo.CHINOMEE.name()), false);
		scrivi(recordP, Costanti.COMP_DENOM, dati.get(CodiceCampo.CHIDENOM.name()), false);
		scrivi(recordP, Costanti.COMP_PROD_SW, Costanti.ID_PROD_SW_TALVALIX, false);
		scriviRecord(os, recordP);

		List<String> listaCelle = new ArrayList<String>();
		// The tabular value width is passed as the space each adaptation may fill after the code.
		List<SpecificaCampo> tracciato = mTracciatoRecordQProvider.getTracciatoRecordQ(Costanti.LARGHEZZA_VALORE_TABELLARE, modelloIsa, tipologiaRedditoPosizione);
		for (SpecificaCampo specificaCampo : tracciato) {
			// An adaptation may add no cells (null or zero value), one cell, or several when a
			// long text continues.
			listaCelle.addAll(specificaCampo.getAdattamento().adatta(specificaCampo.getCodice(), specificaCampo.getModel(), dati.get(specificaCampo.getCodice())));
		}

		// almeno un record Q, anche senza campi
		int larghezzaCella = Costanti.LARGHEZZA_CODICE_CAMPO_TABELLARE + Costanti.LARGHEZZA_VALORE_TABELLARE;
		// Integer division gives how many whole cells fit in one Q area, and any remainder stays
		// padded. If the area were 95 characters and a cell 20, 4 cells would fit and 15
		// characters would stay blank.
		int celleRecord = (Costanti.END_INDEX_AREA_TABELLARE - Costanti.BEGIN_INDEX_AREA_TABELLARE) / larghezzaCella;
		int progressivo = 1;
		// The indice == 0 test forces one Q record even with no cells. With 7 cells and 3 per
		// record, indice takes the values 0, 3 and 6, giving Q records 1, 2 and 3, the last
		// holding one cell.
		for (int indice = 0; indice == 0 || indice < listaCelle.size(); indice += celleRecord) {
			StringBuilder recordQ = creaRecord("Q", progressivo++, modelloIsa, dati);
			int posizione = Costanti.BEGIN_INDEX_AREA_TABELLARE;
			// subList is clamped to the list size for the last, partial record; cells fill
			// consecutive slots from the start of the area.
			for (String cella : listaCelle.subList(indice, Math.min(indice + celleRecord, listaCelle.size()))) {
				recordQ.replace(posizione, posizione + larghezzaCella, cella);
				posizione += larghezzaCella;
			}
			scriviRecord(os, recordQ);
		}

		// Going through testo turns control characters into spaces and trims the note, so a note
		// of only spaces gives no R record.
		String note = AdattamentoTabellare.testo(dati.get(CodiceCampo.R0100101.name()));
		if (mRecordNote && note.length() > 0) {
			StringBuilder recordR = creaRecord("R", 1, modelloIsa, dati);
			// allinea throws IllegalArgumentException if the note is longer than its component.
			scrivi(recordR, Costanti.COMP_R0100101, note, false);
			scriviRecord(os, recordR);
		}
	}

	/**
	 * Record vuoto con il tipo, la testata e il carattere di fine record.
	 */
	private StringBuilder creaRecord(String tipoRecord, int progressivoModulo, ModelloIsa modelloIsa, Map<String, Object> dati) {
		// Every position starts as padding, so components that get no value stay blank.
		StringBuilder record = new StringBuilder(Costanti.SATURATORE_AN.repeat(Costanti.LUNGHEZZA_RECORD));
		record.replace(0, 1, tipoRecord);
		record.replace(Costanti.LUNGHEZZA_RECORD - 1, Costanti.LUNGHEZZA_RECORD, CARATTERE_FINE_RECORD);

		Object anno = dati.get(CodiceCampo.CHIANNOM.name());
		Object codiceModello = dati.get(CodiceCampo.CHICOMOD.name());

		scrivi(record, Costanti.COMP_CHICFDIC, dati.get(CodiceCampo.CHICFDIC.name()), false);
		// Numeric components are right-aligned with the numeric filler; for example, progressive 3
		// ends in "3" with filler in front.
		scrivi(record, Costanti.COMP_PROG_MODULO, progressivoModulo, true);
		scrivi(record, Costanti.COMP_SPUT1, dati.get(CodiceCampo.SPUT0001.name()), false);
		scrivi(record, Costanti.COMP_SPUT2, dati.get(CodiceCampo.SPUT0002.name()), false);
		scrivi(record, Costanti.COMP_SPUT3, dati.get(CodiceCampo.SPUT0003.name()), false);
		scrivi(record, Costanti.COMP_SPUT4, dati.get(CodiceCampo.SPUT0004.name()), false);
		scrivi(record, Costanti.COMP_CF_CAF, dati.get(CodiceCampo.CHICFCAF.name()), false);
		scrivi(record, Costanti.COMP_Y0100101, dati.get(CodiceCampo.Y0100101.name()), false);
		// Falls back to the constant year when the data has none.
		scrivi(record, Costanti.COMP_CHIANNOM, anno != null ? anno : Costanti.ANNO, true);
		scrivi(record, Costanti.COMP_CHIPROGR, dati.get(CodiceCampo.CHIPROGR.name()), true);
		scrivi(record, Costanti.COMP_CHIMODIC, dati.get(CodiceCampo.CHIMODIC.name()), true);
		// A model code in the data takes priority over the model's own code.
		scrivi(record, Costanti.COMP_CHICOMOD, codiceModello != null ? codiceModello : modelloIsa.getCodiceModello(), false);
		return record;
	}

	/**
	 * An empty text leaves the padding untouched; a text wider than the component makes allinea
	 * throw.
	 */
	private void scrivi(StringBuilder record, ComponentePosizionaleRecord componente, Object valore, boolean numerico) {
		String testo = AdattamentoTabellare.testo(valore);
		if (testo.length() > 0) {
			record.replace(componente.getInizio(), componente.getFine(),
					AdattamentoTabellare.allinea(testo, componente.getFine() - componente.getInizio(), numerico));
		}
	}

	private void scriviRecord(OutputStream os, StringBuilder record) throws Exception {
		// Each record is written with its separator in the ISA charset, as the reader SchedarioPQR
		// expects.
		os.write((record.toString() + Costanti.ACCAPO).getBytes(Costanti.CHARSET_ISA));
	}

}
