package it.talvalix.isa.calcolo.util;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

/**
 * CPBParser's main, as the README runs it: the value of PIPPO= 2 * EXP(PLUTO); for PLUTO = 2.2.
 */
public class CPBParserTest {

	@Test
	public void mainStampaIlValore() throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream stampato = new ByteArrayOutputStream();
		try {
			// Autoflush makes sure everything main prints is in the buffer before it is read.
			System.setOut(new PrintStream(stampato, true));
			CPBParser.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		// Only the last line is compared, so main may print other lines first. Here 2 * e^2.2 is
		// about 18.05.
		String[] righe = stampato.toString().trim().split("\\R");
		assertEquals(2 * Math.exp(2.2), Double.parseDouble(righe[righe.length - 1]), 1e-9);
	}
}
