/*
 * Shared constants for the token system: the token regex and delimiters, the prefixes that
 * identify property and external-data tokens, and the package and class prefix used to load
 * elaborators by name.
 */
package it.zallavo.talvalix.isa.a2025.common.main.configurazioneutility;

public interface TokenElaboratorConstants {
	/**
	 * Matches "${", then any run of characters without "{", then one or more "}".
	 */
	public final static String TOKEN_REGULAR_EXPRESSION = "\\$\\{[^\\{]*\\}+"; 
	public final static String TOKEN_PREFIX = "${";
	public final static String TOKEN_SUFFIX = "}";
	
	public final static String PROPERTY_PREFIX = "this.";
	public final static String FONTE_ESTERNA_PREFIX = "fonteEsterna.";
	
	public final static String TOKEN_ELABORATOR_PACKAGE = "it.zallavo.talvalix.isa.a2025.common.main.configurazioneutility.tokenelaborators";
	public final static String PREFISSO_TOKEN_ELABORATOR_CLASS = "TokenElaborator";
}
