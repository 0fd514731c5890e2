/*
 * Builds, inside a given jsoup element, a tab pane that lists precomputed data as a flex
 * "divTable" with five columns: code, description, supplied value, a modify selector and modified
 * value. The constructor stores the parent element and the list of containers, and write() appends
 * the pane, a header row, then one row for each container whose code starts with "IDF" and ends in
 * "01". Each row binds its inputs to "vm.dich." expressions keyed by the row code plus suffix 01
 * (supplied value), 02 (modify flag) or 03 (modified value). Private helpers add length, decimals,
 * sign, label id and column id data attributes to inputs.
 */
package it.mef.talvalix.isa.a2025.lib.gui.engine.analyzer;

import it.mef.talvalix.isa.a2025.beans.container.ModelContainer;
import it.mef.talvalix.isa.a2025.lib.costanti.Costanti;
import it.mef.talvalix.isa.a2025.lib.formati.DescrizioneFormato;
import it.mef.talvalix.isa.a2025.lib.gui.engine.constants.HtmlConstants;
import it.mef.talvalix.isa.a2025.lib.gui.engine.constants.HtmlValuesConstants;
import it.mef.talvalix.isa.a2025.lib.gui.engine.exceptions.AnalyzerException;
import it.mef.talvalix.isa.a2025.lib.isa.modello.Modificabilita;

import java.util.List;

import org.jsoup.nodes.Element;

public class PrecalcolateAnalyzer implements HtmlConstants, HtmlValuesConstants {

	/********* [larghezze colonne] **********/

	private static final String LARGHEZZA_CODICE = "10%;";
	/**
	 * With the 10% code column, the five shares add up to 100%. Each value ends in a semicolon
	 * because it is appended straight after "flex: " in a style attribute.
	 */
	private static final String LARGHEZZA_DESCRIZIONE = "35%;";
	private static final String LARGHEZZA_FORNITO = "20%;";
	private static final String LARGHEZZA_MODIFICA = "15%;";
	private static final String LARGHEZZA_MODIFICATO = "20%;";

	/********* [html elements] **********/

	Element divQuadri;

	/********* [input variables] **********/

	List<ModelContainer> precalcolate;

	/********* [constructor] **********/

	public PrecalcolateAnalyzer(Element divQuadri, List<ModelContainer> precalcolate) {
		super();
		// Both references are stored as given and read only in write(). The list and every
		// container's code must therefore be non-null by the time write() runs.
		this.divQuadri = divQuadri;
		this.precalcolate = precalcolate;
	}

	/********* [public methods] **********/

	public void write() throws AnalyzerException {

		/******* [Div Quadro] *******/
		Element divQuadro = divQuadri.appendElement("div");
		divQuadro.attr("id", "PRECALCOLATI");
		divQuadro.addClass("tab-pane fade");

		Element h1TitoloQuadro = divQuadro.appendElement("h1");
		h1TitoloQuadro.appendText("Informazioni presenti in banca dati");

		Element h2TitoloQuadro = divQuadro.appendElement("h2");
		// The subtitle is appended with empty text, so the h2 exists but shows nothing.
		h2TitoloQuadro.appendText("");

		// MODELLO
		Element divModel = divQuadro.appendElement("div");
		divModel.addClass("divTable");
		
		// intestazioni
		Element divRowIntestazioni = divModel.appendElement("div");
		// The code and description header cells get empty spans, so the header still has five
		// cells that line up with the data rows.
		divRowIntestazioni.addClass("divTableRow");
		
		// codice
		Element divCellIntestazioni = divRowIntestazioni.appendElement("div");
		divCellIntestazioni.addClass("divTableCell");
		divCellIntestazioni.attr("style", "flex: "+LARGHEZZA_CODICE);
		Element divSpanIntestazioni = divCellIntestazioni.appendElement("span");
		
		// descrizione
		divCellIntestazioni = divRowIntestazioni.appendElement("div");
		divCellIntestazioni.addClass("divTableCell");
		divCellIntestazioni.attr("style", "flex: "+LARGHEZZA_DESCRIZIONE);
		divSpanIntestazioni = divCellIntestazioni.appendElement("span");
		
		// dato fornito
		divCellIntestazioni = divRowIntestazioni.appendElement("div");
		divCellIntestazioni.addClass("divTableCell");
		divCellIntestazioni.attr("style", "flex: "+LARGHEZZA_FORNITO);
		divSpanIntestazioni = divCellIntestazioni.appendElement("span");
		divSpanIntestazioni.addClass("title-intestazione-colonna");
		divSpanIntestazioni.appendText("Dato fornito");
		
		// modifica dato fornito
		divCellIntestazioni = divRowIntestazioni.appendElement("div");
		divCellIntestazioni.addClass("divTableCell");
		divCellIntestazioni.attr("style", "flex: "+LARGHEZZA_MODIFICA);
		divSpanIntestazioni = divCellIntestazioni.appendElement("span");
		divSpanIntestazioni.addClass("title-intestazione-colonna");
		divSpanIntestazioni.appendText("Modifica");
		
		// dato modificato
		divCellIntestazioni = divRowIntestazioni.appendElement("div");
		divCellIntestazioni.addClass("divTableCell");
		divCellIntestazioni.attr("style", "flex: "+LARGHEZZA_MODIFICATO);
		divSpanIntestazioni = divCellIntestazioni.appendElement("span");
		divSpanIntestazioni.addClass("title-intestazione-colonna");
		divSpanIntestazioni.appendText("Dato modificato");
		
		// Rows come out in list order, and the header row is written even when no container
		// qualifies.
		for (ModelContainer modelContainer : precalcolate) {
			String codice = modelContainer.getCodice();
			if (!codice.startsWith("IDF")) {
				continue;
			}

			// A code that passed the "IDF" check has at least three characters, so taking the last
			// two is always possible; for "IDF00101" this gives "01", so the row is kept.
			String colonna = codice.substring(codice.length() - 2);
			if (!"01".equals(colonna)) {
				continue;
			}

			String codiceIDFrrr01 = codice;
			// For "IDF00101" the row code is "IDF001", giving "IDF00102" for the selector and
			// "IDF00103" for the modified value.
			String codiceRigoIDF = codiceIDFrrr01.substring(0, codice.length() - 2);
			String codiceIDFrrr02 = codiceRigoIDF + "02";
			String codiceIDFrrr03 = codiceRigoIDF + "03";

			String descrizioneRigoIDF = modelContainer.getDescrizione();
			String modificabile = modelContainer.getModificabile();

			Element divRow = divModel.appendElement("div");
			divRow.addClass("divTableRow");

			// codice
			Element divCell = divRow.appendElement("div");
			divCell.addClass("divTableCell");
			divCell.attr("style", "flex: "+LARGHEZZA_CODICE);
			Element divSpan = divCell.appendElement("span");
			divSpan.appendText(codiceRigoIDF);
			
			// descrizione
			divCell = divRow.appendElement("div");
			divCell.addClass("divTableCell");
			divCell.attr("style", "flex: "+LARGHEZZA_DESCRIZIONE);
			divSpan = divCell.appendElement("span");
			divSpan.appendText(descrizioneRigoIDF);

			// The format name is compared case-insensitively; a null format falls through to the
			// text input.
			if (modelContainer.getFormato() != null
					&& modelContainer.getFormato().equalsIgnoreCase(DescrizioneFormato.CASELLA.getDescrizione())) {
				// dato fornito casella
				divCell = divRow.appendElement("div");
				divCell.addClass("divTableCell");
				divCell.attr("style", "flex: "+LARGHEZZA_FORNITO);
				Element inputCasella = divCell.appendElement("input");
				inputCasella.attr("type", "checkbox");
				inputCasella.attr("readonly", "readonly");
				inputCasella.addClass("form-control");
				inputCasella.attr("id", codiceIDFrrr01);
				inputCasella.attr("data-ng-checked", "vm.dich." + codiceIDFrrr01);
				inputCasella.attr("data-ng-true-value", Costanti.VALORE_BOOLEAN_1.toPlainString());
				// The checkbox is read-only and shows the 01 value through data-ng-checked; the
				// checked and unchecked values are the plain-string forms of the two boolean
				// constants.
				inputCasella.attr("data-ng-false-value", Costanti.VALORE_BOOLEAN_0.toPlainString());
			} else {
				// dato fornito testo
				divCell = divRow.appendElement("div");
				divCell.addClass("divTableCell");
				divCell.attr("style", "flex: "+LARGHEZZA_FORNITO);
				Element inputDecimale = divCell.appendElement("input");
				inputDecimale.attr("type", "text");
				inputDecimale.attr("readonly", "readonly");
				// Length 9 with 2 decimals gives maxlength "12", leaving room for the separator; a
				// null length gives "0".
				inputDecimale.attr("maxlength", getLunghezzaDato(modelContainer));
				inputDecimale.addClass("form-control");
				inputDecimale.attr("id", codiceIDFrrr01);
				inputDecimale.attr("data-ng-model", "vm.dich." + codiceIDFrrr01);
				inputDecimale = extendElement(inputDecimale, modelContainer, codiceIDFrrr01);
			}

			// A null or FALSE modifiability still appends two empty cells so the row keeps five
			// columns, then skips to the next container without creating the 02 and 03 inputs.
			if (modificabile == null || Modificabilita.FALSE.getModificabilita().equals(modificabile)) {
				// modifica/non fattibile
				divCell = divRow.appendElement("div");
				divCell.addClass("divTableCell");
				divCell.attr("style", "flex: "+LARGHEZZA_MODIFICA);
				divSpan = divCell.appendElement("span");
				// dato modificato non fattibile
				divCell = divRow.appendElement("div");
				divCell.addClass("divTableCell");
				divCell.attr("style", "flex: "+LARGHEZZA_MODIFICATO);
				divSpan = divCell.appendElement("span");
				continue;
			}
			// modifica/gestita
			divCell = divRow.appendElement("div");
			divCell.addClass("divTableCell");
			divCell.attr("style", "flex: "+LARGHEZZA_MODIFICA);
			Element inputSelect = divCell.appendElement("select");

			inputSelect.attr("id", codiceIDFrrr02);
			inputSelect.attr("data-ng-model", "vm.dich." + codiceIDFrrr02);
			// For NOT_NULL, data-ng-if renders the selector only while the supplied 01 value is
			// truthy.
			if (Modificabilita.NOT_NULL.getModificabilita().equals(modificabile)) {
				inputSelect.attr("data-ng-if", "vm.dich." + codiceIDFrrr01);
			}
			inputSelect.addClass("form-control campoCtrlCPBSelect selectDatiFornitiModifica");

			Element inputOption = inputSelect.appendElement("option");
			// Option value "0" is the one the readonly and data-empty-if expressions on the
			// modified-value input compare against.
			inputOption.attr("value", "0");
			inputOption.appendText("Non modificato");

			inputOption = inputSelect.appendElement("option");
			inputOption.attr("value", "1");
			inputOption.appendText("Modificato");

			if (modelContainer.getFormato() != null
					&& modelContainer.getFormato().equalsIgnoreCase(DescrizioneFormato.CASELLA.getDescrizione())) {
				// dato modificato casella

				divCell = divRow.appendElement("div");
				divCell.addClass("divTableCell ");
				divCell.attr("style", "flex: "+LARGHEZZA_MODIFICATO);
				Element inputCasella = divCell.appendElement("input");
				inputCasella.attr("type", "checkbox");
				// The modified checkbox stays read-only while the selector is at "0" ("Non
				// modificato").
				inputCasella.attr("data-ng-readonly", "vm.dich." + codiceIDFrrr02 + "=='0'");
				inputCasella.addClass("form-control campoCtrlCPBCheckbox");
				inputCasella.attr("id", codiceIDFrrr03);
				inputCasella.attr("data-ng-model", "vm.dich." + codiceIDFrrr03);
				inputCasella.attr("data-ng-true-value", Costanti.VALORE_BOOLEAN_1.toPlainString());
				inputCasella.attr("data-ng-false-value", Costanti.VALORE_BOOLEAN_0.toPlainString());
				if (Modificabilita.NOT_NULL.getModificabilita().equals(modificabile)) {
					inputCasella.attr("data-ng-if", "vm.dich." + codiceIDFrrr01);
				}
				// The data attributes here are derived from the 01 code, whereas the text branch
				// below passes the 03 code.
				extendElement(inputCasella, modelContainer, codiceIDFrrr01);
			} else {
				// dato modificato testo
				divCell = divRow.appendElement("div");
				divCell.addClass("divTableCell");
				divCell.attr("style", "flex: "+LARGHEZZA_MODIFICATO);
				Element inputDecimale = divCell.appendElement("input");

				inputDecimale.attr("id", codiceIDFrrr03);
				inputDecimale.attr("type", "text");
				// Unlike the supplied-value field, this maxlength is the raw length with no
				// allowance for decimals or separator; a null length becomes "null".
				inputDecimale.attr("maxlength", String.valueOf(modelContainer.getLunghezza()));

				// A NUMERICO format adds the "numerico" class. Any other non-null format gets a
				// data-smart-float value: "-14.2" for IMPORTO_VIRGOLA_MOBILE and "-11.5" for
				// everything else. A null format gets the numerico class and no extendElement
				// attributes.
				if (modelContainer.getFormato() != null) {
					if (modelContainer.getFormato().equalsIgnoreCase(DescrizioneFormato.NUMERICO.getDescrizione())) {
						inputDecimale.addClass("form-control numerico campoCtrlCPB");
					} else {
						inputDecimale.addClass("form-control campoCtrlCPB");
						if (modelContainer.getFormato()
								.equalsIgnoreCase(DescrizioneFormato.NUMERICO_VIRGOLA_MOBILE.getDescrizione())) {
							inputDecimale.attr("data-smart-float", "-11.5");
						} else if (modelContainer.getFormato()
								.equalsIgnoreCase(DescrizioneFormato.IMPORTO_VIRGOLA_MOBILE.getDescrizione())) {
							inputDecimale.attr("data-smart-float", "-14.2");
						} else {
							inputDecimale.attr("data-smart-float", "-11.5");
						}
					}
					inputDecimale = extendElement(inputDecimale, modelContainer, codiceIDFrrr03);
				} else {
					inputDecimale.addClass("form-control numerico campoCtrlCPB");
				}

				inputDecimale.attr("data-ng-model", "vm.dich." + codiceIDFrrr03);
				inputDecimale.attr("data-ng-readonly", "vm.dich." + codiceIDFrrr02 + "=='0'");
				// data-empty-if receives an interpolated boolean that is true while the selector
				// is at "0".
				inputDecimale.attr("data-empty-if", "{{vm.dich." + codiceIDFrrr02 + "=='0'}}");
				if (Modificabilita.NOT_NULL.getModificabilita().equals(modificabile)) {
					inputDecimale.attr("data-ng-if", "vm.dich." + codiceIDFrrr01);
				}
			}

		}
	}

	/********* [private methods] **********/

	private Element extendElement(Element input, ModelContainer modelContainer, String codice) {
		// Each value is string-concatenated, so a null length, decimals or sign is written as the
		// text "null".
		input.attr("data-length", "" + modelContainer.getLunghezza());
		input.attr("data-decimal", "" + modelContainer.getDecimali());
		input.attr("data-sign", "" + modelContainer.getSegno());
		input.attr("data-labelid", ricavaLabelId(codice));
		input.attr("data-columnid", ricavaColumnId(codice));
		return input;
	}

	/**
	 * Returns the first six characters, so "IDF00103" gives "IDF001". A null or empty id gives "",
	 * and any non-empty id shorter than six characters makes substring throw
	 * StringIndexOutOfBoundsException.
	 */
	private String ricavaLabelId(String id) {
		String labelId = "";
		if (id != null && id.length() > 0) {
			labelId = id.substring(0, 6);
		}
		return labelId;
	}

	/**
	 * Returns everything after the sixth character, so "IDF00103" gives "03"; the same length rule
	 * as ricavaLabelId applies.
	 */
	private String ricavaColumnId(String id) {
		String columnId = "";
		if (id != null && id.length() > 0) {
			columnId = id.substring(6);
		}
		return columnId;
	}

	private String getLunghezzaDato(ModelContainer modelContainer) {

		int lunghezza = 0;
		if (modelContainer.getLunghezza() != null) {
			// Unboxing happens only after the null check, so a null length safely stays 0 and the
			// decimals are then ignored.
			lunghezza = modelContainer.getLunghezza();

			if (modelContainer.getDecimali() != null) {
				// Adds one position for the decimal separator only when decimals are present; with
				// length 5 and 0 decimals the result is still 6.
				lunghezza = lunghezza + modelContainer.getDecimali().intValue() + 1; // decimali più virgola
			}
		}

		return "" + lunghezza;
	}

}
