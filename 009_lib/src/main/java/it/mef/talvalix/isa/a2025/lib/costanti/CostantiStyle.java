/*
 * Style class names for codes, captions, units of measure and the titles of tabs, panels, quadri,
 * columns and sections, written as lowercase or camelCase strings.
 */
package it.mef.talvalix.isa.a2025.lib.costanti;

public interface CostantiStyle {
	public static final String STYLECLASS_CODICE = "codice" ;
	public static final String STYLECLASS_DICITURA = "dicitura" ;
	public static final String STYLECLASS_TITOLO_TAB = "titoloTab" ;
	public static final String STYLECLASS_TITOLO_PANNELLO = "titoloPannello" ;
	public static final String STYLECLASS_TITOLO_QUADRO = "titoloQuadro" ;
	public static final String STYLECLASS_TITOLO_COLONNA = "titoloColonna" ;
	public static final String STYLECLASS_TITOLO_SEZIONE = "titoloSezione" ;
	public static final String STYLECLASS_UNITA_MISURA = "unitaDiMisura" ;
}
