/*
 * Tests a SAS-style formula interpreter by running formula text against a variable map and
 * checking the values written back into it. Most tests go through esegui, which loads alternating
 * name/value arguments into a map, wraps the formula in an Istruzione and runs it with CPBParser,
 * so the same map serves as input and output. The cases cover missing values, arithmetic, IF/ELSE
 * with DO blocks, built-in functions, IN lists with ranges, UTIL calls and a syntax error.
 */
package it.talvalix.parser.calcolononstatic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import it.talvalix.isa.calcolo.Istruzione;
import it.talvalix.isa.calcolo.util.CPBParser;
import it.talvalix.isa.calcolo.util.ISAUtilitiesParser;

import java.io.StringReader;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class SASParserTest {

	/**
	 * Arguments must come in name/value pairs, with each name a String; a null value stands for a
	 * missing variable.
	 */
	private static Map<String, Object> esegui(String formule, Object... variabili) throws Exception {
		Map<String, Object> mappa = new HashMap<String, Object>();
		for (int i = 0; i < variabili.length; i += 2) {
			mappa.put((String) variabili[i], variabili[i + 1]);
		}
		Istruzione istruzione = new Istruzione();
		istruzione.setFormula(formule);
		// Assigned variables are read back from mappa, so the call must write its results into the
		// map it is given.
		CPBParser.executeExprFromMap(Arrays.asList(istruzione), mappa);
		return mappa;
	}

	private static BigDecimal bd(String s) {
		return new BigDecimal(s);
	}

	@Test
	public void valoreDellaFormula() throws Exception {
		Map<String, Object> m = new HashMap<String, Object>();
		m.put("Y", 3);
		// The map holds Y = 3, so the returned value is 3 * 2 + 1 = 7; assertEquals on BigDecimal
		// also compares scale.
		assertEquals(bd("7"), ISAUtilitiesParser.executeExprFromMap("X = Y * 2 + 1;", m));
	}

	@Test
	public void aritmeticaConMancanti() throws Exception {
		// B is null, so A = B + 1 is missing, and division by zero yields missing instead of
		// throwing. In D, ** binds tighter than unary minus: -4 ** 2 = -16, and 5 * -16 = -80.
		Map<String, Object> m = esegui("A = B + 1; C = 10 / 0; D = (2 + 3) * -4 ** 2; E = 7 / 2; F = .; G = 1E+3 - 1;", "B", null);
		assertNull(m.get("A"));
		assertNull(m.get("C"));
		assertEquals(bd("-80"), m.get("D"));
		// compareTo ignores scale, which 7 / 2 and 1E+3 - 1 may not share with the expected
		// values.
		assertEquals(0, bd("3.5").compareTo((BigDecimal) m.get("E")));
		assertNull(m.get("F"));
		assertEquals(0, bd("999").compareTo((BigDecimal) m.get("G")));
	}

	@Test
	public void confrontiConIfElse() throws Exception {
		// A is absent, so it counts as missing and X = 1. With B = 3, the second condition holds
		// and the DO block runs. A doubled quote inside a literal escapes one quote, and in Z = Y
		// = '...' the second = compares, giving 1.
		String f = "IF A = . THEN X = 1; ELSE X = 2; IF B >= 3.0 AND NOT B NE 3 OR B < 0 THEN DO; Y = 'L''OK'; Z = Y = 'L''OK'; END; ELSE Y = 'NO';";
		Map<String, Object> m = esegui(f, "B", 3);
		assertEquals(bd("1"), m.get("X"));
		assertEquals("L'OK", m.get("Y"));
		assertEquals(BigDecimal.ONE, m.get("Z"));
		// A = 0 is not missing, so X = 2, and B = 2 fails both branches of the OR.
		m = esegui(f, "A", bd("0"), "B", bd("2"));
		assertEquals(bd("2"), m.get("X"));
		assertEquals("NO", m.get("Y"));
	}

	@Test
	public void funzioni() throws Exception {
		// MIN, MEAN and COALESCE skip missing arguments; for example MEAN(2, ., 5) = 3.5.
		// ROUND(2.5) = 3, INT(-2.7) = -2 and SUBSTR starts at 1. I = MAX(2, ROUND(1.4), 0) = 2.
		Map<String, Object> m = esegui("A = MIN(2, 6, .); B = MEAN(2, ., 5); C = ROUND(2.5); D = INT(-2.7); E = SUBSTR('ABCDE', 2, 3);"
				+ " F = IFN(0, 1, 2); G = COALESCE(., 4); H = SUM(., .); I = MAX(MIN(2, 6, .), ROUND(4 - 2.6), 0); J = UPCASE(LENGTH('ab ')); K = SUBSTR('ABCDE', 2, .);");
		assertEquals(bd("2"), m.get("A"));
		assertEquals(0, bd("3.5").compareTo((BigDecimal) m.get("B")));
		assertEquals(bd("3"), m.get("C"));
		assertEquals(bd("-2"), m.get("D"));
		assertEquals("BCD", m.get("E"));
		assertEquals(bd("2"), m.get("F"));
		assertEquals(bd("4"), m.get("G"));
		assertNull(m.get("H"));
		assertEquals(bd("2"), m.get("I"));
		// LENGTH ignores the trailing blank of 'ab ', and UPCASE returns the text "2".
		assertEquals("2", m.get("J"));
		assertNull(m.get("K"));
	}

	@Test
	public void inConIntervalli() throws Exception {
		String f = "X = Y IN (1:5, 7); Z = Y NOT IN (1:5, 'A');";
		// With Y = 7, Y is in the list and is not in 1:5 or 'A'.
		Map<String, Object> m = esegui(f, "Y", bd("7"));
		assertEquals(BigDecimal.ONE, m.get("X"));
		assertEquals(BigDecimal.ONE, m.get("Z"));
		// 2.5 lies between 1 and 5 yet does not match 1:5.
		m = esegui(f, "Y", bd("2.5"));
		assertEquals(BigDecimal.ZERO, m.get("X"));
		// 5.0 matches the inclusive upper bound regardless of scale.
		m = esegui(f, "Y", bd("5.0"));
		assertEquals(BigDecimal.ONE, m.get("X"));
		assertEquals(BigDecimal.ZERO, m.get("Z"));
	}

	@Test
	public void chiamataUtil() throws Exception {
		// ETA is 45, so UTIL returns 44 for these inputs. The second call reads ETA, which shows
		// that an assignment is visible to later statements.
		Map<String, Object> m = esegui("ETA = UTIL(etaContribuente, 'CF') + 1; V = UTIL(getVariabileCalcolo, \"ETA\");",
				"ANNO", bd("2024"), "CF", "RSSMRA80A01H501U");
		assertEquals(bd("45"), m.get("ETA"));
		assertEquals(bd("45"), m.get("V"));
	}

	@Test(expected = ParseException.class)
	public void erroreDiSintassi() throws Exception {
		// The unclosed parenthesis makes Block throw ParseException.
		new SASParser(new StringReader("X = (1 + ;")).Block();
	}
}
