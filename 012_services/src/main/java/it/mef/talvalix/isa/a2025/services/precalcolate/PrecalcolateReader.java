/*
 * Turns a file of one JSON object per line into precalculated positions to save, together with an
 * EsitoBean to show. leggi reads UTF-8 lines and skips blank ones. It requires all five key fields
 * on each line, skips lines of other years and records that it did, and converts the kept lines
 * with creaPrecalcolata. The result is KO with an empty list on any bad line, KO when nothing was
 * kept, and OK otherwise, with a message that depends on whether any years were skipped.
 */
package it.mef.talvalix.isa.a2025.services.precalcolate;

import it.mef.talvalix.isa.a2025.beans.EsitoBean;
import it.mef.talvalix.isa.a2025.beans.PosizioniBean;
import it.mef.talvalix.isa.a2025.lib.codici.CodiceCampo;
import it.mef.talvalix.isa.a2025.lib.costanti.Costanti;
import it.mef.talvalix.isa.a2025.lib.isa.modello.ModelloDichiarazione;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;

/**
 * Lettore del file delle precalcolate: un oggetto JSON per riga, con la chiave della posizione
 * (CHICFDIC, CHICOMOD, CHIMODIC, CHIANNOM, Y0100101), la tipologia del precalcolo (IFU00101) e i
 * valori forniti (IDFrrrcc), es.
 * {"CHICFDIC":"RSSMRA80A01H501U","CHICOMOD":"ZG99U","CHIMODIC":2,"CHIANNOM":2025,"Y0100101":"999901","IFU00101":1,"IDF00101":1.1}
 * Le righe di anni diversi dall'anno corrente non vengono caricate.
 */
public class PrecalcolateReader {

	/**
	 * Each line needs a non-null value for every one of these five codes, or the whole file is
	 * rejected.
	 */
	private static final String[] CHIAVE = { CodiceCampo.CHICFDIC.name(), CodiceCampo.CHICOMOD.name(),
			CodiceCampo.CHIMODIC.name(), CodiceCampo.CHIANNOM.name(), CodiceCampo.Y0100101.name() };

	/**
	 * Una riga senza la chiave completa, o non JSON, rende non valido l'intero file.
	 */
	public PrecalcolateReaderResult leggi(InputStream inputStream) throws Exception {
		List<PosizioniBean> listaPrecalcolate = new ArrayList<PosizioniBean>();
		boolean altriAnni = false;
		JSONParser parser = new JSONParser();
		// Closing this reader also closes the caller's stream.
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8))) {
			String riga;
			while ((riga = reader.readLine()) != null) {
				if (riga.trim().length() == 0) {
					continue;
				}
				Map<?, ?> mappa;
				try {
					// A line holding valid JSON that is not an object, such as an array, fails the
					// Map cast. A line that is not JSON fails to parse. Both end up in the catch.
					mappa = (Map<?, ?>) parser.parse(riga);
					for (String codice : CHIAVE) {
						if (mappa.get(codice) == null) {
							throw new IllegalArgumentException(codice);
						}
					}
				} catch (Exception e) {
					// The first bad line returns at once with a fresh empty list, and any lines
					// already converted are discarded.
					return new PrecalcolateReaderResult(new EsitoBean("KO", Costanti.OPERAZIONE_ERRORE_IMPORTAZIONE_FILE_NON_VALIDO),
							new ArrayList<PosizioniBean>());
				}
				// The year is compared as text. json-simple reads 2025 as a Long, which becomes
				// "2025", and a quoted "2025" matches as well. A decimal such as 2025.0 becomes
				// "2025.0" and is skipped as another year.
				if (!Costanti.ANNO.equals(String.valueOf(mappa.get(CodiceCampo.CHIANNOM.name())))) {
					altriAnni = true;
					continue;
				}
				listaPrecalcolate.add(creaPrecalcolata(mappa));
			}
		}
		// This covers an empty or all-blank file as well as a file whose every line had another
		// year.
		if (listaPrecalcolate.isEmpty()) {
			return new PrecalcolateReaderResult(new EsitoBean("KO", Costanti.OPERAZIONE_MESSAGGIO_IMPORTAZIONE_PRECALCOLATE_NESSUNA_KO),
					listaPrecalcolate);
		}
		// The result is still OK when some lines were skipped for their year; only the message
		// changes.
		String messaggio = altriAnni ? Costanti.OPERAZIONE_MESSAGGIO_IMPORTAZIONE_PRECALCOLATE_SOLO_ANNO_CORRENTE_KO
				: Costanti.OPERAZIONE_MESSAGGIO_IMPORTAZIONE_PRECALCOLATE_OK;
		return new PrecalcolateReaderResult(new EsitoBean("OK", messaggio), listaPrecalcolate);
	}

	/**
	 * La precalcolata si salva con numero documento zero; il suo JSON tiene solo IFU00101 e i
	 * campi IDF.
	 */
	@SuppressWarnings("unchecked")
	private PosizioniBean creaPrecalcolata(Map<?, ?> mappa) {
		// CHIMODIC may be a JSON number, so String.valueOf turns, for example, 2 into "2" for
		// ModelloDichiarazione.
		ModelloDichiarazione modelloDichiarazione = new ModelloDichiarazione(String.valueOf(mappa.get(CodiceCampo.CHIMODIC.name())));
		JSONObject precalcolo = new JSONObject();
		for (Map.Entry<?, ?> campo : mappa.entrySet()) {
			String codice = (String) campo.getKey();
			// The key fields are left out of the stored JSON, since they go into the bean's own
			// fields below.
			if (codice.startsWith(Costanti.PREFISSO_PRECALCOLATA_FORNITA) || codice.equals(CodiceCampo.IFU00101.name())) {
				precalcolo.put(codice, campo.getValue());
			}
		}
		PosizioniBean posizione = new PosizioniBean();
		posizione.setNumeroDocumento(0);
		posizione.setCodiceFiscale((String) mappa.get(CodiceCampo.CHICFDIC.name()));
		posizione.setCodiceIsa((String) mappa.get(CodiceCampo.CHICOMOD.name()));
		posizione.setCodiceAttivita((String) mappa.get(CodiceCampo.Y0100101.name()));
		posizione.setTipoReddito(modelloDichiarazione.getTipoReddito().getStringaCodificata());
		posizione.setDataModifica(new Date());
		// The JSON is stored as UTF-8 bytes, which PrecalcolateUtil.getPrecalcolo decodes with the
		// same charset.
		posizione.setJsonPrecalcolo(precalcolo.toJSONString().getBytes(StandardCharsets.UTF_8));
		return posizione;
	}

}
