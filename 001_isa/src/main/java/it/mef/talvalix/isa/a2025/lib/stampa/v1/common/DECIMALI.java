/*
 * Maps a decimal count from 0 to 16 to a number format pattern with thousands grouping and exactly
 * that many fraction digits. The two static lookups return either the pattern string or the
 * constant. Both fall back to zero for any count outside that range, negative ones included.
 */
package it.mef.talvalix.isa.a2025.lib.stampa.v1.common;

public enum DECIMALI {
	
	zero	   	("#,###,##0"),
	uno			("#,##0.0"),
	due			("#,###,##0.00"),
	tre			("#,##0.000"),
	quattro		("#,##0.0000"),
	cinque		("#,##0.00000"),
	sei			("#,##0.000000"),
	sette		("#,##0.0000000"),
	otto		("#,##0.00000000"),
	nove		("#,##0.000000000"),
	dieci		("#,##0.0000000000"),
	undici		("#,##0.00000000000"),
	dodici		("#,##0.000000000000"),
	tredici		("#,##0.0000000000000"),
	quattordici	("#,##0.00000000000000"),
	quindici	("#,##0.000000000000000"),
	sedici		("#,##0.0000000000000000");
	
	String precisione;
	
	DECIMALI(String pattern){
		this.precisione = pattern;
	}
	
	/**
	 * Returns the stored pattern; for example, tre gives "#,##0.000", three digits after the
	 * point.
	 */
	public String getPattern() {
		return this.precisione;
	}
	
	/**
	 * getPattern(3) returns "#,##0.000", while getPattern(17) or getPattern(-1) match no case and
	 * fall through to the return below.
	 */
	public static String getPattern(int decimali) {
		switch (decimali) {
		case 0: return zero.getPattern();
		case 1: return uno.getPattern();
		case 2: return due.getPattern();
		case 3: return tre.getPattern();
		case 4: return quattro.getPattern();
		case 5: return cinque.getPattern();
		case 6: return sei.getPattern();
		case 7: return sette.getPattern();
		case 8: return otto.getPattern();
		case 9: return nove.getPattern();
		case 10: return dieci.getPattern();
		case 11: return undici.getPattern();
		case 12: return dodici.getPattern();
		case 13: return tredici.getPattern();
		case 14: return quattordici.getPattern();
		case 15: return quindici.getPattern();
		case 16: return sedici.getPattern();
		
	}
	// Reached for any count outside 0..16, so an unexpected precision yields the pattern with no
	// decimals instead of an exception.
	return zero.getPattern();
	}
	
	/**
	 * Applies the same range and fallback as getPattern(int), but returns the constant rather than
	 * its pattern.
	 */
	public static DECIMALI getDECIMALI(int decimali) {
		switch (decimali)
		{
		case 0: return zero;
		case 1: return uno;
		case 2: return due;
		case 3: return tre;
		case 4: return quattro;
		case 5: return cinque;
		case 6: return sei;
		case 7: return sette;
		case 8: return otto;
		case 9: return nove;
		case 10: return dieci;
		case 11: return undici;
		case 12: return dodici;
		case 13: return tredici;
		case 14: return quattordici;
		case 15: return quindici;
		case 16: return sedici;
		}
		return zero;
	}		

}
