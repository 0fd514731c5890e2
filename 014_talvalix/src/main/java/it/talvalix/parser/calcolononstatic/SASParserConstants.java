package it.talvalix.parser.calcolononstatic;

/**
 * Token literal values and constants.
 */
public interface SASParserConstants {

  /** End of File. */
  int EOF = 0;
  /** RegularExpression Id. */
  int INTEGER_LITERAL = 6;
  /** RegularExpression Id. */
  int DECIMAL_LITERAL = 7;
  /** RegularExpression Id. */
  int HEX_LITERAL = 8;
  /** RegularExpression Id. */
  int OCTAL_LITERAL = 9;
  /** RegularExpression Id. */
  int FLOATING_POINT_LITERAL = 10;
  /** RegularExpression Id. */
  int DECIMAL_FLOATING_POINT_LITERAL = 11;
  /** RegularExpression Id. */
  int DECIMAL_EXPONENT = 12;
  /** RegularExpression Id. */
  int HEXADECIMAL_FLOATING_POINT_LITERAL = 13;
  /** RegularExpression Id. */
  int HEXADECIMAL_EXPONENT = 14;
  /** RegularExpression Id. */
  int CHARACTER_LITERAL = 15;
  /** RegularExpression Id. */
  int STRING_LITERAL = 16;
  /** RegularExpression Id. */
  int IFN_NULL = 87;
  /** RegularExpression Id. */
  int IN_INTERVAL = 88;
  /** RegularExpression Id. */
  int OBJISA = 89;
  /** RegularExpression Id. */
  int ARRAY = 90;
  /** RegularExpression Id. */
  int FILE = 91;
  /** RegularExpression Id. */
  int IDENTIFIER = 92;
  /** RegularExpression Id. */
  int LETTER = 93;
  /** RegularExpression Id. */
  int PART_LETTER = 94;

  /** Lexical state. */
  int DEFAULT = 0;

  /** Literal token values. */
  String[] tokenImage = {
    "<EOF>",
    "\" \"",
    "\"\\t\"",
    "\"\\n\"",
    "\"\\r\"",
    "\"\\f\"",
    "<INTEGER_LITERAL>",
    "<DECIMAL_LITERAL>",
    "<HEX_LITERAL>",
    "<OCTAL_LITERAL>",
    "<FLOATING_POINT_LITERAL>",
    "<DECIMAL_FLOATING_POINT_LITERAL>",
    "<DECIMAL_EXPONENT>",
    "<HEXADECIMAL_FLOATING_POINT_LITERAL>",
    "<HEXADECIMAL_EXPONENT>",
    "<CHARACTER_LITERAL>",
    "<STRING_LITERAL>",
    "\"CASE\"",
    "\"WHEN\"",
    "\"THEN\"",
    "\"ELSE\"",
    "\"END\"",
    "\"UTIL\"",
    "\"(\"",
    "\",\"",
    "\")\"",
    "\"TRAS\"",
    "\"ROUND\"",
    "\"MEAN\"",
    "\"SUBSTR\"",
    "\"SUBSTRN\"",
    "\"SUBSTRING\"",
    "\"COALESCE\"",
    "\"COALESCEC\"",
    "\"UPCASE\"",
    "\"LENGTH\"",
    "\"ABS\"",
    "\"POWER\"",
    "\"EXP\"",
    "\"MIN\"",
    "\"MAX\"",
    "\"DIVIDE\"",
    "\"LOG10\"",
    "\"LOG\"",
    "\"IFN\"",
    "\"IFC\"",
    "\"INT\"",
    "\"SUM\"",
    "\"SUBTRACT\"",
    "\"NEGATE\"",
    "\"=\"",
    "\"OR\"",
    "\"AND\"",
    "\"|\"",
    "\"^\"",
    "\"&\"",
    "\"EQ\"",
    "\"!=\"",
    "\"NE\"",
    "\"<\"",
    "\"LT\"",
    "\">\"",
    "\"GT\"",
    "\"<=\"",
    "\"=<\"",
    "\"LE\"",
    "\">=\"",
    "\"=>\"",
    "\"GE\"",
    "\"IN\"",
    "\"NOT\"",
    "\"+\"",
    "\"-\"",
    "\"*\"",
    "\"**\"",
    "\"/\"",
    "\"%\"",
    "\"~\"",
    "\"!\"",
    "\";\"",
    "\"DO\"",
    "\"IF\"",
    "\"WHILE\"",
    "\"CHECK\"",
    "\"END_CHECK\"",
    "\"ALG\"",
    "\"END_ALG\"",
    "<IFN_NULL>",
    "<IN_INTERVAL>",
    "<OBJISA>",
    "<ARRAY>",
    "<FILE>",
    "<IDENTIFIER>",
    "<LETTER>",
    "<PART_LETTER>",
  };

}
