package it.mef.talvalix.isa.a2025.services.ae.trasferimento.records;

import it.mef.talvalix.isa.a2025.lib.costanti.Costanti;
import it.mef.talvalix.isa.a2025.lib.formati.TipoFormato;
import it.mef.talvalix.isa.a2025.lib.isa.modello.Model;
import it.mef.talvalix.isa.a2025.services.ae.trasferimento.Adattamento;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

/**
 * Adattamento all'area tabellare del record Q: ogni cella e' il codice campo seguito dal valore,
 * largo quanto lo spazio disponibile.
 * <ul>
 * <li>numerici: virgola decimale, allineati a destra e saturati con {@link Costanti#SATURATORE_N}, segno meno in testa;
 * nulli e zero non si trasferiscono</li>
 * <li>alfanumerici: allineati a sinistra e saturati con {@link Costanti#SATURATORE_AN}; un testo piu' lungo prosegue
 * in celle successive con lo stesso codice, il cui valore comincia con "+"</li>
 * </ul>
 */
public class AdattamentoTabellare implements Adattamento {

	public static final String PREFISSO_CONTINUAZIONE = "+";

	private int mLarghezzaDisponibile;

	public AdattamentoTabellare(int larghezzaDisponibile) {
		mLarghezzaDisponibile = larghezzaDisponibile;
	}

	@Override
	public List<String> adatta(String codice, Model model, Object valore) throws Exception {
		List<String> listaCelle = new ArrayList<String>();
		String testo = testo(valore);
		if (testo.length() == 0) {
			return listaCelle;
		}
		String codiceCella = allinea(codice, Costanti.LARGHEZZA_CODICE_CAMPO_TABELLARE, false);

		if (TipoFormato.N.equals(model.getFormato().getTipoFormato())) {
			// A comma decimal separator is accepted. Text that is not a number throws
			// NumberFormatException.
			BigDecimal bdValore = new BigDecimal(testo.replace(',', '.'));
			if (bdValore.signum() == 0) {
				return listaCelle;
			}
			if (model.getDecimali() != null) {
				// HALF_UP rounding: with 2 decimals, "1,005" becomes 1.01 and is written as
				// "1,01".
				bdValore = bdValore.setScale(model.getDecimali(), RoundingMode.HALF_UP);
			}
			// Trailing zeros are dropped ("2,50" becomes "2,5"). toPlainString keeps 100 as "100"
			// instead of exponent form.
			String numero = bdValore.stripTrailingZeros().toPlainString().replace('.', ',');
			listaCelle.add(codiceCella + allinea(numero, mLarghezzaDisponibile, true));
			return listaCelle;
		}

		// la prima cella porta il testo, le successive "+" e il seguito
		listaCelle.add(codiceCella + allinea(testo.substring(0, Math.min(testo.length(), mLarghezzaDisponibile)), mLarghezzaDisponibile, false));
		// With width 5, a 12-character text gives cells "abcde", then "+fghi", then "+jkl" padded.
		// Each continuation cell carries only width minus 1 characters of text.
		for (int indice = mLarghezzaDisponibile; indice < testo.length(); indice += mLarghezzaDisponibile - 1) {
			String seguito = PREFISSO_CONTINUAZIONE + testo.substring(indice, Math.min(testo.length(), indice + mLarghezzaDisponibile - 1));
			listaCelle.add(codiceCella + allinea(seguito, mLarghezzaDisponibile, false));
		}
		return listaCelle;
	}

	/**
	 * Testo di un valore dei dati: i numeri in forma piana, senza zeri decimali superflui; gli altri
	 * senza caratteri di controllo (che spezzerebbero il record) e senza spazi agli estremi.
	 */
	public static String testo(Object valore) {
		if (valore == null) {
			return "";
		}
		if (valore instanceof Number) {
			// The value goes through toString, so a Number whose text BigDecimal cannot parse
			// throws here.
			return new BigDecimal(valore.toString()).stripTrailingZeros().toPlainString();
		}
		return valore.toString().replaceAll("\\p{Cntrl}", " ").trim();
	}

	/**
	 * Allinea il testo alla larghezza: a destra saturato con {@link Costanti#SATURATORE_N} se numerico (il segno meno
	 * resta in testa), altrimenti a sinistra saturato con {@link Costanti#SATURATORE_AN}.
	 */
	public static String allinea(String testo, int larghezza, boolean numerico) {
		if (testo.length() > larghezza) {
			throw new IllegalArgumentException("Valore piu' lungo di " + larghezza + " caratteri: " + testo);
		}
		if (!numerico) {
			return testo + Costanti.SATURATORE_AN.repeat(larghezza - testo.length());
		}
		// "-12" at width 6 becomes "-", three fill characters, then "12". The sign stays in front
		// of the padding.
		String segno = testo.startsWith("-") ? "-" : "";
		String cifre = testo.substring(segno.length());
		return segno + Costanti.SATURATORE_N.repeat(larghezza - testo.length()) + cifre;
	}

}
