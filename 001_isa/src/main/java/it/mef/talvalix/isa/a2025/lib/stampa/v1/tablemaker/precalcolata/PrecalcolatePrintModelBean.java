/*
 * Builds the four printable values of one precalculated field from a model entry and a map of
 * codes to values. The constructor does all the work: it acts only on entries whose code ends in
 * 01 and whose modificabile attribute is set, takes the first six characters of that code as a
 * root, looks up root plus 00, 01, 02 and 03 in the map, and fills defaults for the missing ones.
 * The getters then only return the stored strings, and datoNonFornito records that the entry's own
 * code was absent from the map.
 */
package it.mef.talvalix.isa.a2025.lib.stampa.v1.tablemaker.precalcolata;

import it.mef.talvalix.isa.lib.xml.modello.v1.ModelType;

import java.util.Map;

public class PrecalcolatePrintModelBean {

	boolean datoNonFornito = false;
	String attributoXmlModificabile = "";
	/**
	 * These four suffixes are appended to the six-character root to form the codes read from the
	 * map.
	 */
	final String suffissoAssenzaVariabile = "00";
	final String suffissoValoreFornito = "01";
	final String suffissoFlagModificato = "02";
	final String suffissoValoreModificato = "03";

	String idf0xx00 = "";// assenza del dato
	String idf0xx01 = "";// valore precalcolato
	String idf0xx02 = "";// attributo modificato
	String idf0xx03 = "";// valore modificato

	String radiceCodicePrecalcolata = "";
	String descrizione = ""; // descrizione del campo
										// all'interno del modello
										// (campo precalcolato)

	public PrecalcolatePrintModelBean(ModelType modelPrecalcolataXX01, Map<String, String> myMap) {

		String codiceIDF00xx01 = modelPrecalcolataXX01.getCodice();
		// Entries that fail this test leave every field at its initial value: empty strings, with
		// datoNonFornito false.
		if (codiceIDF00xx01.endsWith(suffissoValoreFornito) && modelPrecalcolataXX01.getModificabile() != null) {

			if (!myMap.containsKey(codiceIDF00xx01)) {
				setDatoNonFornito(true);
			}

			descrizione = modelPrecalcolataXX01.getDescrizione();
			String attributoModificabile = modelPrecalcolataXX01.getModificabile();

			// Example: code ABC12301 gives root ABC123; a code of six characters or fewer leaves
			// the root empty, so the lookups below use the bare suffixes.
			if (codiceIDF00xx01.length() > 6)
				radiceCodicePrecalcolata = codiceIDF00xx01.substring(0, 6);

			String codeIDF0xx00 = radiceCodicePrecalcolata.concat(suffissoAssenzaVariabile);
			String codeIDF0xx01 = radiceCodicePrecalcolata.concat(suffissoValoreFornito);
			String codeIDF0xx02 = radiceCodicePrecalcolata.concat(suffissoFlagModificato);
			String codeIDF0xx03 = radiceCodicePrecalcolata.concat(suffissoValoreModificato);

			// These defaults are "0" and "non modificato", or a single blank when modificabile is
			// false or when it is notnull and the value was not supplied.
			String defValue = "0";
			String defValueCB = "non modificato";
			if (attributoModificabile.equalsIgnoreCase("false")) {
				defValue = " ";
				defValueCB = defValue;
			}

			if (datoNonFornito && attributoModificabile.equals("notnull")) {
				defValue = " ";
				defValueCB = defValue;
			}

			idf0xx00 = myMap.containsKey(codeIDF0xx00) ? myMap.get(codeIDF0xx00) : "0";

			idf0xx01 = myMap.containsKey(codeIDF0xx01) ? myMap.get(codeIDF0xx01) : "0";

			// A present flag prints as Modificato only if its trimmed value is 1; any other value
			// gets defValueCB, while an absent flag gets defValue.
			idf0xx02 = myMap.containsKey(codeIDF0xx02)
					? (myMap.get(codeIDF0xx02).trim().equals("1") ? "Modificato" : defValueCB) : defValue;

			// Turns the default "0" into text: modificabile "true" with no 02 code gives defValue
			// "0", which becomes "non modificato".
			if (idf0xx02.equals("0"))
				idf0xx02 = "non modificato";
			else if (idf0xx02.equals("0"))
				idf0xx02 = "modificato";

			idf0xx03 = myMap.containsKey(codeIDF0xx03) ? myMap.get(codeIDF0xx03) : defValue;
			bugFixIdf0xx03decimaleErrato();
		}
	}

	/**
	 * Replaces a modified value of "0,00" with "0" when the supplied value is "0" and the flag
	 * reads non modificato, so it must run after idf0xx01 and idf0xx02 are set.
	 */
	private void bugFixIdf0xx03decimaleErrato() {
		if (idf0xx03.equalsIgnoreCase("0,00") && idf0xx01.equalsIgnoreCase("0") && idf0xx02.equalsIgnoreCase("non modificato"))
			idf0xx03 = "0";
	}

	private void setDatoNonFornito(boolean b) {
		datoNonFornito = b;
	}

	public String getIdf0xx00() {
		return idf0xx00;
	}

	public String getIdf0xx01() {
		return idf0xx01;
	}

	public String getIdf0xx02() {
		return idf0xx02;
	}

	public String getIdf0xx03() {
		return idf0xx03;
	}

	/**
	 * Returns the six-character root, not the full supplied code.
	 */
	public String getCodiceFornito() {
		return radiceCodicePrecalcolata;
	}

	public String getDescrizione() {
		return descrizione;
	}

	public boolean getDatoNonFornito() {
		return datoNonFornito;
	}
}
