/*
 * Holds, as String constants, HTML tag and attribute names, AngularJS directive attributes,
 * maxlength limits and Italian tooltip texts. Fields of an interface are implicitly public, static
 * and final, and each one here is a compile-time constant, so the Java compiler copies its value
 * into every class that reads it. After changing a value, those classes must be recompiled too.
 */
package it.mef.talvalix.isa.a2025.lib.gui.engine.constants;

public interface HtmlConstants {
	
	// Definizione Elementi HTML
	public final static String HTML_TABLE                    = "table";
	/**
	 * Each value is a bare lowercase tag name with no angle brackets: tr is the row tag, td the
	 * cell tag and th the header cell.
	 */
	public final static String HTML_RIGA                     = "tr";
	public final static String HTML_COLONNA                  = "td";
	public final static String HTML_LABEL                    = "label";
	public final static String HTML_BR                       = "br";
	public final static String HTML_INPUT                    = "input";
	/**
	 * In HTML, checkbox is not a tag of its own but a value of the type attribute of input.
	 */
	public final static String HTML_CHECKBOX                 = "checkbox";
	public final static String HTML_SELECT                   = "select";
	public final static String HTML_DIV                      = "div";
	public final static String HTML_FORM                     = "form";
	public final static String HTML_UL                       = "ul";
	public final static String HTML_LI                       = "li";
	public final static String HTML_A                        = "a";
	public final static String HTML_SPAN                     = "span";
	public final static String HTML_OPTION                   = "option";
	public final static String HTML_TABLE_HEADER             = "th";
	public final static String HTML_H1                       = "h1";
	public final static String HTML_H2                       = "h2";

	// Definizione Valori Attributi Elementi HTML		
	public final static String HTML_TYPE                     = "type";
	/**
	 * The group mixes attribute names (type, maxlength, href, style, onclick, rows, cols, name,
	 * role, id) with values of the type attribute (text, number) and tag names (b, textarea, p).
	 */
	public final static String HTML_TEXT                     = "text";
	public final static String HTML_NUMBER                   = "number";
	public final static String HTML_MAX_LENGTH               = "maxlength";
	public final static String HTML_HREF                     = "href";
	public final static String HTML_STYLE                    = "style";
	/**
	 * readonly and disabled are boolean attributes in HTML: the attribute being present turns the
	 * behaviour on, whatever value it carries.
	 */
	public final static String HTML_READONLY                 = "readonly";
	public final static String HTML_ONCLICK                  = "onclick";
	public final static String HTML_BOLD					 = "b";
	public final static String HTML_TEXTAREA				 = "textarea";	
	public final static String HTML_ROWS					 = "rows";
	public final static String HTML_COLS					 = "cols";
	public final static String HTML_DISABLED 				 = "disabled";
	public final static String HTML_NAME 					 = "name";
	public final static String HTML_P 					 	 = "p";
	public final static String HTML_ROLE 					 = "role";
	public final static String HTML_ID 						 = "id";
	/**
	 * codice is not a standard HTML attribute. The same text is the style class that
	 * CellElementMultiplier and GridMultipleMultiplier compare against as a literal.
	 */
	public final static String HTML_CODICE					 = "codice";
		
	// Definizione Valori Direttive AngularJs Elementi HTML
	public final static String HTML_DATA_NG_MODEL            = "data-ng-model";
	/**
	 * AngularJS strips the data- prefix and turns the rest into camel case, so data-ng-model binds
	 * the ngModel directive just as ng-model would, while data- attributes remain valid HTML5.
	 */
	public final static String HTML_DATA_NG_CHANGE           = "data-ng-change";
	public final static String HTML_DATA_NG_OPTIONS          = "data-ng-options";
	public final static String HTML_DATA_NG_FORM             = "data-ng-form";
	public final static String HTML_DATA_NG_MAXLENGTH        = "data-ng-maxlength";
	public final static String HTML_DATA_SMART_FLOAT         = "data-smart-float";
	public final static String HTML_DATA_NG_INIT             = "data-ng-init";
	public final static String HTML_DATA_NG_CLICK            = "data-ng-click";
	public final static String HTML_DATA_NG_IF               = "data-ng-if";
	/**
	 * Unlike the other directives in this group, this value has no data- prefix.
	 */
	public final static String HTML_DATA_NG_HIDE             = "ng-hide";
	public final static String HTML_DATA_NG_SHOW             = "data-ng-show";
	public final static String HTML_DATA_NG_DISABLED         = "data-ng-disabled";
	public final static String HTML_DATA_NG_READONLY         = "data-ng-readonly";
	public final static String HTML_DATA_NG_CHECKED          = "data-ng-checked";
	public final static String HTML_DATA_NG_TRUE_VALUE       = "data-ng-true-value";
	public final static String HTML_DATA_NG_FALSE_VALUE      = "data-ng-false-value";
	/**
	 * From here on the names carry no ng- part, so they are not AngularJS built-in directives.
	 */
	public final static String HTML_DATA_EMPTY_IF            = "data-empty-if";
	public final static String HTML_DATA_LENGTH              = "data-length";
	public final static String HTML_DATA_DECIMAL             = "data-decimal";
	public final static String HTML_DATA_SIGN                = "data-sign";
	public final static String HTML_DATA_POSITION            = "data-position";
	public final static String HTML_DATA_LABELID             = "data-labelid";
	public final static String HTML_DATA_COLUMNID            = "data-columnid";
	public final static String HTML_DATA_LABELDESC           = "data-labeldesc"; 
	
	// Definizione Valori Parametro "maxlength"
	public final static String HTML_MAX_LENGTH_IMPORTO_SEGNO_VALUE          = "16";
	/**
	 * Limits are strings, the form an HTML attribute value takes; since maxlength counts
	 * characters, "16" allows at most sixteen.
	 */
	public final static String HTML_MAX_LENGTH_IMPORTO_VALUE                = "16";
	public final static String HTML_MAX_LENGTH_NUMERICO_VALUE               = "18";
	public final static String HTML_MAX_LENGTH_PERCENTUALE_VALUE            = "18";
	public final static String HTML_MAX_LENGTH_CODICE_FISCALE_VALUE         = "16";
	public final static String HTML_MAX_LENGTH_CODICE_MODELLO_VALUE         = "5";
	public final static String HTML_MAX_LENGTH_CODiCE_ATTIVITA_VALUE        = "6";
	
	// Definizione Valori Attributi Select
	public final static String HTML_VALUE                    = "value";
	
	public final static String HTML_DATA_NG_SELECTED 		 = "data-ng-selected";
	public final static String HTML_STYLE_FLEX				 = "flex";
	
	// Definizioni Tooltip
	public final static String HTML_CARATTERI_AMMESSI		 = "Sono ammessi i seguenti caratteri: A-Z, 0-9, spazio, ' (apostrofo), \" (doppie virgolette), : (due punti), ; (punto e virgola), , (virgola), . (punto), # (cancelletto), % (percento), @ (chiocciola), ? (punto interrogativo), ! (punto esclamativo), + - * / (operatori algebrici), < = > (operatori logici), parentesi tonde, quadre e graffe";
	/**
	 * The three tooltip texts are Italian user messages: the list of accepted characters, a ban on
	 * line breaks, and a note that exceeds the allowed length. Double quotes inside them are
	 * escaped with a backslash.
	 */
	public final static String HTML_ACAPO_NON_AMMESSI		 = "Non sono ammessi caratteri di \"a capo\"";
	public final static String HTML_LUNGHEZZA_ECCEDE		 = "Il contenuto della nota eccede la lunghezza consentita";

}
