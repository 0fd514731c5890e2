/*
 * Maps style hints from the XML model to CLASSI_STILE values. One static lookup works from a
 * styleClass string and another from a tag's runtime type plus its model's format and length. A
 * helper splits a ';'-separated list of style names. Nothing is shared between calls, and input
 * that is not recognised gets a default class instead of an error.
 */
package it.mef.talvalix.isa.a2025.lib.stampa.v1.styleclass;

import it.mef.talvalix.isa.lib.xml.modello.v1.CheckboxType;
import it.mef.talvalix.isa.lib.xml.modello.v1.ComboboxType;
import it.mef.talvalix.isa.lib.xml.modello.v1.ModelType;
import it.mef.talvalix.isa.lib.xml.modello.v1.TagType;
import it.mef.talvalix.isa.lib.xml.modello.v1.TextareaType;
import it.mef.talvalix.isa.lib.xml.modello.v1.TextfieldType;

import java.util.StringTokenizer;
import java.util.Vector;

public class InterpreteStile {

	enum TIPI { textfield, combobox, checkbox }

	// Restituisce la classe di stile corrispondente allo styleClass
	public static CLASSI_STILE getClasseStileDaStyleClass(String styleClass_P) {
		// Most matches ignore case, but they compare the whole untrimmed string: " codice" is not
		// blank, matches nothing and falls through to the final default. Tests run in order and
		// the first match wins.
		String styleClass = styleClass_P;

		// attributi conosciuti
		String STYLE_TITOLO_PANNELLO = "titolopannello";
		String STYLE_TITOLO = "titolo";
		String STYLE_TITOLO_SEZIONE = "titolosezione";
		String STYLE_TITOLO_COLONNA= "titolocolonna";
		String STYLE_TITOLO_2COLONNE= "titolo2Colonne";
		String STYLE_TITOLO_25COLONNE= "titolo2_5Colonne";
		String STYLE_TITOLO_3COLONNE= "titolo3Colonne";
		String STYLE_TITOLO_4COLONNE= "titolo4Colonne";
		String STYLE_TITOLO_5COLONNE= "titolo5Colonne";
		String STYLE_TITOLO_6COLONNE= "titolo6Colonne";
		String STYLE_TITOLO_7COLONNE= "titolo7Colonne";
		String STYLE_TITOLO_8COLONNE= "titolo8Colonne";
		String STYLE_TITOLO_9COLONNE= "titolo9Colonne";
		String STYLE_TITOLO_10COLONNE= "titolo10Colonne";
		String STYLE_CODICE = "codice";
		String STYLE_DICITURA = "dicitura";
		String STYLE_POSIZIONE_CENTRO = "posizionecentro";
		String STYLE_PERCENTUALE = "percentuale";
		String STYLE_SOTTOTITOLO = "sottotitolo";
		String STYLE_A_DESTRA = "a_destra";
		String STYLE_A_SINISTRA = "a_sinistra";
		String STYLE_CENTRATO_ORIZZONTALMENTE = "centrato_oriz";
		String STYLE_UNITA_DI_MISURA = "unitaDiMisura";
		String STYLE_DICITURA_ESITO = "dicituraEsito";


		// styleClass assente: stile di default
		if (styleClass==null || styleClass.trim().equals("")) {
			return CLASSI_STILE.CLASSE_UNITA;
		}


		if (styleClass.equalsIgnoreCase(STYLE_TITOLO_PANNELLO))
			return CLASSI_STILE.CLASSE_NOME_QUADRO;
		// "titolo", "titolosezione" and, further down, "sottotitolo" all share
		// CLASSE_TITOLO_SEZIONE.
		if (styleClass.equalsIgnoreCase(STYLE_TITOLO) || styleClass.equalsIgnoreCase(STYLE_TITOLO_SEZIONE))
			return CLASSI_STILE.CLASSE_TITOLO_SEZIONE;
		if (styleClass.equalsIgnoreCase(STYLE_TITOLO_COLONNA)) 
			return CLASSI_STILE.CLASSE_TITOLO_COLONNA;
		// Every multi-column title variant collapses to the same class as "titolocolonna", as do
		// "posizionecentro" and "centrato_oriz" below.
		if (styleClass.equalsIgnoreCase(STYLE_TITOLO_2COLONNE)
				|| styleClass.equalsIgnoreCase(STYLE_TITOLO_25COLONNE) 
				|| styleClass.equalsIgnoreCase(STYLE_TITOLO_3COLONNE)
				|| styleClass.equalsIgnoreCase(STYLE_TITOLO_4COLONNE)
				|| styleClass.equalsIgnoreCase(STYLE_TITOLO_5COLONNE)
				|| styleClass.equalsIgnoreCase(STYLE_TITOLO_6COLONNE)
				|| styleClass.equalsIgnoreCase(STYLE_TITOLO_7COLONNE)
				|| styleClass.equalsIgnoreCase(STYLE_TITOLO_8COLONNE)
				|| styleClass.equalsIgnoreCase(STYLE_TITOLO_9COLONNE)
				|| styleClass.equalsIgnoreCase(STYLE_TITOLO_10COLONNE)	) 
			return CLASSI_STILE.CLASSE_TITOLO_COLONNA;
		if (styleClass.equalsIgnoreCase(STYLE_CODICE)) 
			return CLASSI_STILE.CLASSE_CODICE_RIGO;
		if (styleClass.equalsIgnoreCase(STYLE_DICITURA)) 
			return CLASSI_STILE.CLASSE_DICITURA_RIGO;
		if (styleClass.equalsIgnoreCase(STYLE_POSIZIONE_CENTRO)) 
			return CLASSI_STILE.CLASSE_TITOLO_COLONNA;
		if (styleClass.equalsIgnoreCase(STYLE_PERCENTUALE)) 
			return CLASSI_STILE.CLASSE_UNITA_PERCENTO;
		if (styleClass.equalsIgnoreCase(STYLE_SOTTOTITOLO)) 
			return CLASSI_STILE.CLASSE_TITOLO_SEZIONE;
		if (styleClass.equalsIgnoreCase(STYLE_A_DESTRA)) 
			return CLASSI_STILE.CLASSE_ALLINEAMENTO_DESTRA;
		if (styleClass.equalsIgnoreCase(STYLE_A_SINISTRA)) 
			return CLASSI_STILE.CLASSE_ALLINEAMENTO_SINISTRA;
		if (styleClass.equalsIgnoreCase(STYLE_CENTRATO_ORIZZONTALMENTE)) 
			return CLASSI_STILE.CLASSE_TITOLO_COLONNA;

		// These two compare with case: "unitadimisura" misses here and ends on
		// CLASSE_DICITURA_RIGO.
		if (styleClass.equals(STYLE_UNITA_DI_MISURA)) return CLASSI_STILE.CLASSE_UNITA;
		if (styleClass.equals(STYLE_DICITURA_ESITO)) return CLASSI_STILE.CLASSE_CELLA_DATO_ESITO;

		// messaggio di diagnostica, non stampato
		String messaggio = "CreatoreCelle.InterpreteStile.getClasseStileDaStyleClass: non e' stato gestito lo style ("+styleClass+")" + " . verrà impostato uno style di default";
		// Any name not listed above gets this class.
		return CLASSI_STILE.CLASSE_DICITURA_RIGO;
	}

	// Separa una composizione di classi di stile divise da ';'
    protected Vector<String> parserStyleClassMultiplo(String stringaStyleMultiplo) {
    	// StringTokenizer drops empty tokens and does not trim. "a;;b;" gives [a, b] and "a; b"
    	// gives ["a", " b"]. Null or "" gives an empty vector.
    	Vector<String> out = new java.util.Vector<String>();
    	if (stringaStyleMultiplo == null) return out;
    	StringTokenizer st = new StringTokenizer( stringaStyleMultiplo, ";");
    	while (st.hasMoreTokens())  out.addElement(st.nextToken());
    	return out;

    }


	// Restituisce la classe di stile corrispondente al tipo del tag
	public static CLASSI_STILE getClasseStileDaType(TagType ele) {

		String MODEL_TYPE_DECIMALE = "Decimale";
		String MODEL_TYPE_IMPORTO = "importo";
		String MODEL_TYPE_CF = "CodiceFiscale";
		String MODEL_TYPE_PROVINCIA = "Provincia";
		String MODEL_TYPE_ = "";
		
		// For text fields a "Decimale" format wins before length is looked at. getFormato() must
		// be non-null, since equalsIgnoreCase is called on it.
		if (ele instanceof TextfieldType) {
			ModelType model = ((TextfieldType)ele).getModel();
			if (model.equals(null)) {
				// nessuna azione
			}
			String formato = model.getFormato();
			if(formato.equalsIgnoreCase(MODEL_TYPE_DECIMALE)) {
				return CLASSI_STILE.CLASSE_TEXTFIELD_DECIMALE;
			}
			Integer lunghezzaModel = model.getLunghezza();
			// nei codici che iniziano per "P0" la lunghezza 18 e' trattata come 19
			if(lunghezzaModel != null && lunghezzaModel.intValue() == 18 && (((TextfieldType)ele).getCodice() != null && ((TextfieldType)ele).getCodice().startsWith("P0")) ) {
				lunghezzaModel=19;
			}
			// Without a length the format decides, ignoring case: importo gives 11_VALUTA,
			// CodiceFiscale gives 30, Provincia gives 3, and anything else gives 11_VALUTA.
			if (lunghezzaModel == null) {
				formato = (model.getFormato());
				if(formato.equalsIgnoreCase(MODEL_TYPE_IMPORTO)) return CLASSI_STILE.CLASSE_TEXTFIELD_11_VALUTA;
				if(formato.equalsIgnoreCase(MODEL_TYPE_CF)) return CLASSI_STILE.CLASSE_TEXTFIELD_30;
				if(formato.equalsIgnoreCase(MODEL_TYPE_PROVINCIA)) return CLASSI_STILE.CLASSE_TEXTFIELD_3;
				return CLASSI_STILE.CLASSE_TEXTFIELD_11_VALUTA;
			}
			// Unboxed length: 1–3 gives 3, 4–6 gives 6, 0/11/16 give 11_VALUTA, 19, 30 and 60 give
			// their own classes, and any other length (e.g. 8) breaks out to the final default.
			switch (lunghezzaModel) {
				case 4:
				case 5:
				case 6:	return CLASSI_STILE.CLASSE_TEXTFIELD_6;
				case 19: return CLASSI_STILE.CLASSE_TEXTFIELD_19_QUADRO_P ; 
				case 30: return CLASSI_STILE.CLASSE_TEXTFIELD_30; 
				case 60: return CLASSI_STILE.CLASSE_TEXTFIELD_60;
				case 16: 
				case 11: 
				case 0: 
					return CLASSI_STILE.CLASSE_TEXTFIELD_11_VALUTA;
				case 1:
				case 2:
				case 3:	return CLASSI_STILE.CLASSE_TEXTFIELD_3;
				default:
					break;
			}

		}	else if (ele instanceof ComboboxType) {
			return CLASSI_STILE.CLASSE_COMBOBOX;
		}	else if (ele instanceof CheckboxType) {
			return CLASSI_STILE.CLASSE_CHECKBOX;
		}	else if (ele instanceof TextareaType) {
			return CLASSI_STILE.CLASSE_TEXTAREA; 

		}

		// messaggio di diagnostica, non stampato
		String messaggio = "InterpreteStile.getClasseStileDaType: non e' stato gestito il tipo ("+ele+")" + " . verrà impostato uno style di default";
		// Reached for text-field lengths with no case and for any other tag type, including a null
		// ele, since instanceof is false for null.
		return CLASSI_STILE.CLASSE_TEXTFIELD_6;
	}

}
