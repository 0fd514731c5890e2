/*
 * Turns one cell element description into HTML inside a cell div, choosing the markup from the
 * element's runtime type and, for inputs, selects and textareas, from its model's format. Text
 * labels become label or span elements. Text fields, combos, checkboxes and note areas become
 * controls bound to vm.dich.<codice> through data-ng-model, with id set to the same code. Most
 * control branches end with a valutaReadOnly overload, which marks the control read-only when the
 * element's output flag is true. A format not listed in a switch throws AnalyzerException, and a
 * container of any other type appends nothing.
 */
package it.mef.talvalix.isa.a2025.lib.gui.engine.analyzer;

import it.mef.talvalix.isa.a2025.beans.container.CellElementContainer;
import it.mef.talvalix.isa.a2025.beans.container.CheckboxContainer;
import it.mef.talvalix.isa.a2025.beans.container.ComboboxContainer;
import it.mef.talvalix.isa.a2025.beans.container.ElementoContainer;
import it.mef.talvalix.isa.a2025.beans.container.ElementoFileContainer;
import it.mef.talvalix.isa.a2025.beans.container.ElementoSingoloContainer;
import it.mef.talvalix.isa.a2025.beans.container.LabelContainer;
import it.mef.talvalix.isa.a2025.beans.container.ModelContainer;
import it.mef.talvalix.isa.a2025.beans.container.TextareaContainer;
import it.mef.talvalix.isa.a2025.beans.container.TextfieldContainer;
import it.mef.talvalix.isa.a2025.lib.codici.CodiceCampo;
import it.mef.talvalix.isa.a2025.lib.costanti.Costanti;
import it.mef.talvalix.isa.a2025.lib.gui.engine.constants.HtmlConstants;
import it.mef.talvalix.isa.a2025.lib.gui.engine.constants.HtmlValuesConstants;
import it.mef.talvalix.isa.a2025.lib.gui.engine.constants.TipiCampoConstans;
import it.mef.talvalix.isa.a2025.lib.gui.engine.exceptions.AnalyzerException;

import org.jsoup.nodes.Element;

public class CellElementAnalyzer
		implements HtmlConstants, TipiCampoConstans, HtmlValuesConstants {
	CellElementContainer cellElementContainer;
	Element divCella;
	String previousId;
	boolean isNumComplessivo;

	/**
	 * The element passed as divRiga is kept as divCella; every element built here is appended to
	 * it, and the textarea branch also sets an attribute on it.
	 */
	public CellElementAnalyzer(CellElementContainer cellElementContainer, Element divRiga, String previousId, boolean isNumComplessivo) {
		this.cellElementContainer = cellElementContainer;
		this.divCella = divRiga;
		this.previousId = previousId;
		this.isNumComplessivo = isNumComplessivo;
	}

	/**
	 * Exactly one branch runs, chosen by instanceof on the container; each appends its own markup
	 * to divCella.
	 */
	public void analyze() throws AnalyzerException {
		if (cellElementContainer instanceof LabelContainer) {
			LabelContainer labelContainer = (LabelContainer) cellElementContainer;
			Element divSpan;
			// A non-empty reference field makes a label element, which getStyleClass can point at
			// the referenced control with a for attribute; otherwise a plain span is used.
			if (labelContainer != null && labelContainer.getReferenceField() != null && !labelContainer.getReferenceField().isEmpty()) {
				divSpan = divCella.appendElement("label");
			} else {
				divSpan = divCella.appendElement("span");
			}
			// With a style class, getStyleClass writes the text and the for attribute; without one
			// only the text is written, a null text giving an empty string.
			if (cellElementContainer.getStyleClass() != null) {
				getStyleClass(cellElementContainer.getStyleClass(), divSpan, labelContainer);

			} else {
				divSpan.appendText(labelContainer.getTesto() != null ? labelContainer.getTesto() : "");

			}
		} else if (cellElementContainer instanceof TextfieldContainer) {
			TextfieldContainer textfieldContainer = (TextfieldContainer) cellElementContainer;
			ModelContainer modelContainer = textfieldContainer.getModelContainer();
			// The format string selects the input; a null format makes the string switch throw
			// NullPointerException, and an unlisted one throws AnalyzerException.
			switch (modelContainer.getFormato()) {
			case "Alfanumerico":
				Element inputAlfanumerico = divCella.appendElement("input");
				inputAlfanumerico.attr("type", "text");
				inputAlfanumerico.attr("maxlength", "24");
				inputAlfanumerico.addClass("form-control alfanumerico campoCtrlCPB");
				inputAlfanumerico.attr("id", textfieldContainer.getCodice());
				inputAlfanumerico.attr("data-ng-model", "vm.dich."+ textfieldContainer.getCodice());
				valutaReadOnly(textfieldContainer, inputAlfanumerico);
				break;
			case "CodiceAttivita":
				Element inputCodiceAttivita = divCella.appendElement("input");
				inputCodiceAttivita.attr("type", "text");
				inputCodiceAttivita.attr("maxlength", "6");
				inputCodiceAttivita.addClass("form-control myuppercase codiceattivita campoCtrlCPB");
				inputCodiceAttivita.attr("id", textfieldContainer.getCodice());
				inputCodiceAttivita.attr("data-ng-model", "vm.dich."+ textfieldContainer.getCodice());
				valutaReadOnly(textfieldContainer, inputCodiceAttivita);
				break;
			case "CodiceFiscale":
				Element inputCodiceFiscale = divCella.appendElement("input");
				inputCodiceFiscale.attr("type", "text");
				inputCodiceFiscale.attr("maxlength", "16");
				inputCodiceFiscale.addClass("form-control myuppercase codicefiscale ");
				inputCodiceFiscale.attr("id", textfieldContainer.getCodice());
				inputCodiceFiscale.attr("data-ng-model", "vm.dich."+ textfieldContainer.getCodice());
				valutaReadOnly(textfieldContainer, inputCodiceFiscale);
				break;
			case "Importo":
				Element importo = divCella.appendElement("input");
				importo.attr("type", "text");
				importo.attr("maxlength", "16");
				importo.addClass("form-control adestra campoCtrlCPB");
				// Any non-null sign, even false, puts a minus here. For length 9, decimals 2 and
				// sign false this writes -9.2; with no decimals it writes -9.0.
				String segno = modelContainer.getSegno() != null?"-":"";
				if(modelContainer.getDecimali() != null) {
					importo.attr( "data-smart-float" , segno + modelContainer.getLunghezza() + "." + modelContainer.getDecimali());
				} else {
					importo.attr( "data-smart-float" , segno + modelContainer.getLunghezza() + ".0");
				}
				// Only an explicit false output replaces the value with calcolaSmartFloatVal,
				// which adds the minus only for a true sign and omits a missing fraction: the
				// example above becomes 9.2, or 9 without decimals. A null or true output keeps
				// the first value.
				if(textfieldContainer.getOutput() != null && !textfieldContainer.getOutput()) {
					importo.attr( "data-smart-float" , calcolaSmartFloatVal(textfieldContainer.getModelContainer()) );
				}
				// extendElement adds data-* attributes from the model and the code to the same
				// element and returns it.
				importo = extendElement(importo, textfieldContainer);
				importo.attr("id", textfieldContainer.getCodice());
				importo.attr("data-ng-model", "vm.dich."+ textfieldContainer.getCodice());
				valutaReadOnly(textfieldContainer, importo);
				break;
			case "Numerico":
				Element inputNumerico = divCella.appendElement("input");
				inputNumerico.attr("type", "text");
				inputNumerico.attr("maxlength", "18");
				// Presence, not value, of decimals and sign picks one of four CSS classes:
				// decimals with sign, decimals only, sign only, or neither.
				if(modelContainer.getDecimali() != null) {
					if(modelContainer.getSegno() != null) {
						inputNumerico.addClass("form-control numericovirgolamobilesegno campoCtrlCPB");
					} else {
						inputNumerico.addClass("form-control numericovirgolamobile campoCtrlCPB");
					}
				} else {
					if(modelContainer.getSegno() != null) {
						inputNumerico.addClass("form-control numericosegno campoCtrlCPB");
					} else {
						inputNumerico.addClass("form-control numerico  campoCtrlCPB ");
					}
				}
				inputNumerico.attr("id", textfieldContainer.getCodice());
				inputNumerico.attr("data-ng-model", "vm.dich."+ textfieldContainer.getCodice());
				inputNumerico = extendElement(inputNumerico, textfieldContainer);
				valutaReadOnly(textfieldContainer, inputNumerico);
				break;
			case "Percentuale":
				Element percentuale = divCella.appendElement("input");
				percentuale.attr("type", "text");
				percentuale.attr("maxlength", "18");
				percentuale.addClass("form-control adestra percentuale campoCtrlCPB");
				percentuale.attr("id", textfieldContainer.getCodice());
				percentuale.attr("data-ng-model", "vm.dich."+ textfieldContainer.getCodice());
				percentuale = extendElement(percentuale, textfieldContainer);
				// Unlike the amount formats, a percentage always takes its data-smart-float from
				// calcolaSmartFloatVal, whatever the output flag.
				percentuale.attr("data-smart-float" , calcolaSmartFloatVal(textfieldContainer.getModelContainer()));
				valutaReadOnly(textfieldContainer, percentuale);
				break;
			case "CodiceModello":
				Element inputCodiceModello = divCella.appendElement("input");
				inputCodiceModello.attr("type", "text");
				inputCodiceModello.attr("maxlength", "5");
				inputCodiceModello.addClass("form-control myuppercase codicemodello campoCtrlCPB");
				inputCodiceModello.attr("id", textfieldContainer.getCodice());
				inputCodiceModello.attr("data-ng-model", "vm.dich."+ textfieldContainer.getCodice());
				valutaReadOnly(textfieldContainer, inputCodiceModello);
				break;
			case "ImportoVirgolaMobile":
				Element importoVirgolaMobile = divCella.appendElement("input");
				importoVirgolaMobile.attr("type", "text");
				importoVirgolaMobile.attr("maxlength", "16");
				importoVirgolaMobile.addClass("form-control adestra campoCtrlCPB");
				String segnoVirgolaMobile = modelContainer.getSegno() != null?"-":"";
				if(modelContainer.getDecimali() != null) {
					importoVirgolaMobile.attr( "data-smart-float" , segnoVirgolaMobile + modelContainer.getLunghezza() + "." + modelContainer.getDecimali());
				} else {
					importoVirgolaMobile.attr( "data-smart-float" , segnoVirgolaMobile + modelContainer.getLunghezza() + ".0");
				}
				if(textfieldContainer.getOutput() != null && !textfieldContainer.getOutput()) {
					importoVirgolaMobile.attr( "data-smart-float" , calcolaSmartFloatVal(textfieldContainer.getModelContainer()) );
				}
				importoVirgolaMobile = extendElement(importoVirgolaMobile, textfieldContainer);
				importoVirgolaMobile.attr("id", textfieldContainer.getCodice());
				importoVirgolaMobile.attr("data-ng-model", "vm.dich."+ textfieldContainer.getCodice());
				valutaReadOnly(textfieldContainer, importoVirgolaMobile);
				break;
			// A Casella text field is accepted but appends nothing to the cell.
			case "Casella":
				break;
			default:
				throw new AnalyzerException("Formato: " + modelContainer.getFormato() + " non implementato");
			}
		} else if (cellElementContainer instanceof ComboboxContainer) {
			ComboboxContainer comboboxContainer = (ComboboxContainer) cellElementContainer;
			ModelContainer modelContainer = comboboxContainer.getModelContainer();
			switch (modelContainer.getFormato()) {
			case "CodiceCatastale":
				Element comboComune = divCella.appendElement("select");
				comboComune.addClass("form-control codice_catastale campoCtrlCPBSelect");
				comboComune.attr("id", comboboxContainer.getCodice());
				comboComune.attr("data-ng-model", "vm.dich."+ comboboxContainer.getCodice());
				// Options come from vm.comuni under this field's own code, so each municipality
				// select can carry its own list.
				comboComune.attr("data-ng-options", "item.codiceCatastale as item.nome for item in vm.comuni['"+ comboboxContainer.getCodice() +"']");
				valutaReadOnly(comboboxContainer, comboComune);
				break;
			case "Provincia":
				Element comboProvincia = divCella.appendElement("select");
				comboProvincia.addClass("form-control provincia campoCtrlCPBSelect");
				comboProvincia.attr("id", comboboxContainer.getCodice());
				comboProvincia.attr("data-ng-model", "vm.dich."+ comboboxContainer.getCodice());

				// The blank option is appended first so the select offers an empty choice ahead of
				// the items produced by data-ng-options.
				Element optionBlank = new Element("option");
				comboProvincia.appendChild(optionBlank);
				optionBlank.val("");
				optionBlank.text("");
				// With a previous id the select calls vm.changeProv on change; for previous id X
				// and code P1 the attribute reads vm.changeProv('X', vm.dich.P1).
				if(previousId != null) {
					comboProvincia.attr("data-ng-change","vm.changeProv('" + previousId +"', " + "vm.dich"  + "."+comboboxContainer.getCodice() +")");
				}
				comboProvincia.attr("data-ng-options", "item.codice as item.nome for item in vm.province");
				valutaReadOnly(comboboxContainer, comboProvincia);
				break;
			case "Regione":
				Element comboRegione = divCella.appendElement("select");
				comboRegione.addClass("form-control regione campoCtrlCPBSelect");
				comboRegione.attr("id", comboboxContainer.getCodice());
				comboRegione.attr("data-ng-model", "vm.dich."+ comboboxContainer.getCodice());
				Element optionRegioneBlank = new Element("option");
				comboRegione.appendChild(optionRegioneBlank);
				optionRegioneBlank.val("");
				optionRegioneBlank.text("");
				comboRegione.attr("data-ng-options", "item.codice as item.nome for item in vm.regioni");
				break;
			case "Lista":
				Element comboLista = divCella.appendElement("select");
				comboLista.addClass("form-control lista campoCtrlCPBSelect");
				comboLista.attr("id", comboboxContainer.getCodice());
				comboLista.attr("data-ng-model", "vm.dich."+ comboboxContainer.getCodice());
				// Each ElementoSingoloContainer becomes a static option in list order, with its
				// value and text.
				for (ElementoContainer elemento : modelContainer.getValoriContainer().getListaElementi()) {
					if (elemento instanceof ElementoSingoloContainer) {

						Element option = new Element("option");
						comboLista.appendChild(option);
						ElementoSingoloContainer esc = (ElementoSingoloContainer) elemento;
						option.val(esc.getValore());
						option.text(esc.getTesto());

					}
					// Any file element binds the options to vm.valammiss; several of them just
					// rewrite the same attribute.
					if (elemento instanceof ElementoFileContainer) {
						comboLista.attr("data-ng-options", "item.codice as item.descrizione for item in vm.valammiss");
					}
				}
				valutaReadOnly(comboboxContainer, comboLista);
				break;
			default:
				throw new AnalyzerException("Formato non implementato");
			}

		} else if (cellElementContainer instanceof CheckboxContainer) {
			CheckboxContainer checkboxContainer = (CheckboxContainer) cellElementContainer;
			Element input = divCella.appendElement("input");
			input.attr("type", "checkbox");
			input.addClass("form-control campoCtrlCPBCheckbox");
			input.attr("id",checkboxContainer.getCodice());
			input.attr("data-ng-model", "vm.dich." + checkboxContainer.getCodice());
			// toPlainString writes the constants without exponent notation, and the model takes
			// these values when the box is checked or cleared.
			input.attr("data-ng-true-value", Costanti.VALORE_BOOLEAN_1.toPlainString());
			input.attr("data-ng-false-value", Costanti.VALORE_BOOLEAN_0.toPlainString());
			valutaReadOnly(checkboxContainer, input);
		}
		else if (cellElementContainer instanceof TextareaContainer) {
			// The cell div becomes an ngForm named noteForm, so the messages below can read the
			// textarea's state as noteForm.<codice>.$error.
			divCella.attr("data-ng-form", "noteForm");
			TextareaContainer textareaContainer = (TextareaContainer) cellElementContainer;
			ModelContainer modelContainer = textareaContainer.getModelContainer();
			switch (modelContainer.getFormato()) {
			case "Alfanumerico":
				Element inputAlfanumerico = divCella.appendElement("textarea");
				inputAlfanumerico.attr("rows", "10");
				inputAlfanumerico.addClass("form-control testonote ");
				// The name must equal the code because the form publishes its controls under their
				// names, which the error expressions below use.
				inputAlfanumerico.attr("name", textareaContainer.getCodice());
				inputAlfanumerico.attr("id", textareaContainer.getCodice());
				inputAlfanumerico.attr("data-ng-model", "vm.dich."+ textareaContainer.getCodice());
				// The same length constant feeds both the native maxlength limit and the
				// ng-maxlength check that raises the $error.maxlength message.
				inputAlfanumerico.attr("maxlength", Costanti.SZ_LUNGHEZZA_CAMPO_NOTE_R0100101);
				inputAlfanumerico.attr("data-ng-maxlength", Costanti.SZ_LUNGHEZZA_CAMPO_NOTE_R0100101);

				valutaReadOnly(textareaContainer, inputAlfanumerico);

				// Messaggi di validazione della nota
				 Element divPatternControl = divCella.appendElement("div");
				 Element paragrafoParoleErrate = divPatternControl.appendElement("p");
				 paragrafoParoleErrate.addClass("alert alert-danger");
				 paragrafoParoleErrate.attr("id", "noteAggiuntiveParoleErrate");
				 paragrafoParoleErrate.attr("style", "text-align:left !important;");
				 paragrafoParoleErrate.attr("role", "alert");
				 // This message uses ng-hide, so it stays in the page and is only hidden, while
				 // the three below use data-ng-if and are added only while their error is set.
				 paragrafoParoleErrate.attr("ng-hide", "!noteForm." + textareaContainer.getCodice() +".$error.paroleErrore");


				 Element paragrafo1 = divPatternControl.appendElement("p");
				 paragrafo1.addClass("alert alert-danger");
				 paragrafo1.attr("style", "text-align:left !important;");
				 paragrafo1.attr("role", "alert");
				 paragrafo1.attr("data-ng-if", "noteForm." + textareaContainer.getCodice() +".$error.pattern");
				 paragrafo1.appendText("Sono ammessi i seguenti caratteri: A-Z, 0-9, spazio, \' (apostrofo), \" (doppie virgolette), : (due punti), ; (punto e virgola), , (virgola), . (punto), # (cancelletto), % (percento), @ (chiocciola), ? (punto interrogativo), ! (punto esclamativo), + - * / (operatori algebrici), < = > (operatori logici), parentesi tonde, quadre e graffe");

				 Element paragrafo2 = divPatternControl.appendElement("p");
				 paragrafo2.addClass("alert alert-danger");
				 paragrafo2.attr("style", "text-align:left !important;");
				 paragrafo2.attr("role", "alert");
				 paragrafo2.attr("data-ng-if", "noteForm." + textareaContainer.getCodice() +".$error.nl");
				 paragrafo2.appendText("Non sono ammessi caratteri di \"a capo\"");

				 Element paragrafo3 = divPatternControl.appendElement("p");
				 paragrafo3.addClass("alert alert-danger");
				 paragrafo3.attr("style", "text-align:left !important;");
				 paragrafo3.attr("role", "alert");
				 paragrafo3.attr("data-ng-if", "noteForm." + textareaContainer.getCodice() +".$error.maxlength");
				 paragrafo3.appendText("Il contenuto della nota eccede la lunghezza consentita");
				 break;
			default:
				throw new AnalyzerException("Formato non implementato");
			}
		}
	}

	/**
	 * Values are joined to an empty string, so a null length, decimals, sign or position is
	 * written as the text null; for example missing decimals give data-decimal="null".
	 */
	private Element extendElement(Element input, TextfieldContainer textfieldContainer) {
		input.attr("data-length", ""+textfieldContainer.getModelContainer().getLunghezza());
		input.attr("data-decimal", ""+textfieldContainer.getModelContainer().getDecimali());
		input.attr("data-sign", ""+textfieldContainer.getModelContainer().getSegno());
		input.attr("data-position", ""+ textfieldContainer.getPosizione());
		input.attr("data-labelid", ricavaLabelId(textfieldContainer.getCodice()));
		input.attr("data-columnid", ricavaColumnId(textfieldContainer.getCodice()));
		// Only codes starting with Y get a description, looked up by passing the whole code to
		// CodiceCampo.valueOf.
		if(textfieldContainer.getCodice() != null && textfieldContainer.getCodice().startsWith("Y")) {
			input.attr("data-labeldesc", CodiceCampo.valueOf(textfieldContainer.getCodice()).getDescrizione());
		}
		return input;
	}

	// Prima lettera del codice seguita dalla parte riga (caratteri 3-6) senza lo zero iniziale
	private String ricavaLabelId(String id) {
		String labelId = "";
		if(id != null && id.length() > 0) {
			// The code needs at least six characters, or substring throws
			// StringIndexOutOfBoundsException. For ABC012XY the row part 012 loses one zero and
			// the result is A12; a row part 001 only becomes 01.
			String parteRiga = id.substring(3,6);
			if(parteRiga.charAt(0) == '0') {
				parteRiga = parteRiga.substring(1);
			}
			labelId = id.substring(0, 1) + parteRiga;
		}
		return labelId;
	}

	private String ricavaColumnId(String id) {
		String columnId = "";
		if(id != null && id.length() > 0) {
			// Everything after the sixth character is the column; ABC012XY gives XY, a
			// six-character code gives an empty string, and a shorter one makes substring throw.
			columnId = id.substring(6);
		}
		return columnId;
	}

	/**
	 * The three known styles add their CSS class; every branch, the default included, then appends
	 * the text, empty when null, and sets for only when a reference field is present.
	 */
	private void getStyleClass(String stileCss, Element divSpan, LabelContainer labelContainer) {
		switch (stileCss) {

			case "titoloSezione":
				divSpan.addClass("title-sezione");
				divSpan.appendText(labelContainer.getTesto() != null ? labelContainer.getTesto() : "");
				if (labelContainer.getReferenceField() != null) {
					divSpan.attr("for", labelContainer.getReferenceField());
				}
				break;
			case "titoloColonna":
				divSpan.addClass("title-colonna-sezioni");
				divSpan.appendText(labelContainer.getTesto() != null ? labelContainer.getTesto() : "");
				if (labelContainer.getReferenceField() != null) {
					divSpan.attr("for", labelContainer.getReferenceField());
				}
				break;

			case "unitaDiMisura":
				divSpan.addClass("unitaDiMisura");
				divSpan.appendText(labelContainer.getTesto() != null ? labelContainer.getTesto() : "");
				if (labelContainer.getReferenceField() != null) {
					divSpan.attr("for", labelContainer.getReferenceField());
				}
				break;
			default:
				divSpan.appendText(labelContainer.getTesto() != null ? labelContainer.getTesto() : "");
				if (labelContainer.getReferenceField() != null) {
					divSpan.attr("for", labelContainer.getReferenceField());
				}
				break;

		}
	}

	/**
	 * Only a true output flag adds readonly; null and false leave the control editable. The three
	 * overloads below apply the same rule to their container types.
	 */
	private void valutaReadOnly(TextfieldContainer container, Element input) {
		Boolean output = container.getOutput();
		if (output != null && output.booleanValue()) {
			input.attr("readonly", "readonly");
		}
	}

	private void valutaReadOnly(ComboboxContainer container, Element input) {
		Boolean output = container.getOutput();
		if ((output != null) && output.booleanValue()) {
			input.attr("readonly", "readonly");
		}
	}

	private void valutaReadOnly(CheckboxContainer container, Element input) {
		Boolean output = container.getOutput();
		if ((output != null) && output.booleanValue()) {
			input.attr("readonly", "readonly");
		}
	}

	private void valutaReadOnly(TextareaContainer container, Element input) {
		Boolean output = container.getOutput();
		if ((output != null) && output.booleanValue()) {
			input.attr("readonly", "readonly");
		}
	}

	/**
	 * Builds the data-smart-float pattern as optional minus, length and optional .decimals; a null
	 * model gives an empty string.
	 */
	private String calcolaSmartFloatVal(ModelContainer modelContainer) {
		StringBuffer buff = new StringBuffer();
		if(modelContainer != null){
			// The minus is added only when the sign equals true, unlike the amount branches that
			// accept any non-null sign.
			if(modelContainer.getSegno() != null && modelContainer.getSegno().equals(new Boolean(true))) {
				buff.append("-");
			}
			// Each part is skipped when null, so sign true, length 5 and decimals 2 give -5.2,
			// while a missing length with decimals 2 gives .2.
			if(modelContainer.getLunghezza() != null){
				buff.append(modelContainer.getLunghezza());
			}
			if(modelContainer.getDecimali() != null){
				buff.append(".").append(modelContainer.getDecimali());
			}
		}
		return buff.toString();
	}

}
