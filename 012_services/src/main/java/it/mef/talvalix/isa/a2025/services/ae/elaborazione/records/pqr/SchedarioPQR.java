package it.mef.talvalix.isa.a2025.services.ae.elaborazione.records.pqr;

import it.mef.talvalix.isa.a2025.lib.costanti.Costanti;
import it.mef.talvalix.isa.a2025.lib.isa.TipoRecord;
import it.mef.talvalix.isa.a2025.lib.isa.chiave.Chiave;
import it.mef.talvalix.isa.a2025.lib.validation.CodiceErroreValidazione;
import it.mef.talvalix.isa.a2025.services.ae.elaborazione.Dichiarativo;
import it.mef.talvalix.isa.a2025.services.validation.Validabile;
import it.mef.talvalix.isa.a2025.services.validation.ValidationService;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

/**
 * Schedario di record P, Q ed R: ogni dichiarazione comincia con un record P, seguito dai suoi
 * record Q (progressivo modulo 1, 2, ...) e da al piu' un record R, con la stessa testata.
 * I controlli di struttura di ogni dichiarazione letta finiscono nel {@link ValidationService}.
 */
public class SchedarioPQR implements Validabile {

	private BufferedReader mReader;
	/** Record P gia' letto che apre il dichiarativo successivo. */
	private String mRecordSuccessivo;
	/**
	 * Once true it stays true, so leggiRecord never reads the stream again.
	 */
	private boolean mFineFornitura;
	private boolean mErroreLettura;
	private ValidationService mValidationService = new ValidationService();

	public SchedarioPQR(InputStream inputStream) throws FileNotFoundException {
		if (inputStream == null) {
			throw new FileNotFoundException("Fornitura assente");
		}
		// This is the same charset TrasferimentoIsaV2024 uses to write records, so a written file
		// reads back unchanged.
		mReader = new BufferedReader(new InputStreamReader(inputStream, Charset.forName(Costanti.CHARSET_ISA)));
	}

	@Override
	public ValidationService getValidationService() {
		return mValidationService;
	}

	/**
	 * @return la dichiarazione successiva, null a fine fornitura
	 */
	public Dichiarativo dichiarativoSuccessivo() {
		List<String> listaRecord = new ArrayList<String>();
		String record = (mRecordSuccessivo != null) ? mRecordSuccessivo : leggiRecord();
		// The first record is taken whatever its type, and only a later "P" closes the group.
		// Records that come before any P therefore form a dichiarativo of their own, and it is
		// reported with RECORD_ASSENTE for P.
		while (record != null && (listaRecord.isEmpty() || !record.startsWith("P"))) {
			listaRecord.add(record);
			record = leggiRecord();
		}
		// The P that stopped the loop is kept for the next call. At end of input this is null.
		mRecordSuccessivo = record;

		// un errore di lettura senza record si segnala con un dichiarativo vuoto
		if (listaRecord.isEmpty() && !mErroreLettura) {
			return null;
		}
		// After a read error the caller gets exactly one empty dichiarativo, and null on the next
		// call.
		mErroreLettura = false;
		Dichiarativo dichiarativo = new Dichiarativo();
		if (listaRecord.isEmpty()) {
			return dichiarativo;
		}

		for (String recordLetto : listaRecord) {
			dichiarativo.aggiungiRecord(normalizza(recordLetto));
		}
		Chiave chiave = dichiarativo.getChiave();

		String testata = null;
		int numeroRecordQ = 0;
		int numeroRecordR = 0;
		for (String recordLetto : listaRecord) {
			String tipo = recordLetto.substring(0, 1);
			TipoRecord tipoRecord = "P".equals(tipo) ? TipoRecord.TIPO_RECORD_P : "R".equals(tipo) ? TipoRecord.TIPO_RECORD_R : TipoRecord.TIPO_RECORD_Q;
			// The length is checked on the raw record, before normalizza pads or truncates it.
			if (recordLetto.length() != Costanti.LUNGHEZZA_RECORD) {
				mValidationService.addValidationResul(chiave, tipoRecord, CodiceErroreValidazione.FORNITURA_ERRORE_LUNGHEZZA_RECORD);
			}
			String recordNormale = normalizza(recordLetto);
			if (testata == null) {
				testata = testata(recordNormale);
			} else if (!testata.equals(testata(recordNormale))) {
				mValidationService.addValidationResul(chiave, tipoRecord, CodiceErroreValidazione.RECORD_NON_VALIDO, new String[] { tipo });
			}

			boolean numeroValido = true;
			if ("Q".equals(tipo)) {
				String progressivo = Dichiarativo.getValore(recordNormale, Costanti.COMP_PROG_MODULO);
				// The nth Q record must carry progressive n in 8 digits, so the third Q must read
				// "00000003".
				numeroValido = String.format("%08d", ++numeroRecordQ).equals(progressivo);
			} else if ("R".equals(tipo)) {
				// Only one R is allowed; a second R is flagged as an invalid number.
				numeroValido = ++numeroRecordR == 1;
			} else if (!"P".equals(tipo)) {
				// Unknown types are reported with the Q record type, as set by the mapping above.
				mValidationService.addValidationResul(chiave, tipoRecord, CodiceErroreValidazione.RECORD_NON_VALIDO, new String[] { tipo });
			}
			if (!numeroValido) {
				mValidationService.addValidationResul(chiave, tipoRecord, CodiceErroreValidazione.NUMERO_RECORD_NON_VALIDO, new String[] { tipo });
			}
		}

		if (dichiarativo.getRecordP() == null) {
			mValidationService.addValidationResul(chiave, TipoRecord.TIPO_RECORD_P, CodiceErroreValidazione.RECORD_ASSENTE, new String[] { "P" });
		}
		if (dichiarativo.getListaRecordQ().isEmpty()) {
			mValidationService.addValidationResul(chiave, TipoRecord.TIPO_RECORD_Q, CodiceErroreValidazione.RECORD_ASSENTE, new String[] { "Q" });
		}
		if (dichiarativo.getModello().length() == 0) {
			mValidationService.addValidationResul(chiave, TipoRecord.TIPO_RECORD_P, CodiceErroreValidazione.NESSUN_ALLEGATO_PRESENTE);
		}
		return dichiarativo;
	}

	/**
	 * Record successivo non vuoto, null a fine fornitura o dopo un errore di lettura.
	 */
	private String leggiRecord() {
		try {
			String record = null;
			// Empty lines are skipped. Only null from readLine marks end of input.
			while (!mFineFornitura && (record == null || record.length() == 0)) {
				record = mReader.readLine();
				mFineFornitura = (record == null);
			}
			return record;
		} catch (IOException e) {
			mFineFornitura = true;
			mErroreLettura = true;
			// There is no key here, because the error is not tied to any declaration.
			mValidationService.addValidationResul(null, TipoRecord.TIPO_RECORD_P, CodiceErroreValidazione.FORNITURA_ERRORE_LETTURA);
			return null;
		}
	}

	/**
	 * Il record portato alla lunghezza prevista, troncato o completato con spazi.
	 */
	private static String normalizza(String record) {
		return String.format("%-" + Costanti.LUNGHEZZA_RECORD + "." + Costanti.LUNGHEZZA_RECORD + "s", record);
	}

	/**
	 * La testata senza il tipo record e il progressivo modulo, uguale in tutti i record di una dichiarazione.
	 */
	private static String testata(String record) {
		// The two parts are joined with "|" so that different splits of the header cannot produce
		// the same string.
		return Dichiarativo.getValore(record, Costanti.COMP_CHICFDIC) + "|"
				+ record.substring(Costanti.COMP_SPUT1.getInizio(), Costanti.BEGIN_INDEX_AREA_TABELLARE);
	}

}
