/*
 * MyFormatter turns a number string that uses a comma for decimals into printed form. The output
 * groups thousands with dots, keeps the sign and drops leading spaces and zeros. It uses the
 * number of decimals the formatter was built with, given either as a DECIMALI value or as an int.
 */
package it.mef.talvalix.isa.a2025.lib.stampa.v1.utility;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import it.mef.talvalix.isa.a2025.lib.stampa.v1.common.DECIMALI;

public class MyFormatterTest {

	@Test
	public void formattaNumeroComeNelModulo() {
		MyFormatter zero = new MyFormatter(DECIMALI.zero);
		assertEquals("25.684", zero.formatta(" 00000025684,00000"));
		assertEquals("-25.684", zero.formatta("-00000025684,00000"));
		// With two decimals, 1234,5 is padded to 1.234,50.
		assertEquals("1.234,50", new MyFormatter(2).formatta("1234,5"));
	}

	@Test
	public void testoNonNumericoRestaComeE() {
		MyFormatter due = new MyFormatter(DECIMALI.due);
		assertEquals("ABC", due.formatta("ABC"));
		// A string that already contains a thousands dot comes back unchanged rather than being
		// reformatted.
		assertEquals("1.234,5", due.formatta("1.234,5"));
	}
}
