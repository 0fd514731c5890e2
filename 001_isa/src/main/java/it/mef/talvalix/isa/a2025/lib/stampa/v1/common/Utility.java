package it.mef.talvalix.isa.a2025.lib.stampa.v1.common;

import it.mef.talvalix.isa.a2025.lib.stampa.v1.exception.AggiornaCodiceCampoException;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.model.Contesto;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.model.EstrattoreValore;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.model.GestoreValoriStampa;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.model.IDatiStampa;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.model.InterpreteValore;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.model.NomeClasseEstrattore;
import it.mef.talvalix.isa.lib.xml.modello.v1.AtecoType;
import it.mef.talvalix.isa.lib.xml.modello.v1.AttivitaType;
import it.mef.talvalix.isa.lib.xml.modello.v1.CellElementType;
import it.mef.talvalix.isa.lib.xml.modello.v1.CellType;
import it.mef.talvalix.isa.lib.xml.modello.v1.GridType;
import it.mef.talvalix.isa.lib.xml.modello.v1.LabelType;
import it.mef.talvalix.isa.lib.xml.modello.v1.RowType;

import java.awt.Desktop;
import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.JAXBElement;

/**
 * Utility della stampa: conversione dei dati in ingresso, codici dei quadri multipli e piccole
 * formattazioni di testi.
 */
public class Utility {

	public Utility() {
	}

	/**
	 * convertiMap: trasforma i valori (String, BigDecimal, ...) nella loro forma testuale; un valore
	 * nullo diventa stringa vuota.
	 */
	public Map<String, String> convertiMap(Map<String, Object> dati) {
		// HashMap keeps no key order; a null key is carried over as is. An empty input gives an
		// empty map, and a null input throws.
		Map<String, String> out = new HashMap<String, String>();
		for (Map.Entry<String, Object> e : dati.entrySet()) {
			// String.valueOf on a BigDecimal gives its toString form, which can use exponent
			// notation, e.g. "1E+3".
			out.put(e.getKey(), e.getValue() == null ? "" : String.valueOf(e.getValue()));
		}
		return out;
	}

	/**
	 * exec: apre il file indicato con il programma predefinito del sistema, in un thread a parte:
	 * ritorna subito, che un visualizzatore ci sia o no.
	 */
	public void exec(String path) {
		Thread apertura = new Thread(() -> {
			try {
				// Desktop.getDesktop throws UnsupportedOperationException when no desktop is
				// available; the RuntimeException branch catches it along with IOException.
				Desktop.getDesktop().open(new File(path));
			} catch (IOException | RuntimeException e) {
				// nessun visualizzatore: il pdf resta nella cartella scelta
			}
		});
		// Daemon, so an open still pending never keeps the JVM alive at exit.
		apertura.setDaemon(true);
		apertura.start();
	}

	/**
	 * getDescrCodiceAttivita: descrizione del codice attivita' tra gli ateco del modello, vuota se assente.
	 */
	public String getDescrCodiceAttivita(String codAttivita, AttivitaType attivita) {
		// Exact, case-sensitive match; the first ateco with the code wins, and an empty list gives
		// "".
		for (AtecoType ateco : attivita.getAteco()) {
			if (ateco.getCodice().equals(codAttivita)) {
				return ateco.getValue();
			}
		}
		return "";
	}

	/**
	 * inizializzaGestoreValoriDaContesto: crea l'estrattore di valori indicato dal contesto.
	 */
	public GestoreValoriStampa inizializzaGestoreValoriDaContesto(Contesto contesto, Map<String, String> map) {
		// Any name other than the ESTRATTORE_VALORE class name selects InterpreteValore.
		if (NomeClasseEstrattore.ESTRATTORE_VALORE.getClassName().equals(contesto.getNomeClasseEstrattore())) {
			return new EstrattoreValore(map);
		}
		return new InterpreteValore(map);
	}

	/**
	 * incrementaCodiceCampoPerMultiplo: sposta di incremento il numero di due cifre che segue la
	 * lettera iniziale, sia nei codici campo (es. "B0100101" con 1 da' "B0200101") sia nelle label
	 * codice (es. "A05" con 5 da' "A10").
	 */
	public String incrementaCodiceCampoPerMultiplo(String codice, int incremento) throws AggiornaCodiceCampoException {
		try {
			// Characters 1 and 2 are the number, e.g. "A05" gives 5, and adding 5 gives 10. A code
			// shorter than three characters, a null code, or a non-digit pair throws here and
			// becomes AggiornaCodiceCampoException.
			int numero = Integer.parseInt(codice.substring(1, 3)) + incremento;
			// Padding happens only below 10; a sum above 99 takes three digits and lengthens the
			// code by one character.
			String numeroS = numero < 10 ? "0" + numero : Integer.toString(numero);
			return codice.charAt(0) + numeroS + codice.substring(3);
		} catch (RuntimeException e) {
			throw new AggiornaCodiceCampoException("Codice non aggiornabile: " + codice);
		}
	}

	/**
	 * determinaNumeroCampiPerIncrementoCodiceDelMultiplo: conta le label con classe "codice" della
	 * grid, come fa la GUI per rinumerare le grid multiple. I dati di stampa non sono usati.
	 */
	public int determinaNumeroCampiPerIncrementoCodiceDelMultiplo(GridType grid, IDatiStampa datiStampa) {
		int numero = 0;
		for (RowType row : grid.getChildren().getRow()) {
			for (CellType cell : row.getCell()) {
				for (JAXBElement<? extends CellElementType> elemento : cell.getCellElement()) {
					// "codice".equals tolerates labels that have no style class.
					if (elemento.getValue() instanceof LabelType && "codice".equals(elemento.getValue().getStyleClass())) {
						numero++;
					}
				}
			}
		}
		return numero;
	}

	/**
	 * formattaCFoPIVAxTestata: codice fiscale o partita IVA per la testata, senza spazi.
	 */
	public String formattaCFoPIVAxTestata(String cf) {
		return cf.trim();
	}

	/**
	 * rimuoviFormattazioneDaInizioStringa: toglie spazi, tabulazioni e a capo iniziali.
	 */
	public String rimuoviFormattazioneDaInizioStringa(String testo) {
		// Without flags, \s matches only ASCII whitespace (space, tab, line breaks, form feed,
		// vertical tab), not non-breaking spaces.
		return testo.replaceFirst("^\\s+", "");
	}

	/**
	 * aggiungiFomattazioneEsito: rientro dei testi successivi al primo.
	 */
	public String aggiungiFomattazioneEsito(String testo) {
		return "    " + testo;
	}

	/**
	 * formattaVersione: "010203" diventa "01.02.03".
	 */
	public String formattaVersione(String versione) {
		// Each digit pair followed by another digit gets a dot; an odd length leaves a single last
		// digit, e.g. "12345" gives "12.34.5".
		return versione.replaceAll("(\\d\\d)(?=\\d)", "$1.");
	}
}
