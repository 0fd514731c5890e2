package it.talvalix.parser.controllononstatic;

/**
 * Token literal values and constants.
 */

public interface SASControllerParserConstants {

	/** End of File. */
	public static final int EOF = 0;
	/** RegularExpression Id. */
	public static final int INTEGER_LITERAL = 6;
	/** RegularExpression Id. */
	public static final int DECIMAL_LITERAL = 7;
	/** RegularExpression Id. */
	public static final int HEX_LITERAL = 8;
	/** RegularExpression Id. */
	public static final int OCTAL_LITERAL = 9;
	/** RegularExpression Id. */
	public static final int FLOATING_POINT_LITERAL = 10;
	/** RegularExpression Id. */
	public static final int DECIMAL_FLOATING_POINT_LITERAL = 11;
	/** RegularExpression Id. */
	public static final int DECIMAL_EXPONENT = 12;
	/** RegularExpression Id. */
	public static final int HEXADECIMAL_FLOATING_POINT_LITERAL = 13;
	/** RegularExpression Id. */
	public static final int HEXADECIMAL_EXPONENT = 14;
	/** RegularExpression Id. */
	public static final int CHARACTER_LITERAL = 15;
	/** RegularExpression Id. */
	public static final int STRING_LITERAL = 16;
	/** RegularExpression Id. */
	public static final int IFN_NULL = 85;
	/** RegularExpression Id. */
	public static final int IN_INTERVAL = 86;
	/** RegularExpression Id. */
	public static final int OBJISA = 87;
	/** RegularExpression Id. */
	public static final int ARRAY = 88;
	/** RegularExpression Id. */
	public static final int FILE = 89;
	/** RegularExpression Id. */
	public static final int IDENTIFIER = 90;
	/** RegularExpression Id. */
	public static final int LETTER = 91;
	/** RegularExpression Id. */
	public static final int PART_LETTER = 92;
	/**
	 * Lexical state.
	 */
	public static final int DEFAULT = 0;

	/**
	 * Literal token values.
	 */
	public static final String[] tokenImage = { "<EOF>", "\" \"", "\"\\t\"", "\"\\n\"", "\"\\r\"", "\"\\f\"",
			"<INTEGER_LITERAL>", "<DECIMAL_LITERAL>", "<HEX_LITERAL>", "<OCTAL_LITERAL>", "<FLOATING_POINT_LITERAL>",
			"<DECIMAL_FLOATING_POINT_LITERAL>", "<DECIMAL_EXPONENT>", "<HEXADECIMAL_FLOATING_POINT_LITERAL>",
			"<HEXADECIMAL_EXPONENT>", "<CHARACTER_LITERAL>", "<STRING_LITERAL>", "\"UTIL\"", "\"(\"", "\",\"",
			"\")\"", "\"TRAS\"", "\"ROUND\"", "\"MEAN\"", "\"SUBSTR\"", "\"SUBSTRN\"", "\"SUBSTRING\"", "\"COALESCE\"",
			"\"COALESCEC\"", "\"UPCASE\"", "\"LENGTH\"", "\"ABS\"", "\"POWER\"", "\"EXP\"", "\"MIN\"", "\"MAX\"",
			"\"DIVIDE\"", "\"LOG10\"", "\"LOG\"", "\"IFN\"", "\"IFC\"", "\"INT\"", "\"SUM\"", "\"SUBTRACT\"",
			"\"NEGATE\"", "\"=\"", "\"OR\"", "\"AND\"", "\"|\"", "\"^\"", "\"&\"", "\"EQ\"", "\"!=\"", "\"NE\"",
			"\"<\"", "\"LT\"", "\">\"", "\"GT\"", "\"<=\"", "\"=<\"", "\"LE\"", "\">=\"", "\"=>\"", "\"GE\"",
			"\"IN\"", "\"NOT\"", "\"+\"", "\"-\"", "\"*\"", "\"/\"", "\"**\"", "\"%\"", "\"~\"", "\"!\"", "\";\"",
			"\"DO\"", "\"END;\"", "\"IF\"", "\"THEN\"", "\"ELSE\"", "\"WHILE\"", "\"CHECK\"", "\"END_CHECK\"",
			"\"ALG\"", "\"END_ALG\"", "<IFN_NULL>", "<IN_INTERVAL>", "<OBJISA>", "<ARRAY>", "<FILE>", "<IDENTIFIER>",
			"<LETTER>", "<PART_LETTER>", };

}
