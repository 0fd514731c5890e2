/*
 * Builds declaration PDFs from field maps and writes them to a file or a stream. Each stampa entry
 * point calls a creaPdf variant or creaPdfRevocaCPB, then one of the salvaFilePdf overloads. It
 * answers "KO" when only the write fails and wraps any other failure in ServiceException. The ISA
 * variants convert the input to a string map and replace cadastral codes with municipality and
 * province names. They then read a ChiavePosizione from that map, apply per-model fixes, format
 * the values through IsaMapBuilder and let StampaModelloSvc render into an in-memory buffer. The
 * map-only creaPdf also computes the position outcome first, while the revocation path skips the
 * name conversion and the fixes.
 */
package it.mef.talvalix.isa.a2025.services.impl;

import it.zallavo.talvalix.isa.a2025.beans.output.esitoapplicazione.beans.EsitoOutputBean;
import it.zallavo.talvalix.isa.a2025.common.main.utility.EsitoOutputBean2Map;
import it.mef.talvalix.isa.a2025.beans.ComuniBean;
import it.mef.talvalix.isa.a2025.beans.ProvincieBean;
import it.mef.talvalix.isa.a2025.beans.esito.EsitoPosizioneBean;
import it.mef.talvalix.isa.a2025.dao.exception.UnsupportedDaoException;
import it.mef.talvalix.isa.a2025.lib.codici.CodiceCampo;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.common.DECIMALI;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.common.Utility;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.exception.StampaPdfException;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.formatter.IsaMapBuilder;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.model.CODICE_CAMPO;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.model.ChiavePosizione;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.model.ChiavePosizioneBuilder;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.model.Contesto;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.model.DatiInStampaLocal;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.model.IDatiStampa;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.model.IPdfDaStampare;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.model.NomeClasseEstrattore;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.model.RegioniSvc;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.model.ScatolaCinese;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.model.TipoApplicazioneChiamante;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.svc.StampaModelloSvc;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.tipologiastampe.impl.PdfIsa;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.tipologiastampe.impl.PdfRevocaCPB;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.utility.MyFormatter;
import it.mef.talvalix.isa.a2025.lib.util.CpbUtil;
import it.mef.talvalix.isa.a2025.services.ComuniService;
import it.mef.talvalix.isa.a2025.services.ProvincieService;
import it.mef.talvalix.isa.a2025.services.ServiceFactory;
import it.mef.talvalix.isa.a2025.services.StampaService;
import it.mef.talvalix.isa.a2025.services.exceptions.InitServiceException;
import it.mef.talvalix.isa.a2025.services.exceptions.ServiceException;
import it.mef.talvalix.isa.a2025.services.utility.PosizioneHelper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public class StampaServiceImpl implements StampaService {

	private static Logger logger = Logger.getLogger(StampaServiceImpl.class.getName());

	public StampaServiceImpl() throws InitServiceException {
		super();
	}

	private void salvaPDF(byte [] pdf, File f) throws IOException {
		OutputStream os = new FileOutputStream(f);
		os.write(pdf);
		os.flush();
		os.close();
	}

	/**
	 * Creates or truncates the file and writes the whole array. An IOException is turned into
	 * false so the stampa callers can answer "KO" instead of throwing.
	 */
	private boolean salvaFilePdf(byte [] pdf, File f) {
		boolean esitoSalvataggioFile = false;
		try {
			OutputStream os = new FileOutputStream(f);
			os.write(pdf);
			os.flush();
			os.close();
			esitoSalvataggioFile = true;
		} catch (IOException e) {
			esitoSalvataggioFile = false;
		}
		return esitoSalvataggioFile;
	}
	
	/**
	 * Writes to a stream owned by the caller and closes it afterwards, so the caller cannot write
	 * to it again. Any exception, including the NullPointerException of a null stream, yields
	 * false rather than propagating.
	 */
	public boolean salvaFilePdf(byte [] pdf, OutputStream outputStream) {
		boolean esitoSalvataggio = false;
		try {
			outputStream.write(pdf);
			outputStream.flush();
			outputStream.close();
			esitoSalvataggio = true;
		} catch (Exception e) {
			esitoSalvataggio = false;
		}
		return esitoSalvataggio;
	}

	/**
	 * Copies every entry whose key starts with "IDF" into a new map, which creaPdf puts back into
	 * dati after the position calculation. IDF01201 is always present in the result: it keeps its
	 * value if dati has it and is otherwise added as an empty string. Example: {IDF00101=a,
	 * P0100601=5} gives {IDF00101=a, IDF01201=""}.
	 */
	@SuppressWarnings("unchecked")
	protected Map<String, Object> salvataggioDatiPrecalcolati(Map<String, Object> dati) {
		Map<String, Object> myMap = new HashMap<>();
		String IDF = "IDF";
		
		// salvo i campi IDF della mappa iniziale
		for (String chiave: dati.keySet()) {
			if (chiave.startsWith(IDF)) {
				myMap.put(chiave, dati.get(chiave));
			}
		}
		
		if (myMap.containsKey("IDF01201")) {
			// NOP - rimangono quelli
		} else {
			myMap.put("IDF01201", "");
		}
		
		
		return myMap;
	}

	
	/**
	 * Delegates to creaPdfRevocaIstanza, which already logs and wraps its own failures. Such an
	 * error is therefore logged again here and wrapped in a second ServiceException.
	 */
	protected byte[] creaPdfRevocaCPB(Map<String, Object> dati) throws ServiceException {
		try {

			byte[] pdfOut = creaPdfRevocaIstanza(dati);
			return pdfOut;

		} catch (Exception e) {
			logger.log(Level.SEVERE, "Errore nella generazione del PDF", e);
			throw new ServiceException("Errore nella generazione del PDF", e);

		}
	}
	
	
	/**
	 * Prints a position whose outcome is computed here rather than passed in. The steps run in a
	 * fixed order: the IDF fields are saved, PosizioneHelper computes the outcome from dati, and
	 * the saved fields are written back. Only then are the outcome values merged and dati
	 * converted to strings, so the print sees the restored IDF values. The restore and the merge
	 * both change the caller's dati map in place.
	 */
	@SuppressWarnings("unchecked")
	protected byte[] creaPdf(Map<String, Object> dati) throws ServiceException {

		try {

			Map<String, Object> myMap = salvataggioDatiPrecalcolati(dati);

			// Both the outcome and the diagnostics list checked further down come from this single
			// result.
			EsitoPosizioneBean esitoPosizioneBean = PosizioneHelper.calcoloPosizione(dati);
			EsitoOutputBean esito = esitoPosizioneBean.getEsito();

			// ripristino i campi IDF salvati prima del calcolo
			dati.putAll(myMap);
			
			
			// inserisco i valori del pre-calcolo sui dati se presenti e CPB
			if (esito != null) {
				// The merge must happen before convertiMap, because the string map is built from
				// dati afterwards and later changes to dati would not reach the print.
				EsitoOutputBean2Map esitoOutputBean2Map = new EsitoOutputBean2Map();
				Map<String, Object> mappaEsito = esitoOutputBean2Map.estraiDatiEsito(esito);
				CpbUtil.gestioneDatiCpbDaCampiICPaCampiP(dati, mappaEsito);
			}
			
			// The same Contesto is given to the rendering service and to DatiInStampaLocal below.
			Contesto contesto = new Contesto(TipoApplicazioneChiamante.ISA, NomeClasseEstrattore.INTERPRETE_VALORE);
			StampaModelloSvc stampaSvc = new StampaModelloSvc(contesto);

			// Declared as OutputStream but created as ByteArrayOutputStream, which the cast after
			// rendering relies on.
			OutputStream os = new ByteArrayOutputStream();
			Utility utility = new Utility();
			// From here on only the string map is used; dati is not read again.
			Map<String, String> mapCampiDaStampare = utility.convertiMap(dati);

			// trasformo i codici catastali (es: "H501") in nomi di Comuni ("ROMA")
			convertiCodiciCatastali(mapCampiDaStampare);

			ChiavePosizioneBuilder chiavePosizioneBuilder = new ChiavePosizioneBuilder();
			// The key is built from the same map after the cadastral conversion. It supplies the
			// model code and year used by the fixes and by IsaMapBuilder.
			ChiavePosizione chiavePosizione = chiavePosizioneBuilder.getChiavePosizione(mapCampiDaStampare);

			// The fixes change raw values in place, so they must run before IsaMapBuilder formats
			// the map. The returned map is the same instance, so its result is not needed.
			gestioneCablatureSuValoriMappa(mapCampiDaStampare, chiavePosizione);

			String codiceModello = chiavePosizione.getCodiceModello();
			String anno = chiavePosizione.getAnno();
			IsaMapBuilder isaMapBuilder = generaMappe(mapCampiDaStampare, codiceModello, anno);
			// The formatted map replaces the working one, so rendering sees formatted values only.
			mapCampiDaStampare = isaMapBuilder.getMapStringFormatted();

			PdfIsa isa = new PdfIsa();

			IDatiStampa datiStampa = new DatiInStampaLocal (chiavePosizione, contesto);
			// con diagnostici presenti l'esito non viene stampato
			List<String> listaDiagnostici = esitoPosizioneBean.getDiagnostici();
			// A null or an empty list both count as no diagnostics. Any diagnostic keeps the
			// outcome off the print, even though its values were already merged into dati above.
			if (listaDiagnostici != null && listaDiagnostici.size() != 0) {
				datiStampa.setEsitoOutputBean(null);
			} else {
				datiStampa.setEsitoOutputBean(esito);
			}

			ScatolaCinese scatola = stampaSvc.getPdf(os, chiavePosizione, mapCampiDaStampare, (IPdfDaStampare) isa, datiStampa);

			// The document is closed before the buffer is read, so the bytes are taken only after
			// rendering has finished.
			scatola.getMyDocument().close();

			byte[] pdfOut = ((ByteArrayOutputStream)os).toByteArray();

			return pdfOut;

		} catch (StampaPdfException s) {

			logger.log(Level.SEVERE, "Errore nella generazione del PDF", s);
			throw new ServiceException("Errore nella generazione del PDF", s);

		} catch (Exception e) {

			logger.log(Level.SEVERE, "Errore nella generazione del PDF", e);
			throw new ServiceException("Errore nella generazione del PDF", e);

		} 
	}

	/**
	 * Prints with a template and outcome chosen by the caller, without computing the position and
	 * without saving or restoring IDF fields. The outcome is passed to the print data as given,
	 * whatever the diagnostics. If it is null, no values are merged into dati; otherwise the merge
	 * changes the caller's dati in place.
	 */
	public byte[] creaPdf(IPdfDaStampare pdfTemplate, Map<String, Object> dati, EsitoOutputBean esitoOutputBean) throws ServiceException {

		try {

			if (esitoOutputBean != null) {
				EsitoOutputBean2Map esitoOutputBean2Map = new EsitoOutputBean2Map();
				Map<String, Object> mappaEsito = esitoOutputBean2Map.estraiDatiEsito(esitoOutputBean);
				CpbUtil.gestioneDatiCpbDaCampiICPaCampiP(dati, mappaEsito);
			}
			
			Contesto contesto = new Contesto(TipoApplicazioneChiamante.ISA, NomeClasseEstrattore.INTERPRETE_VALORE);
			StampaModelloSvc stampaSvc = new StampaModelloSvc(contesto);
			Map<String, Object> datiDalFrontEnd = dati;
			OutputStream os = new ByteArrayOutputStream();
			Utility utility = new Utility();
			Map<String, String> mapCampiDaStampare = utility.convertiMap(dati);

			// trasformo i codici catastali (es: "H501") in nomi di Comuni ("ROMA")
			convertiCodiciCatastali(mapCampiDaStampare);

			ChiavePosizioneBuilder chiavePosizioneBuilder = new ChiavePosizioneBuilder();
			ChiavePosizione chiavePosizione = chiavePosizioneBuilder.getChiavePosizione(mapCampiDaStampare);

			gestioneCablatureSuValoriMappa(mapCampiDaStampare, chiavePosizione);

			String codiceModello = chiavePosizione.getCodiceModello();
			String anno = chiavePosizione.getAnno();
			IsaMapBuilder isaMapBuilder = generaMappe(mapCampiDaStampare, codiceModello, anno);
			mapCampiDaStampare = isaMapBuilder.getMapStringFormatted();

			IDatiStampa datiStampa = new DatiInStampaLocal(chiavePosizione, contesto);
			datiStampa.setEsitoOutputBean(esitoOutputBean);
			
			byte[] pdfOut = new byte[0];
			
			ScatolaCinese scatola = stampaSvc.getPdf(os, chiavePosizione, mapCampiDaStampare, pdfTemplate, datiStampa);

			scatola.getMyDocument().close();

			pdfOut = ((ByteArrayOutputStream) os).toByteArray();

			return pdfOut;

		} catch (StampaPdfException s) {

			logger.log(Level.SEVERE, "Errore nella generazione del PDF", s);
			throw new ServiceException("Errore nella generazione del PDF", s);

		} catch (Exception e) {

			logger.log(Level.SEVERE, "Errore nella generazione del PDF", e);
			throw new ServiceException("Errore nella generazione del PDF", e);

		} 
	
	}
	
	
	/**
	 * Wraps IsaMapBuilder construction, passing through the model code and year read from
	 * ChiavePosizione.
	 */
	private IsaMapBuilder generaMappe(Map<String, String> map, String codiceModello, String anno) {
		return new IsaMapBuilder(map, codiceModello, anno);
	}

	/**
	 * Replaces the code in the province field linked to a municipality field with the province
	 * name. A municipality key starting with "Y" uses the fixed key "FronProv"; any other key uses
	 * getChiaveProvincia. Only a key already in the map is overwritten, and a code the service
	 * does not find leaves the value unchanged.
	 */
	private void convertiCodiceProvincia(Map<String, String> map, String chiaveComune ) throws InitServiceException, UnsupportedDaoException {
		// la chiave della provincia si ricava da quella del comune
		
		String keyProvincia = chiaveComune.startsWith("Y") ? "FronProv" : getChiaveProvincia(chiaveComune);
	    
		if (map.containsKey(keyProvincia)) {
			Object o = map.get(keyProvincia);
			if (o instanceof String) {
				String tmp = "";
				String s = (String) o;
				// Codes are padded to three digits, for example "5" becomes "005" and "42" becomes
				// "042"; empty, non-numeric short and longer values leave tmp empty before the lookup.
				if (s.length() == 3) {
					// va bene
					tmp = s;
				} else if (s.length() < 3 && s.matches("\\d+")) {
					// aggiungo 0 a sinistra
					int intValue = Integer.parseInt(s);
					if (intValue <= 9 ) {
						tmp = "00".concat(s);
						
					} else if (intValue <= 99) {
						tmp = "0".concat(s);
					}
				}
				// provo a decodificare via servizio
				ProvincieService service = (ProvincieService)ServiceFactory.getServiceManaged(ProvincieService.class);
				ProvincieBean provinc = service.findByCodiceFull(tmp);
				if (provinc != null) {
					// lo imposto
					map.put(keyProvincia, provinc.getNome());
				}
			}
		}
		
	}

	/**
	 * Derives the province field key by adding one to the three characters at positions 3 to 5 of
	 * the municipality key and zero-padding the sum back to three digits. Example: "A0101301"
	 * splits into "A01", "013" and "01", and 13 + 1 gives "A01" + "014" + "01" = "A0101401". A key
	 * shorter than six characters, or one whose middle part does not parse as an integer, returns
	 * an empty string.
	 */
	private String getChiaveProvincia(String chiaveComune) {
		// incremento i caratteri dal quarto al sesto per ottenere la chiave
		// del campo che riporta la provincia
		StringBuilder sb = new StringBuilder();
		try {
			String a = chiaveComune.substring(0, 3); // primi 3
			String b = chiaveComune.substring(3, 6); // 3 da modificare
			String c = chiaveComune.substring(6); // resto
			
			// modifico b
			String tmp = "";
			int bComune = Integer.parseInt(b);
			int bInt = bComune+1;
			if (bInt <= 9 ) {
				tmp = "00".concat(Integer.toString(bInt));
			} else if (bInt >= 10 && bInt <= 99) {
				tmp = "0".concat(Integer.toString(bInt));
			} else {
				tmp = Integer.toString(bInt);
			}
			
			// ri-creo
			sb.append(a);
			sb.append(tmp);
			sb.append(c);
		} catch (Exception e) {
			return "";
		}
		
		return sb.toString();
	}
	
	/**
	 * Treats every value of exactly four characters as a possible cadastral code, whatever its
	 * field. When ComuniService finds a municipality, the value is replaced with its name and the
	 * linked province field is then converted. Both puts only overwrite keys already in the map,
	 * so the key set being iterated does not change.
	 */
	protected void convertiCodiciCatastali(Map<String, String> map) throws InitServiceException, UnsupportedDaoException {

		for (String key : map.keySet()) {
			Object o = map.get(key);
			if (o instanceof String) {
				String s = (String) o;

				// se il codice comune e' di 4 caratteri provo a
				// convertirlo in nome del comune
				if (s.length() == 4) {
					ComuniService service = (ComuniService)ServiceFactory.getServiceManaged(ComuniService.class);
					ComuniBean com = service.findByCodCatastale(s);
					if (com != null) {
						// lo imposto
						map.put(key, com.getNome());
						// provo a decodificare via servizio
						convertiCodiceProvincia(map, key); // estraggo il valore esatto per la provincia
					}
				}
			}
		}
	}

	/**
	 * Answers "OK" when the PDF is built and written and "KO" when only the file write fails. A
	 * failure while building the PDF arrives as a ServiceException and is wrapped once more.
	 */
	@Override
	public String stampa(File pdfFile, Map dati) throws ServiceException {
		logger.config("Stampa posizione");
		String out = "OK";
		try {
			byte [] pdf = creaPdf(dati);
			// scrivo sul file (pdfFile)
			boolean esitoSalvataggioFile = salvaFilePdf(pdf, pdfFile);
			if (!esitoSalvataggioFile) {
				out = "KO";
			}
		} catch (Exception e) {
			throw new ServiceException("Errore in stampa PDF", e);
		}
		return out;
	}


	/**
	 * Follows the same flow as stampa(File, Map) but uses the revocation PDF. That PDF is built
	 * without a position calculation, name conversion or model fixes.
	 */
	@Override
	public String stampaRevocaCPB(File pdfFile, Map dati) throws ServiceException {
		logger.config("Stampa posizione");
		String out = "OK";
		try {
			byte [] pdf = creaPdfRevocaCPB(dati);
			// scrivo sul file (pdfFile)
			boolean esitoSalvataggioFile = salvaFilePdf(pdf, pdfFile);
			if (!esitoSalvataggioFile) {
				out = "KO";
			}
		} catch (Exception e) {
			throw new ServiceException("Errore in stampa PDF", e);
		}
		return out;
	}

	/**
	 * Follows the same flow, with a template and outcome chosen by the caller and passed unchanged
	 * to creaPdf.
	 */
	public String stampa(IPdfDaStampare tipoStampaRichiesta, File pdfFileOut, Map<String, Object> dati, EsitoOutputBean esitoOutputBean) throws ServiceException {
		logger.config("Stampa posizione con esito passato");
		String out = "OK";
		try {
			byte [] pdf = creaPdf(tipoStampaRichiesta, dati, esitoOutputBean);
			// scrivo sul file (pdfFileOut)
			boolean esitoSalvataggioFile = salvaFilePdf(pdf, pdfFileOut);
			if (!esitoSalvataggioFile) {
				out = "KO";
			}
		} catch (Exception e) {
			throw new ServiceException("Errore in stampa PDF", e);
		}
		return out;
	}
	
	/**
	 * Applies the model-specific and year fixes to the string map in place and returns the same
	 * instance. The model code is upper-cased before matching, so "dg50u" selects DG50U. Other
	 * models get no region conversion but still get the year and P-field handling.
	 */
	protected Map<String, String> gestioneCablatureSuValoriMappa(Map<String, String> mapCampiDaStampare, ChiavePosizione chiavePosizione) throws UnsupportedDaoException, InitServiceException {

		String codiceIsa = chiavePosizione.getCodiceModello().toUpperCase();

		if (codiceIsa.equals(ISA_CON_COD_REGIONE.DG50U.name())) {
			// aggiorno la regione di residenza
			convertiCodiceRegione(mapCampiDaStampare, ISA_CON_COD_REGIONE.DG50U.codiceCampoRegione);

		} else if (codiceIsa.equals(ISA_CON_COD_REGIONE.DG69U.name())) {
			// aggiorno la regione di residenza
			convertiCodiceRegione(mapCampiDaStampare, ISA_CON_COD_REGIONE.DG69U.codiceCampoRegione);

		} else if (codiceIsa.equals(ISA_CON_COD_REGIONE.DD34U.name())) {

			// aggiorno la regione di residenza
			convertiCodiceRegione(mapCampiDaStampare, ISA_CON_COD_REGIONE.DD34U.codiceCampoRegione);

		}
		
		if (mapCampiDaStampare.containsKey(CODICE_CAMPO.Y0101101.name())) {
			String valoreAnno = mapCampiDaStampare.get(CODICE_CAMPO.Y0101101.name());
			// A year delivered as a decimal string such as "2023.0" (six characters ending in
			// ".0") is cut to "2023". Other lengths, such as "123.0", are left unchanged.
			if (valoreAnno.endsWith(".0") && valoreAnno.length() == 6) {
				// lo trasformo in 4 caratteri
				String valoreAnnoDa4 = valoreAnno.substring(0, 4);
				mapCampiDaStampare.put(CODICE_CAMPO.Y0101101.name(), valoreAnnoDa4);
			}
			if (valoreAnno.equalsIgnoreCase("0.0")) {
				// lo trasformo in "0"
				mapCampiDaStampare.put(CODICE_CAMPO.Y0101101.name(), "0");
			}
		}
		
		if (mapCampiDaStampare.containsKey(CODICE_CAMPO.Y0101001.name())) {
			String valoreAnno = mapCampiDaStampare.get(CODICE_CAMPO.Y0101001.name());
			// Applies the same conversion as for Y0101101 to the second year field, again testing
			// the value as it was read.
			if (valoreAnno.endsWith(".0") && valoreAnno.length() == 6) {
				// lo trasformo in 4 caratteri
				String valoreAnnoDa4 = valoreAnno.substring(0, 4);
				mapCampiDaStampare.put(CODICE_CAMPO.Y0101001.name(), valoreAnnoDa4);
			}
			if (valoreAnno.equalsIgnoreCase("0.0")) {
				// lo trasformo in "0"
				mapCampiDaStampare.put(CODICE_CAMPO.Y0101001.name(), "0");
			}
		}
		
		// formatto i decimali dei campi P0100601 .. P0100901
		formattaDecimaliCampiP(mapCampiDaStampare);
		
		return mapCampiDaStampare;
	}


	// definisco l'insieme delle 50U, 69U, 34U da gestire
	private enum ISA_CON_COD_REGIONE {
		/**
		 * Each constant's name is compared with the upper-cased model code, and its argument is
		 * the key of the field holding the region code. DG50U and DG69U read the same field.
		 */
		DG50U("C0103301"),
		DG69U("C0103301"),
		DD34U("E0100401")
		;
		
		public String codiceCampoRegione = "";
		ISA_CON_COD_REGIONE(String codice) {
			this.codiceCampoRegione = codice;
		}
	}

	/**
	 * Replaces a non-empty region code with whatever name RegioniSvc returns for it. An absent,
	 * null or empty value leaves the map unchanged.
	 */
	private void convertiCodiceRegione(Map<String, String> mapCampiDaStampare, String codCampo) {
		RegioniSvc regioniSvc = new RegioniSvc();
		String value = mapCampiDaStampare.containsKey(codCampo) ? mapCampiDaStampare.get(codCampo) : "";
		if (value != null && ! value.equals("")) {
			// trovo e sostituisco il nome della regione di residenza 			
			String valueNew = regioniSvc.getNomeRegioneDaCodice(value);
			mapCampiDaStampare.put(codCampo, valueNew );
		} else {
			value = "Non indicato";
		}
		
	}

	/**
	 * Void form of stampa(File, Map): the "KO" answer of a failed file write becomes a
	 * ServiceException.
	 */
	@Override
	public void stampa(String pathFile, Map posizione) throws ServiceException {
		File pdfFile = new File(pathFile);
		if ("KO".equals(this.stampa(pdfFile, posizione))) {
			throw new ServiceException("Errore in stampa PDF");
		}
	}
	
	
	/**
	 * Writes the PDF to the caller's stream, which salvaFilePdf closes; "KO" means the write
	 * failed.
	 */
	public String stampa(OutputStream os, Map dati) throws ServiceException {
		logger.config("Stampa posizione");
		String out = "OK";
		try {
			byte [] pdf = creaPdf(dati);
			boolean esitoSalvataggioFile = salvaFilePdf(pdf, os);
			if (!esitoSalvataggioFile) {
				out = "KO";
			}
		} catch (Exception e) {
			throw new ServiceException("Errore in stampa PDF", e);
		}
		return out;
	}

	/**
	 * Only fields already present in the map are touched; absent ones are not added.
	 */
	private void formattaDecimaliCampiP(Map<String, String> mapCampiDaStampare) {

		// formatto senza decimali i campi P0100601 .. P0100901, se presenti
		formattaCampoP(mapCampiDaStampare, CodiceCampo.P0100601.name());
		formattaCampoP(mapCampiDaStampare, CodiceCampo.P0100701.name());
		formattaCampoP(mapCampiDaStampare, CodiceCampo.P0100801.name());
		formattaCampoP(mapCampiDaStampare, CodiceCampo.P0100901.name());
	}

	/**
	 * A new zero-decimal formatter is created for each field, and its output replaces the original
	 * string.
	 */
	private void formattaCampoP(Map<String, String> mapCampiDaStampare, String key) {
		String valoreFormattato = "";
		// inserisco un oggetto che sappia formattare i valori
		MyFormatter formatter = new MyFormatter(DECIMALI.zero);
		
		if (mapCampiDaStampare.containsKey(key)) {
			String valoreOriginale = mapCampiDaStampare.get(key);
			valoreFormattato = formatter.formatta(valoreOriginale);
			mapCampiDaStampare.put(key, valoreFormattato);
		}
	}

	/**
	 * Renders the revocation form with the fixed PdfRevocaCPB template and no outcome. Unlike
	 * creaPdf, it neither converts cadastral codes nor applies the model fixes, so IsaMapBuilder
	 * receives the values exactly as convertiMap produced them. The model code and year still come
	 * from ChiavePosizione.
	 */
	protected byte[] creaPdfRevocaIstanza(Map<String, Object> dati) throws ServiceException {
		try {

			Contesto contesto = new Contesto(TipoApplicazioneChiamante.ISA, NomeClasseEstrattore.INTERPRETE_VALORE);
			StampaModelloSvc stampaSvc = new StampaModelloSvc(contesto);

			OutputStream os = new ByteArrayOutputStream();
			Utility utility = new Utility();
			Map<String, String> mapCampiDaStampare = utility.convertiMap(dati);

			ChiavePosizioneBuilder chiavePosizioneBuilder = new ChiavePosizioneBuilder();
			ChiavePosizione chiavePosizione = chiavePosizioneBuilder.getChiavePosizione(mapCampiDaStampare);

			String codiceModello = chiavePosizione.getCodiceModello();
			String anno = chiavePosizione.getAnno();
			IsaMapBuilder isaMapBuilder = generaMappe(mapCampiDaStampare, codiceModello, anno);
			mapCampiDaStampare = isaMapBuilder.getMapStringFormatted();

			IPdfDaStampare pdfTemplate = new PdfRevocaCPB();

			IDatiStampa datiStampa = new DatiInStampaLocal (chiavePosizione, contesto);
			datiStampa.setEsitoOutputBean(null);
			
			ScatolaCinese scatola = stampaSvc.getPdf(os, chiavePosizione, mapCampiDaStampare, pdfTemplate, datiStampa);

			scatola.getMyDocument().close();

			byte[] pdfOut = ((ByteArrayOutputStream) os).toByteArray();

			return pdfOut;

		} catch (StampaPdfException s) {

			logger.log(Level.SEVERE, "Errore nella generazione del PDF", s);
			throw new ServiceException("Errore nella generazione del PDF", s);

		} catch (Exception e) {

			logger.log(Level.SEVERE, "Errore nella generazione del PDF", e);
			throw new ServiceException("Errore nella generazione del PDF", e);

		}
	}

	private void aggiungiCampiTest(Map<String, String> mapCampiDaStampare) {
		// aggiungo un po' di campi P e CHICOMOD
		mapCampiDaStampare.put("P0000001", "AA01A");
		mapCampiDaStampare.put("P0000002", "123456");
		mapCampiDaStampare.put("P0000003", "1");
		mapCampiDaStampare.put(CODICE_CAMPO.CHICOMOD.name(), "cp01r");
	}
}
