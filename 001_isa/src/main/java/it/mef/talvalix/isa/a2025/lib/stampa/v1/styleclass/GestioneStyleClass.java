/*
 * Maps a style class to the font, alignment, wrapping, padding, colours and border used when
 * building PDF cells with the com.lowagie library. Each method is a static lookup that switches on
 * the class. Most of them return a fixed default for null or unlisted classes, so a new class only
 * needs cases where it differs. getLabelFont combines the name, size and style lookups into one
 * Font. Border values are read from the shared border holder in StampaModelloSvc, so they depend
 * on its state at call time.
 */
package it.mef.talvalix.isa.a2025.lib.stampa.v1.styleclass;

import com.lowagie.text.Element;
import com.lowagie.text.Font;

import it.mef.talvalix.isa.a2025.lib.stampa.v1.svc.StampaModelloSvc;

import java.awt.Color;

public class GestioneStyleClass {
	
	public final static Color AZZURRO_CHIARO = new Color(0xD8EFF5);
	
	
	/**
	 * Builds the font from the three lookups below. A null class therefore gives Helvetica, size
	 * 10, normal.
	 */
	public static Font getLabelFont(CLASSI_STILE classeCella) {
		
		Font font = new Font(getLabelFontName(classeCella), getLabelFontSize(classeCella), getLabelFontStyle(classeCella));
		
		return font;
		
	}
	
	
	/**
	 * Every branch, including null, returns Helvetica. The switch only marks where a class could
	 * get its own font.
	 */
	public static int getLabelFontName(CLASSI_STILE classeCella) {
		
		if(classeCella==null) return Font.HELVETICA;
		
		switch (classeCella) {

		case CLASSE_NOME_MODELLO_PRINCIPALE: 
			return Font.HELVETICA;
		case CLASSE_NOME_STUDIO_PRINCIPALE: 
			return Font.HELVETICA;
		default:
			return Font.HELVETICA;
		}
		
	}
	
	
	
	/**
	 * A null class and any class not listed get 10. For example, CLASSE_UNITA gives the smallest
	 * size, 4, and both main-name classes give 20.
	 */
	public static int getLabelFontSize(CLASSI_STILE classeCella) {
		
		if(classeCella==null) return 10;
		
		switch (classeCella) {
		
		case CLASSE_NOME_MODELLO_PRINCIPALE: 
			return 20;
		case CLASSE_NOME_STUDIO_PRINCIPALE: 
			return 20;
		case CLASSE_CELLA_COPERTINA:
		case CLASSE_CELLA_COPERTINA_BOLD:
		case CLASSE_CELLA_COPERTINA_BOLD_CENTRATO_V:
		case CLASSE_CELLA_COPERTINA_BOLD_BOTTOM_V:
			return 10;
		case CLASSE_TITOLO_SEZIONE:
			return 8;
		case CLASSE_TITOLO_COLONNA:
			return 6;
		case CLASSE_UNITA:
			return 4;
		case CLASSE_UNITA_PERCENTO:
			return 6;
		case CLASSE_UNITA_IMPORTO:
			return 8;
		case CLASSE_CODICE_RIGO:
			return 8;
		case CLASSE_DICITURA_RIGO:
			return 8;
		case CLASSE_TEXTFIELD_3:
		case CLASSE_TEXTFIELD_5:
		case CLASSE_TEXTFIELD_6:
		case CLASSE_TEXTFIELD_11_VALUTA:
		case CLASSE_TEXTFIELD_19_QUADRO_P:
		case CLASSE_TEXTFIELD_30:
		case CLASSE_TEXTFIELD_60:
		case CLASSE_TEXTFIELD_DECIMALE:
		case CLASSE_CHECKBOX:
		case CLASSE_COMBOBOX:
			return 8;

			
		case CLASSE_TITOLO_SEZIONE_ESITO:
		case CLASSE_TITOLO_SEZIONE_ESITO_W:
		case CLASSE_CELLA_DATO_ESITO:
		case CLASSE_CELLA_DATO_ESITO_ALL_DX:
		case CLASSE_CELLA_DATO_ESITO_ALL_SX:
		case CLASSE_CELLA_TITOLO_ESITO_ALL_DX:
		case CLASSE_CELLA_TITOLO_ESITO_ALL_DX_BOLD:
		case CLASSE_CELLA_TITOLO_ESITO_ALL_SX:
		case CLASSE_CELLA_TITOLO_ESITO_ALL_SX_BOLD:
		case CLASSE_CELLA_TITOLO_ESITO_BOLD_ALL_CENTRO:
		case CLASSE_CELLA_DATO_ESITO_BOLD:
		case CLASSE_CELLA_DATO_ESITO_BOLD_ALL_DX:
		case CLASSE_CELLA_DATO_ESITO_BOLD_CENTRATO_V:
		case CLASSE_CELLA_DATO_ESITO_BOLD_CENTRATO_H:
		case CLASSE_CELLA_DATO_ESITO_CENTRATO_H:
			return 8;
			
		case CLASSE_NOME_QUADRO:
			return 11;
		case CLASSE_NOME_QUADRO_ISA:
			return 9;
		case CLASSE_NOME_QUADRO_ISA_MINI:
			return 7;
		case CLASSE_CELLA_COPERTINA_TITOLO:
			return 16;
			
			
		case CLASSE_DESCRIZIONE_QUADRO:
			return 6;
		case CLASSE_FONT_20_BOLD:
			return 20;
		case CLASSE_FONT_18_BOLD:
			return 18;
		case CLASSE_FONT_16_BOLD:
			return 16;
		case CLASSE_FONT_12_BOLD:
		case CLASSE_FONT_12_BOLD_DX:
			return 12;
		case CLASSE_FONT_11_BOLD:
			return 11;
		default:
			return 10;
		}
		
	}
	
	
	/**
	 * All cases from CLASSE_NOME_STUDIO_PRINCIPALE down to CLASSE_FONT_11_BOLD fall through to one
	 * bold return; the blank lines do not end the group. A case added anywhere inside that run
	 * becomes bold. CLASSE_NOME_MODELLO_PRINCIPALE stays normal even though it has the same size
	 * as the studio name.
	 */
	public static int getLabelFontStyle(CLASSI_STILE classeCella) {
		
		if(classeCella==null) return Font.NORMAL;
		
		switch (classeCella) {
		case CLASSE_NOME_MODELLO_PRINCIPALE: 
			return Font.NORMAL;
		case CLASSE_NOME_STUDIO_PRINCIPALE: 
		case CLASSE_CELLA_COPERTINA_BOLD:
		case CLASSE_CELLA_COPERTINA_BOLD_CENTRATO_V:
		case CLASSE_CELLA_COPERTINA_BOLD_BOTTOM_V:
		case CLASSE_TITOLO_SEZIONE:
		case CLASSE_CODICE_RIGO:
			
		case CLASSE_TITOLO_SEZIONE_ESITO:
		case CLASSE_TITOLO_SEZIONE_ESITO_W:
		case CLASSE_CELLA_TITOLO_ESITO_ALL_DX_BOLD:
		case CLASSE_CELLA_TITOLO_ESITO_ALL_SX_BOLD:
		case CLASSE_CELLA_TITOLO_ESITO_BOLD_ALL_CENTRO:
		case CLASSE_CELLA_DATO_ESITO_BOLD:
		case CLASSE_CELLA_DATO_ESITO_BOLD_ALL_DX:
		case CLASSE_CELLA_DATO_ESITO_BOLD_CENTRATO_V:
		case CLASSE_CELLA_DATO_ESITO_BOLD_CENTRATO_H:
			
		case CLASSE_NOME_QUADRO:
		case CLASSE_NOME_QUADRO_ISA:
		case CLASSE_NOME_QUADRO_ISA_MINI:
			
		case CLASSE_CELLA_COPERTINA_TITOLO:

		case CLASSE_FONT_20_BOLD:
		case CLASSE_FONT_18_BOLD:
		case CLASSE_FONT_16_BOLD:
		case CLASSE_FONT_12_BOLD:
		case CLASSE_FONT_12_BOLD_DX:
		case CLASSE_FONT_11_BOLD:
			return Font.BOLD;
		default:
			return Font.NORMAL;
		}
		
	}
	
	
	/**
	 * Only the row-code class and the text-field classes allow wrapping. Checkbox, combobox, null
	 * and all other classes return false.
	 */
	public static boolean getWrapping(CLASSI_STILE classeCella) {
		
		if(classeCella==null) return false;
		
		switch (classeCella) {
		case CLASSE_CODICE_RIGO: 
		case CLASSE_TEXTFIELD_3:
		case CLASSE_TEXTFIELD_5:
		case CLASSE_TEXTFIELD_6:
		case CLASSE_TEXTFIELD_11_VALUTA:
		case CLASSE_TEXTFIELD_19_QUADRO_P:
		case CLASSE_TEXTFIELD_30:
		case CLASSE_TEXTFIELD_60:
		case CLASSE_TEXTFIELD_DECIMALE:
			return true;
		default:
			return false;
		}
		
	}
	
	
	
	/**
	 * Input fields, checkbox, combobox and the classes whose names end in DX align right. The
	 * centred title, esito and quadro classes align centre. Everything else, including null,
	 * aligns left.
	 */
	public static int getHAlign(CLASSI_STILE classeCella) {
		
		if(classeCella==null) return Element.ALIGN_LEFT;
		
		switch (classeCella) {
		
			case CLASSE_TEXTFIELD_3:
			case CLASSE_TEXTFIELD_5:
			case CLASSE_TEXTFIELD_6:
			case CLASSE_TEXTFIELD_11_VALUTA:
			case CLASSE_TEXTFIELD_19_QUADRO_P:
			case CLASSE_TEXTFIELD_30:
			case CLASSE_TEXTFIELD_60:
			case CLASSE_TEXTFIELD_DECIMALE:
			case CLASSE_CHECKBOX:
			case CLASSE_COMBOBOX:
			case CLASSE_CELLA_DATO_ESITO_ALL_DX:
			case CLASSE_CELLA_TITOLO_ESITO_ALL_DX:
			case CLASSE_CELLA_TITOLO_ESITO_ALL_DX_BOLD:
			case CLASSE_CELLA_DATO_ESITO_BOLD_ALL_DX:
			case CLASSE_FONT_12_BOLD_DX:
			case CLASSE_ALLINEAMENTO_DESTRA:
			return Element.ALIGN_RIGHT;
	
		case CLASSE_CELLA_DATO_ESITO_BOLD_CENTRATO_H:
		case CLASSE_CELLA_DATO_ESITO_CENTRATO_H:
		case CLASSE_TITOLO_COLONNA:
		case CLASSE_CELLA_TITOLO_ESITO_BOLD_ALL_CENTRO:
			return Element.ALIGN_CENTER;

		case CLASSE_CELLA_DATO_ESITO_ALL_SX:
		case CLASSE_CELLA_TITOLO_ESITO_ALL_SX:
		case CLASSE_CELLA_TITOLO_ESITO_ALL_SX_BOLD:
		case CLASSE_ALLINEAMENTO_SINISTRA:
		case CLASSE_TEXTAREA:
			return Element.ALIGN_LEFT;
		
		case CLASSE_NOME_QUADRO_ISA:
		case CLASSE_NOME_QUADRO_ISA_MINI:
		case CLASSE_CELLA_COPERTINA_TITOLO:
		return Element.ALIGN_CENTER;

		default:
			return Element.ALIGN_LEFT;
		}
		
	}
	
	
	/**
	 * Null and unlisted classes return the literal 0, not a named constant. Unit, input-field and
	 * textarea classes share one bottom-alignment return through fall-through.
	 */
	public static int getVAlign(CLASSI_STILE classeCella) {
		
		if(classeCella==null) return 0;
		
		switch (classeCella) {
		case CLASSE_CELLA_COPERTINA_BOLD_CENTRATO_V:
		case CLASSE_CELLA_DATO_ESITO_BOLD_CENTRATO_V:
		case CLASSE_CELLA_DATO_ESITO_BOLD_CENTRATO_H:
			return Element.ALIGN_MIDDLE;
		case CLASSE_CELLA_COPERTINA_BOLD_BOTTOM_V:
		case CLASSE_UNITA:
		case CLASSE_UNITA_PERCENTO:
		case CLASSE_UNITA_IMPORTO:
			
		case CLASSE_TEXTFIELD_3:
		case CLASSE_TEXTFIELD_11_VALUTA:
		case CLASSE_TEXTFIELD_19_QUADRO_P:
		case CLASSE_TEXTFIELD_DECIMALE:
		case CLASSE_CHECKBOX:
		case CLASSE_COMBOBOX:
			
		case CLASSE_TEXTAREA:
			return Element.ALIGN_BOTTOM;
			
		case CLASSE_NOME_QUADRO_ISA:
		case CLASSE_NOME_QUADRO_ISA_MINI:
		return Element.ALIGN_CENTER;

		default:
			return 0;
		}
		
	}
	
	
	/**
	 * Pads input-field text on the left to a per-class target length; every other class, and a
	 * null class, returns the text unchanged.
	 */
	public static String formattaTesto(CLASSI_STILE classeCella, String testo) {
		
		int lenght = -1;
		
		if(classeCella==null) return testo;
		
		switch (classeCella) {
		case CLASSE_TEXTFIELD_3:
		case CLASSE_TEXTFIELD_5:
		case CLASSE_TEXTFIELD_6:
			lenght = 6;
			break;
		case CLASSE_TEXTFIELD_11_VALUTA:
		case CLASSE_TEXTFIELD_19_QUADRO_P:
			lenght = 12;
			break;
		case CLASSE_TEXTFIELD_30:
			lenght = 31;
			break;
		case CLASSE_TEXTFIELD_60:
			lenght = 61;
			break;
		case CLASSE_TEXTFIELD_DECIMALE:
			lenght = 3;
			break;
		case CLASSE_CHECKBOX:
		case CLASSE_COMBOBOX:
			lenght = 1;
			break;
		default:
			return testo;
		}
		
		StringBuilder sbTesto = new StringBuilder();
		sbTesto.append(testo);
		
		// Each missing character adds two spaces. The bound uses the original text, so the count
		// is fixed before the loop starts. Example: CLASSE_TEXTFIELD_5 with "12" gives 6 - 2 = 4
		// passes, which put 8 spaces in front. Text already at or past the target is not padded or
		// cut. For the listed classes the text must be non-null, since length() is called on it.
		for(int i=0;i<((lenght)-testo.length());i++) sbTesto.insert(0,"  ");
		
		return sbTesto.toString();
		
	}
	
	/**
	 * Gives a white chunk background for the same input classes that formattaTesto pads. Any other
	 * class, including null, gets null.
	 */
	public static Color getChunkBGColor(CLASSI_STILE classeCella) {
		
		if(classeCella==null) return null;
		
		switch (classeCella) {
		case CLASSE_TEXTFIELD_3:
		case CLASSE_TEXTFIELD_5:
		case CLASSE_TEXTFIELD_6:
		case CLASSE_TEXTFIELD_11_VALUTA:
		case CLASSE_TEXTFIELD_19_QUADRO_P:
		case CLASSE_TEXTFIELD_30:
		case CLASSE_TEXTFIELD_60:
		case CLASSE_TEXTFIELD_DECIMALE:
		case CLASSE_CHECKBOX:
		case CLASSE_COMBOBOX:
			return Color.white;
		default:
			return null;
		}
		
	}
	
	/**
	 * Only the two esito section titles (orange and green) and the textarea (white) get a cell
	 * colour. Any other class, including null, gets null.
	 */
	public static Color getCellColor(CLASSI_STILE classeCella) {
		
		
		if(classeCella==null) return null;
		
		switch (classeCella) {

		case CLASSE_TITOLO_SEZIONE_ESITO:
			return Color.orange;
		case CLASSE_TITOLO_SEZIONE_ESITO_W:
			return Color.green;
			
		case CLASSE_TEXTAREA:
			return Color.white;
		default:
			return null;
		}
		
	}
		
	/**
	 * Tables always span the full page width.
	 */
	public static float getTablesWidthPercentage() {
		return 100;
	}
	
	
	/**
	 * Reads the current value from the static border holder in StampaModelloSvc. That holder must
	 * be set before this is called.
	 */
	public static int getDefaultCellBorder() {
		return StampaModelloSvc.gestoreBordo.getBorderValue();
	}
	
	/**
	 * There is no null check, so a null class throws NullPointerException from the switch. The two
	 * esito section titles get a fixed 1; every other class uses the shared holder's value, the
	 * same as getDefaultCellBorder.
	 */
	public static int getCellBorder(CLASSI_STILE classeCella) {
		
		switch (classeCella) {
		case CLASSE_TITOLO_SEZIONE_ESITO:
		case CLASSE_TITOLO_SEZIONE_ESITO_W:
			return 1;
		default:
			return StampaModelloSvc.gestoreBordo.getBorderValue();
		}
		
	}

}
