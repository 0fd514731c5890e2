/*
 * Stores one ISA position. memorizza builds a PosizioniBean from the declaration model and the
 * field map, assigns the next document number, and rewrites the field values through completaDati.
 * It then serialises the map to JSON and saves the bean through the supplied PosizioniService. The
 * dati map is changed in place: the income type, the document number and the converted values are
 * written back into it. Failures from numbering onward are caught and reported as a result entry,
 * so a returned list holds one ElaborazioneResult keyed by the built key.
 */
package it.mef.talvalix.isa.a2025.services.memorizza;

import it.mef.talvalix.isa.a2025.beans.PosizioniBean;
import it.mef.talvalix.isa.a2025.lib.codici.CodiceCampo;
import it.mef.talvalix.isa.a2025.lib.costanti.Costanti;
import it.mef.talvalix.isa.a2025.lib.formati.DescrizioneFormato;
import it.mef.talvalix.isa.a2025.lib.isa.chiave.Chiave;
import it.mef.talvalix.isa.a2025.lib.isa.chiave.ChiaveIsaSvc;
import it.mef.talvalix.isa.a2025.lib.isa.modello.Model;
import it.mef.talvalix.isa.a2025.lib.isa.modello.ModelloDichiarazione;
import it.mef.talvalix.isa.a2025.lib.isa.modello.ModelloIsa;
import it.mef.talvalix.isa.a2025.lib.isa.modello.Modificabilita;
import it.mef.talvalix.isa.a2025.lib.isa.modello.Precalcolate;
import it.mef.talvalix.isa.a2025.lib.isa.modello.TipologiaPrecalcolo;
import it.mef.talvalix.isa.a2025.lib.isa.modello.TipologiaReddito;
import it.mef.talvalix.isa.a2025.lib.isa.result.IsaResult;
import it.mef.talvalix.isa.a2025.lib.util.JsonUtil;
import it.mef.talvalix.isa.a2025.lib.util.PosizioneUtil;
import it.mef.talvalix.isa.a2025.lib.util.exception.ExceptionUtil;
import it.mef.talvalix.isa.a2025.services.PosizioniService;
import it.mef.talvalix.isa.a2025.services.calcolo.ElaborazioneResult;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class MemorizzaUtil {


	public List<IsaResult> memorizza(PosizioniService posizioniService, ModelloIsa modelloIsa,
			String modelloDichiarazione, String anno, Map<String, Object> dati) {

		ModelloDichiarazione modDichWrapper = new ModelloDichiarazione(modelloDichiarazione);
		TipologiaReddito tipologiaRedditoPosizione = modDichWrapper.getTipoReddito();

		List<IsaResult> listaResult = new ArrayList<IsaResult>();

		String codiceModello = modelloIsa.getCodiceModello();
		String codiceAttivita = (String) dati.get(CodiceCampo.Y0100101.name());
		String cf = (String) dati.get(CodiceCampo.CHICFDIC.name());

		String tipoReddito = tipologiaRedditoPosizione.getStringaCodificata();
		Integer intTipoReddito = tipologiaRedditoPosizione.getValoreCodificato();
		// Written before the key is built and before serialisation, so both can see it.
		dati.put(CodiceCampo.tipoReddito.name(), intTipoReddito);

		PosizioniBean posizioneBean = new PosizioniBean();

		posizioneBean.setCodiceAttivita(codiceAttivita);
		posizioneBean.setCodiceFiscale(cf);
		posizioneBean.setCodiceIsa(codiceModello);
		posizioneBean.setTipoReddito(tipoReddito);
		posizioneBean.setDataModifica(new Date());

		// P0101001 may be a BigDecimal or a Double. Acceptance is true only when the value equals
		// one (1, 1.00 or 1.0), and 0 or 2 give false. Any other type leaves the flag unset.
		Object campoP0101001 = dati.get(CodiceCampo.P0101001.name());
		if (campoP0101001 instanceof BigDecimal) {
			BigDecimal accettazionePropostaCPBbd = (BigDecimal) dati.get(CodiceCampo.P0101001.name());
			Boolean accettazionePropostaCPB = (accettazionePropostaCPBbd != null) ? accettazionePropostaCPBbd.compareTo(BigDecimal.ONE) == 0 : false;
			posizioneBean.setAccettazionePropostaCPB(accettazionePropostaCPB);
		} else if (campoP0101001 instanceof Double) {
			Double accettazionePropostaCPBd = (Double) dati.get(CodiceCampo.P0101001.name());
			Boolean accettazionePropostaCPB = (accettazionePropostaCPBd != null) ? accettazionePropostaCPBd.compareTo(1.0D) == 0 : false;
			posizioneBean.setAccettazionePropostaCPB(accettazionePropostaCPB);
		}


		// Built outside the try block, so a failure here propagates instead of becoming a result
		// entry.
		Chiave chiave = ChiaveIsaSvc.creaChiave(modelloDichiarazione, anno, codiceModello, dati);

		try {
			int numeroDocumento = posizioniService.getNextNumeroDocumento(posizioneBean);
			// A zero from the service is mapped to 1, so zero is never stored as the number.
			if (numeroDocumento == 0) {
				numeroDocumento = 1;
			}
			// Kept as a string in dati, while the bean holds the int.
			dati.put(CodiceCampo.numeroDocumento.name(), String.valueOf(numeroDocumento));
			posizioneBean.setNumeroDocumento(numeroDocumento);

			// aggiunge e sistema i campi derivati dai campi inseriti a formato GUI
			this.completaDati(modelloIsa, dati);

			// Serialised after completaDati, so the JSON holds the converted values. getBytes uses
			// the platform default charset.
			String json = JsonUtil.objToJson(dati);
			posizioneBean.setJsonPosizione(json.getBytes());

			posizioniService.save(posizioneBean);

			ElaborazioneResult elaborazioneResult = new ElaborazioneResult(chiave, "Isa memorizzato.");
			listaResult.add(elaborazioneResult);
		} catch (Exception e) {
			String msg = ExceptionUtil.exceptionToString(e);
			ElaborazioneResult elaborazioneResult = new ElaborazioneResult(chiave, "Isa non memorizzato." + "\r\n" + msg);
			listaResult.add(elaborazioneResult);
		}

		return listaResult;
	}

	/**
	 * Runs two passes over dati and then adds the defaults. First, when IFU00101 is SPECIFICO or
	 * RESIDUALE, each precalculated IDF...01 field gets its 00, 01, 02 and 03 companions
	 * normalised. Second, other modelled fields in CASELLA or LISTA format become strings,
	 * skipping some prefixes. Values are cast to BigDecimal where read, so other types raise
	 * ClassCastException.
	 */
	private void completaDati(ModelloIsa modelloIsa, Map<String, Object> dati) throws Exception {

		Map<String, Model> mappaTuttiModel = modelloIsa.getMappaTuttiModel();

		Object objIFU00101 = dati.get(CodiceCampo.IFU00101.name());
		if (objIFU00101 != null) {
			// Assumes IFU00101 is a BigDecimal; intValue drops any fraction before the comparison.
			BigDecimal bdIFU00101 = (BigDecimal) objIFU00101;
			int ifu00101 = bdIFU00101.intValue();
			if (ifu00101 == TipologiaPrecalcolo.SPECIFICO.getValore() ||
					ifu00101 == TipologiaPrecalcolo.RESIDUALE.getValore()) {
				Precalcolate precalcolate = modelloIsa.getPrecalcolateSpecifiche();
				Iterator<String> codiciPrecalcIter = precalcolate.getMappaCampi().keySet().iterator();
				while (codiciPrecalcIter.hasNext()) {
					String codicePrecalc = codiciPrecalcIter.next();
					if (codicePrecalc.startsWith("IDF") && codicePrecalc.endsWith("01")) {
						boolean assente = false;
						boolean modificato = false;
						// trovato il codice legato a una caselletta (esempio IDF00101), cerco l'indicatore di assenza (IDF00100)
						String codiceRigoIDF = codicePrecalc.substring(0, codicePrecalc.length() - 2);
						String codiceIDFrrr00 = codiceRigoIDF + "00";
						Object objVal00 = dati.get(codiceIDFrrr00);
						// Any non-null 00 value marks the field absent, even zero. The value is
						// rewritten as plain text, and a missing one becomes "0".
						if (objVal00 != null) {
							assente = true;
							String val = ((BigDecimal) objVal00).toPlainString();
							dati.put(codiceIDFrrr00, val);
						} else {
							dati.put(codiceIDFrrr00, "0");
						}

						String codiceIDFrrr01 = codicePrecalc;
						Object objVal01 = dati.get(codiceIDFrrr01);
						// The value is turned into plain text with a comma decimal separator, for
						// example 12.50 becomes "12,50".
						if (objVal01 instanceof BigDecimal) {
							String val = ((BigDecimal) objVal01).toPlainString();
							val = val.replace('.', ',');
							dati.put(codiceIDFrrr01, val);
						}
						// Every precalculated code needs a model in mappaTuttiModel, otherwise
						// reading its modifiability fails.
						Model model01 = mappaTuttiModel.get(codiceIDFrrr01);
						String modificabile = model01.getModificabile();
						DescrizioneFormato descrizioneFormato = model01.getFormato().getDescrizioneFormato();

						// The 02 and 03 companions are handled only when the modifiability is set
						// and differs from the FALSE value.
						if (modificabile != null && !Modificabilita.FALSE.getModificabilita().equals(modificabile)) {
							String codiceIDFrrr02 = codiceRigoIDF + "02";
							Object objVal02 = dati.get(codiceIDFrrr02);
							// As with 00, any non-null 02 value marks the field modified.
							if (objVal02 != null) {
								modificato = true;
								String val = ((BigDecimal) objVal02).toPlainString();
								dati.put(codiceIDFrrr02, val);
							} else {
								dati.put(codiceIDFrrr02, "0");
							}

							String codiceIDFrrr03 = codiceRigoIDF + "03";
							Object objVal03 = dati.get(codiceIDFrrr03);

							// Checkbox paths that do not continue fall through to the generic
							// block below, where the switch default stores null. So a checkbox 03
							// ends as 1.0 only when it is present, modified and equal to one.
							if (DescrizioneFormato.CASELLA.equals(descrizioneFormato)) {
								// se nascosto e non modificato non passo il campo
								// se NON nascosto e modificato, esporto null per 0 e 1.0 per 1
								// se NON nascosto e NON modificato non passo il campo
								if (assente && !modificato) {
									dati.put(codiceIDFrrr03, null);
									continue;
								} else if (!assente && modificato) {
									if (objVal03 instanceof BigDecimal) {
										BigDecimal bdVal = (BigDecimal) objVal03;
										if (bdVal.compareTo(BigDecimal.ZERO) == 0) {
											dati.put(codiceIDFrrr03, null);
											continue;
										} else if (bdVal.compareTo(BigDecimal.ONE) == 0) {
											dati.put(codiceIDFrrr03, new BigDecimal("1.0"));
											continue;
										}
									}
								}
								if (!assente && !modificato) {
									dati.put(codiceIDFrrr03, null);
									continue;
								}
							}

							// Absent and unmodified gives null, and present and unmodified gives
							// an empty string. A modified field gets its 03 value formatted by
							// format, or zero in that format when 03 is missing.
							if (assente && !modificato) {
								dati.put(codiceIDFrrr03, null);
							} else if (!assente && !modificato) {
								dati.put(codiceIDFrrr03, "");
							} else {
								if (objVal03 != null) {
									BigDecimal bdVal = (BigDecimal) objVal03;
									String val = null;
									switch (descrizioneFormato) {
									case NUMERICO:
										// Truncates to an int, for example 12.7 becomes "12".
										val = String.valueOf(bdVal.intValue());
										break;
									case IMPORTO_VIRGOLA_MOBILE:
										// Formatted in Italian style, then the comma is turned
										// back into a dot: 1234.567 becomes "1234,57" and then
										// "1234.57".
										val = formattaComeGuiBD(bdVal, 2);
										val = val.replace(',', '.');
										break;
									case NUMERICO_VIRGOLA_MOBILE:
										// Uses five decimals, for example 0.5 becomes "0.50000".
										val = formattaComeGuiBD(bdVal, 5);
										val = val.replace(',', '.');
										break;
									// Other formats store null.
									default:
										break;
									}
									dati.put(codiceIDFrrr03, val);
								} else {
									String val = null;
									switch (descrizioneFormato) {
									case NUMERICO:
										val = "0";
										break;
									case IMPORTO_VIRGOLA_MOBILE:
										val = formattaComeGuiBD(BigDecimal.ZERO, 2);
										val = val.replace(',', '.');
										break;
									case NUMERICO_VIRGOLA_MOBILE:
										val = formattaComeGuiBD(BigDecimal.ZERO, 5);
										val = val.replace(',', '.');
										break;
									default:
										break;
									}
									dati.put(codiceIDFrrr03, val);
								}
							}
						}
					}
				}
			}
		}
		// The loop only replaces values of keys it is visiting; adding keys here would break the
		// iteration.
		Iterator<String> datiIter = dati.keySet().iterator();
		while (datiIter.hasNext()) {
			String codiceCampo = datiIter.next();
			Object objVal = dati.get(codiceCampo);
			if (objVal == null) {
				continue;
			}
			Model model = mappaTuttiModel.get(codiceCampo);
			// IDF fields were handled in the first pass, and fields without a model keep their
			// value.
			if (model == null || codiceCampo.startsWith("IDF")) {
				continue;
			}
			// IIISAAFF and fields with these prefixes keep their original values.
			if (CodiceCampo.IIISAAFF.name().equals(codiceCampo) || codiceCampo.startsWith("IMB")
					|| codiceCampo.startsWith("IAI") || codiceCampo.startsWith("ICP")
					|| codiceCampo.startsWith("III") || codiceCampo.startsWith("IIN")
					|| codiceCampo.startsWith("IIE") || codiceCampo.startsWith("ICI")
					|| codiceCampo.startsWith("ICA")
					) {
				continue;
			}
			// gli altri formati (DATA, TESTO, etc) restano invariati
			if (DescrizioneFormato.CASELLA.equals(model.getFormato().getDescrizioneFormato())) {
				// Exactly one (1 or 1.0) maps to VALORE_BOOLEAN_1, and any other number maps to
				// VALORE_BOOLEAN_0.
				BigDecimal bdVal = (BigDecimal) objVal;
				if (BigDecimal.ONE.compareTo(bdVal) == 0) {
					dati.put(codiceCampo, Costanti.VALORE_BOOLEAN_1);
				} else {
					dati.put(codiceCampo, Costanti.VALORE_BOOLEAN_0);
				}
			} else if (DescrizioneFormato.LISTA.equals(model.getFormato().getDescrizioneFormato())) {
				// List selections become plain text, for example 3 becomes "3".
				String val = ((BigDecimal) objVal).toPlainString();
				dati.put(codiceCampo, val);
			}
		}
		// Defaults are added after the conversion, so the passes above never touch them.
		PosizioneUtil.aggiungiValoriDefaultCampiModello(modelloIsa, dati);


	}

	/**
	 * Formats with the Italian locale (comma decimal separator, no grouping) and HALF_UP to
	 * exactly the given number of decimals, for example 0 with 2 gives "0,00". A negative decimali
	 * keeps the locale's default digits and rounding.
	 */
	private String formattaComeGuiBD(BigDecimal dato, int decimali) {
		NumberFormat nf = NumberFormat.getInstance(Locale.ITALY);
		nf.setGroupingUsed(false);
		if (decimali >= 0) {
			nf.setRoundingMode(RoundingMode.HALF_UP);
			nf.setMinimumFractionDigits(decimali);
			nf.setMaximumFractionDigits(decimali);
		}
		String datoFormattato = nf.format(dato);
		return datoFormattato;
	}


}
