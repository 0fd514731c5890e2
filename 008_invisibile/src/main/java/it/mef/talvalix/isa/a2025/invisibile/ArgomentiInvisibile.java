/*
 * Validates the command-line arguments for an invisibile run. verifica first scans the whole array
 * for each option token. It then picks one option by a fixed priority and checks the argument
 * count and file paths that option needs. Each path check goes through verificaFilePath, and any
 * exception it throws is returned as the error message instead of propagating. The chosen files
 * are kept in fields, so callers must call verifica and get null back before reading the getters.
 */
package it.mef.talvalix.isa.a2025.invisibile;

import java.io.File;

class ArgomentiInvisibile {

	private static final String MSG_KO_OPZIONI = "Nessuna opzione di elaborazione selezionata.";
	private static final String MSG_KO_NUMERO_PARAMETRI_ERRATO = "Numero parametri errato.";

	/**
	 * Option flags, each true when its token appears anywhere in the arguments, so several can be
	 * true at once.
	 */
	private boolean elabora;
	private boolean memorizza;
	private boolean esito;
	private boolean stampa;
	private boolean stampaModello;
	private boolean verificaCpb;
	/**
	 * Files set only by the branch verifica takes; fields that branch does not use keep their
	 * earlier values, which are null on a fresh instance.
	 */
	private File mReportFile;
	private File mInputFile;
	private File mOutputFile;
	private File mOutputFileXml;
	private File mOutputFilePdf;

	/**
	 * Verifico i dati input in rapporto all'opzione impostata
	 *
	 * @param args dati in input (rappresentano l'opzione impostata, i percorsi dei files, ecc)
	 * @return stringa rappresentante un eventuale errore, null nel caso di elaborazione corretta
	 */
	String verifica(String[] args) {
		elabora = parseBoolean(OpzioneInvisibile.ELABORA, args);
		memorizza = parseBoolean(OpzioneInvisibile.MEMORIZZA, args);
		esito = parseBoolean(OpzioneInvisibile.ESITO, args);
		stampa = parseBoolean(OpzioneInvisibile.STAMPA, args);
		stampaModello = parseBoolean(OpzioneInvisibile.STAMPAMODELLO, args);
		verificaCpb = parseBoolean(OpzioneInvisibile.VERIFICACPB, args);
		
		// The chain fixes the priority: if both the elabora and esito tokens are given, only the
		// elabora layout is checked. stampaModello reuses the stampa layout, so its last path
		// lands in mOutputFilePdf.
		if (elabora) {
			return verificaElabora(args);
		} else if (memorizza) {
			return verificaMemorizza(args);
		} else if (esito) {
			return verificaEsito(args);
		} else if (stampa) {
			return verificaStampa(args);
		} else if (stampaModello) {
			return verificaStampa(args);
		} else if (verificaCpb) {
			return verificaVerificaCpb(args);
		} else {
			return MSG_KO_OPZIONI;
		}
	}

	private String verificaElabora(String[] args) {
		try {
			
			final int numeroArgomenti = args.length;
			// The count includes the option token itself. For example, {option, report, input,
			// output} has length 4, so the paths are read from indexes 1, 2 and 3, counting back
			// from the end.
			if (numeroArgomenti != 4) {
				return MSG_KO_NUMERO_PARAMETRI_ERRATO;
			}
			
			mReportFile = verificaFilePath(args[numeroArgomenti - 3], false);
			mInputFile = verificaFilePath(args[numeroArgomenti - 2], true);
			mOutputFile = verificaFilePath(args[numeroArgomenti - 1], false);
			return null;

		} catch (Exception e) {
			return e.getMessage();
		}
	}

	private String verificaMemorizza(String[] args) {
		try {
			
			final int numeroArgomenti = args.length;
			// Three arguments: the option, the report and the input; no output file is set.
			if (numeroArgomenti != 3) {
				return MSG_KO_NUMERO_PARAMETRI_ERRATO;
			}
			
			mReportFile = verificaFilePath(args[numeroArgomenti - 2], false);
			mInputFile = verificaFilePath(args[numeroArgomenti - 1], true);
			return null;

		} catch (Exception e) {
			return e.getMessage();
		}
	}

	private String verificaEsito(String[] args) {
		try {
			
			final int numeroArgomenti = args.length;
			// Five arguments: the option, the report, the input, the regular output and the XML
			// output, read back from the end of the array.
			if (numeroArgomenti != 5) {
				return MSG_KO_NUMERO_PARAMETRI_ERRATO;
			}
			
			mReportFile = verificaFilePath(args[numeroArgomenti - 4], false);
			mInputFile = verificaFilePath(args[numeroArgomenti - 3], true);
			mOutputFile = verificaFilePath(args[numeroArgomenti - 2], false);
			mOutputFileXml = verificaFilePath(args[numeroArgomenti - 1], false);
			return null;

		} catch (Exception e) {
			return e.getMessage();
		}
	}

	private String verificaStampa(String[] args) {
		try {
			
			final int numeroArgomenti = args.length;
			if (numeroArgomenti != 4) {
				return MSG_KO_NUMERO_PARAMETRI_ERRATO;
			}
			
			mReportFile = verificaFilePath(args[numeroArgomenti - 3], false);
			mInputFile = verificaFilePath(args[numeroArgomenti - 2], true);
			mOutputFilePdf = verificaFilePath(args[numeroArgomenti - 1], false);
			return null;

		} catch (Exception e) {
			return e.getMessage();
		}
	}

	private String verificaVerificaCpb(String[] args) {
		try {
			
			final int numeroArgomenti = args.length;
			if (numeroArgomenti != 3) {
				return MSG_KO_NUMERO_PARAMETRI_ERRATO;
			}
			
			mReportFile = verificaFilePath(args[numeroArgomenti - 2], false);
			mInputFile = verificaFilePath(args[numeroArgomenti - 1], true);
			return null;

		} catch (Exception e) {
			return e.getMessage();
		}
	}

	/**
	 * Any path that already exists must not be a directory. Only input paths, where
	 * controllaEsistenza is true, must also exist; report and output paths may be absent.
	 */
	private File verificaFilePath(String filePath, boolean controllaEsistenza) {
		File file = new File(filePath);
		if (file.exists()) {
			if (file.isDirectory()) {
				throw new IllegalArgumentException("Il percorso " + filePath + " deve indicare un file e non una directory.");
			}
		} else {
			if (controllaEsistenza) {
				throw new IllegalArgumentException("Il percorso " + filePath + " risulta inesistente.");
			}
		}
		return file;
	}
	
	/**
	 * Matches the option's token by exact, case-sensitive string equality; an empty array yields
	 * false.
	 */
	private boolean parseBoolean(OpzioneInvisibile opzione, String[] args) {
		for (String arg : args) {
			if (opzione.getOpzione().equals(arg) == true) {
				return true;
			}
		}
		return false;
	}

	boolean isElabora() { return elabora; }
	boolean isMemorizza() { return memorizza; }
	boolean isEsito() { return esito; }
	boolean isStampa() { return stampa; }
	boolean isStampaModello() { return stampaModello; };
	boolean isVerificaCpb() { return verificaCpb; };
	File getReportFile() { return mReportFile; }
	File getInputFile() { return mInputFile; }
	File getOutputFile() { return mOutputFile; }
	File getOutputFileXml() { return mOutputFileXml; }
	File getOutputFilePdf() { return mOutputFilePdf; }

}
