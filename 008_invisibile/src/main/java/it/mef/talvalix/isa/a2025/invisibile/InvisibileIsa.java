/*
 * Reads a stream of declarations in the schedario format and, for each declaration, runs
 * validation and then, depending on five flags, calculation, transfer of telematic data, esito XML
 * generation, storage and PDF printing. Each public entry point fixes one combination of flags and
 * delegates to the private elabora loop, which collects every outcome into one
 * InvisibileIsaRisultato. Most failures are recorded as results instead of being thrown. After the
 * loop, a report is written from those results when the caller passes a report stream. verificaCpb
 * is the exception: it is delegated to a separate option class and ignores the flags.
 */
package it.mef.talvalix.isa.a2025.invisibile;

import it.zallavo.talvalix.isa.a2025.beans.output.esitoapplicazione.beans.EsitoOutputBean;
import it.zallavo.talvalix.isa.a2025.common.main.utility.EsitoOutputBean2Map;
import it.mef.talvalix.isa.a2025.lib.ateco.AtecoPartInfo;
import it.mef.talvalix.isa.a2025.lib.ateco.AtecoSvc;
import it.mef.talvalix.isa.a2025.lib.ateco.TIPOLOGIA_ATECO;
import it.mef.talvalix.isa.a2025.lib.codici.CodiceCampo;
import it.mef.talvalix.isa.a2025.lib.isa.TipoRecord;
import it.mef.talvalix.isa.a2025.lib.isa.chiave.Chiave;
import it.mef.talvalix.isa.a2025.lib.isa.chiave.ChiaveIsaSvc;
import it.mef.talvalix.isa.a2025.lib.isa.modello.ModelloDichiarazione;
import it.mef.talvalix.isa.a2025.lib.isa.modello.ModelloIsa;
import it.mef.talvalix.isa.a2025.lib.isa.modello.TipologiaReddito;
import it.mef.talvalix.isa.a2025.lib.isa.result.IsaResult;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.model.IPdfDaStampare;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.tipologiastampe.impl.PdfIsa;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.tipologiastampe.impl.PdfIsaModelloNoCalcolo;
import it.mef.talvalix.isa.a2025.lib.util.CpbUtil;
import it.mef.talvalix.isa.a2025.lib.util.PosizioneUtil;
import it.mef.talvalix.isa.a2025.lib.util.exception.ExceptionUtil;
import it.mef.talvalix.isa.a2025.lib.validation.CodiceErroreValidazione;
import it.mef.talvalix.isa.a2025.lib.validation.ValidationResult;
import it.mef.talvalix.isa.a2025.lib.xml.io.jaxbed.base.builder.IsaJaxbBuilder;
import it.mef.talvalix.isa.a2025.services.PosizioniService;
import it.mef.talvalix.isa.a2025.services.ServiceFactory;
import it.mef.talvalix.isa.a2025.services.ae.elaborazione.Dichiarativo;
import it.mef.talvalix.isa.a2025.services.ae.elaborazione.records.pqr.MapperPQR;
import it.mef.talvalix.isa.a2025.services.ae.elaborazione.records.pqr.SchedarioPQR;
import it.mef.talvalix.isa.a2025.services.ae.trasferimento.TrasferimentoIsaV2024;
import it.mef.talvalix.isa.a2025.services.calcolo.ElaborazioneOutput;
import it.mef.talvalix.isa.a2025.services.calcolo.ElaborazioneResult;
import it.mef.talvalix.isa.a2025.services.calcolo.ElaborazioneSvc;
import it.mef.talvalix.isa.a2025.services.impl.StampaServiceImpl;
import it.mef.talvalix.isa.a2025.services.memorizza.MemorizzaUtil;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Classe per l'elaborazione dei modelli nel formato schedario, con supporto esito e stampa
 */
public class InvisibileIsa {

	
	/**
	 * Passed as the last argument to ElaborazioneSvc.elabora, so it only affects declarations that
	 * reach the full calculation branch.
	 */
	private boolean mEffettuaControlli;
	/**
	 * When true, validation errors from reading or mapping a declaration are reported and the rest
	 * of that declaration is skipped. When false, those errors are ignored and processing goes on.
	 * The value is also handed to MapperPQR to switch record validation.
	 */
	private boolean mConsideraValidazione;
	
	/**
	 * Used only when the esito flag is set. It may receive a null EsitoOutputBean when no
	 * calculation produced one.
	 */
	private GeneratoreEsito mGeneratoreEsito;
	
	
	/**
	 * Crea un'invisibile Isa con 
	 * -controlli attivi
	 * -coniderara validazione.
	 * Se si ottiene validazione errata, non vengono effettuate elaborazioni
	 */
	public InvisibileIsa() {
		super();
		mEffettuaControlli = true;
		mConsideraValidazione = true;
		mGeneratoreEsito = new GeneratoreEsitoSingolo();
	}
	
	/**
	 * The arguments are stored as given. generatoreEsito must be non-null before esito is called,
	 * because it is dereferenced there without a check.
	 */
	public InvisibileIsa(boolean effettuaControlli, boolean consideraValidazione, GeneratoreEsito generatoreEsito ) { 
		mEffettuaControlli = effettuaControlli;
		mConsideraValidazione = consideraValidazione;
		mGeneratoreEsito = generatoreEsito;
	}
	
	
	/**
	 * Runs the calculation and transfers the telematic data of each declaration to outputStream.
	 * No esito, storage or printing is done.
	 */
	public void elabora(OutputStream outputStreamReport, InputStream inputStream, OutputStream outputStream) throws Exception {
		
		InvisibileIsaRisultato invisibileIsaRisultato = elaboraImpl(inputStream, outputStream);
		
		if (null != outputStreamReport) {
			ReportInvisibileIsa reportInvisibileIsa = new ReportInvisibileIsa();
			reportInvisibileIsa.report(invisibileIsaRisultato, outputStreamReport);
		}

	}
	
	private InvisibileIsaRisultato elaboraImpl(InputStream inputStream, OutputStream outputStream) throws Exception {
		
		boolean  elabora = true;
		boolean  memorizza = false; 
		boolean  esito = false; 
		boolean  stampa = false; 
		boolean  trasferito = true;
		
		InvisibileIsaRisultato invisibileIsaRisultato = this.elabora(
				elabora, memorizza, esito, stampa, trasferito, 
				inputStream, outputStream, null, null);
		
		return invisibileIsaRisultato;

	}

	
	
	/**
	 * Stores the mapped data of each declaration without calculating. No output stream is used, so
	 * the calculation, esito and transfer steps are all skipped.
	 */
	public void memorizza(OutputStream outputStreamReport, InputStream inputStream) throws Exception {
		
		InvisibileIsaRisultato invisibileIsaRisultato = memorizzaImpl(inputStream);
		
		if (null != outputStreamReport) {
			ReportInvisibileIsa reportInvisibileIsa = new ReportInvisibileIsa();
			reportInvisibileIsa.report(invisibileIsaRisultato, outputStreamReport);
		}
	}
	
	private InvisibileIsaRisultato memorizzaImpl(InputStream inputStream) throws Exception {
		
		
		boolean  elabora = false;
		boolean  memorizza = true; 
		boolean  esito = false; 
		boolean  stampa = false; 
		boolean  trasferito = false;
		
		InvisibileIsaRisultato invisibileIsaRisultato = this.elabora(
				elabora, memorizza, esito, stampa, trasferito, 
				inputStream, null, null, null);
		
		return invisibileIsaRisultato;

	}

	
	/**
	 * Runs the calculation and transfer to outputStream, then writes the esito of each declaration
	 * to outputStreamXml through the configured GeneratoreEsito.
	 */
	public void esito(OutputStream outputStreamReport, InputStream inputStream, OutputStream outputStream, 
			OutputStream outputStreamXml) throws Exception {
		
		InvisibileIsaRisultato invisibileIsaRisultato = esitoImpl(inputStream, outputStream, outputStreamXml);
		
		if (null != outputStreamReport) {
			ReportInvisibileIsa reportInvisibileIsa = new ReportInvisibileIsa();
			reportInvisibileIsa.report(invisibileIsaRisultato, outputStreamReport);
		}
	}
	
	
	private InvisibileIsaRisultato esitoImpl(InputStream inputStream, OutputStream outputStream, OutputStream outputStreamXml) throws Exception {
		
	
		boolean  elabora = true;
		boolean  memorizza = false; 
		boolean  esito = true; 
		boolean  stampa = false; 
		boolean  trasferito = true;
		
		InvisibileIsaRisultato invisibileIsaRisultato = this.elabora(
				elabora, memorizza, esito, stampa, trasferito, 
				inputStream, outputStream, outputStreamXml, null);
		
		return invisibileIsaRisultato;

	}
	
	/**
	 * Calculates and then prints a PDF per declaration. trasferito is false here, so nothing is
	 * written as telematic output.
	 */
	public void stampa(OutputStream outputStreamReport, InputStream inputStream, 
			OutputStream outputStreamPdf) throws Exception {
		
		InvisibileIsaRisultato invisibileIsaRisultato = stampaImpl(inputStream, outputStreamPdf);
		if (null != outputStreamReport) {
			ReportInvisibileIsa reportInvisibileIsa = new ReportInvisibileIsa();
			reportInvisibileIsa.report(invisibileIsaRisultato, outputStreamReport);
		}
		
	}
	
	/**
	 * Prints only the model without calculating. Because elabora is false, the
	 * PdfIsaModelloNoCalcolo layout is chosen and the esito bean passed to printing is always
	 * null.
	 */
	public void stampaSoloModello(OutputStream outputStreamReport, InputStream inputStream, 
			OutputStream outputStreamPdf) throws Exception {
		
		InvisibileIsaRisultato invisibileIsaRisultato = stampaSoloModelloImpl(inputStream, outputStreamPdf);
		if (null != outputStreamReport) {
			ReportInvisibileIsa reportInvisibileIsa = new ReportInvisibileIsa();
			reportInvisibileIsa.report(invisibileIsaRisultato, outputStreamReport);
		}
		
	}
	
	
	
	private InvisibileIsaRisultato stampaImpl(InputStream inputStream, OutputStream outputStreamPdf) throws Exception {
		
		
		boolean  elabora = true;
		boolean  memorizza = false; 
		boolean  esito = false; 
		boolean  stampa = true; 
		boolean  trasferito = false;
		
		InvisibileIsaRisultato invisibileIsaRisultato = this.elabora(
				elabora, memorizza, esito, stampa, trasferito, 
				inputStream, null, null, outputStreamPdf);
		
		return invisibileIsaRisultato;

	}
	
	
	private InvisibileIsaRisultato stampaSoloModelloImpl(InputStream inputStream, OutputStream outputStreamPdf) throws Exception {
		
		
		boolean  elabora = false;
		boolean  memorizza = false; 
		boolean  esito = false; 
		boolean  stampa = true; 
		boolean  trasferito = false;
		
		InvisibileIsaRisultato invisibileIsaRisultato = this.elabora(
				elabora, memorizza, esito, stampa, trasferito, 
				inputStream, null, null, outputStreamPdf);
		
		return invisibileIsaRisultato;

	}
	
	/**
	 * Bypasses the flag-driven pipeline entirely. The whole check is done by
	 * InvisibileIsaOpzioneVerificaCpb, and this method only writes the report.
	 */
	public void verificaCpb(OutputStream outputStreamReport, InputStream inputStream) throws Exception {
		
		InvisibileIsaOpzioneVerificaCpb invisibileIsaOpzioneVerificaCpb = new InvisibileIsaOpzioneVerificaCpb();

		InvisibileIsaRisultato invisibileIsaRisultato = invisibileIsaOpzioneVerificaCpb.verificaImpl(inputStream);
		
		if (null != outputStreamReport) {
			ReportInvisibileIsa reportInvisibileIsa = new ReportInvisibileIsa();
			reportInvisibileIsa.report(invisibileIsaRisultato, outputStreamReport);
		}
	}
	
		
	/**
	 * The flags select which steps run per declaration, in a fixed order: calculation (including
	 * transfer), esito, storage, print. The streams are only touched by the steps that need them.
	 * Callers pass null for streams whose step is disabled.
	 */
	private InvisibileIsaRisultato elabora(
			boolean elabora,
			boolean memorizza, 
			boolean esito, 
			boolean stampa, 
			boolean trasferimento,
			InputStream inputStream, OutputStream outputStream, OutputStream outputStreamXml, 
			OutputStream outputStreamPdf) throws Exception {
		
		
		// The year is fixed and is used consistently to build the model, the key, the calculation
		// and the storage.
		String anno = "2025";
		boolean consideraValidazione = mConsideraValidazione;
		
		// The print layout is chosen once for the whole stream: without calculation, the
		// no-calculation model is printed.
		IPdfDaStampare pdfDaStampare = new PdfIsa();
		if (!elabora) {
			pdfDaStampare = new PdfIsaModelloNoCalcolo();
		}
		
		InvisibileIsaRisultato invisibileIsaRisultato = new InvisibileIsaRisultato();
		
		
		
		// An unreadable input yields a single error result with a null key. The method then
		// returns without processing anything.
		SchedarioPQR schedario = null;
		try { 
			schedario = new SchedarioPQR(inputStream);
			
		} catch (FileNotFoundException e) {
			String msg = ExceptionUtil.exceptionToString(e);
			ElaborazioneResult elaborazioneResult = new ElaborazioneResult(null, msg, new String[0][]);
			invisibileIsaRisultato.addIsaResult(elaborazioneResult);
			return invisibileIsaRisultato;
		}
		
		try { 

			// Declarations are pulled one at a time until dichiarativoSuccessivo returns null. The
			// loop ends at the first null.
			Dichiarativo dichiarativo = schedario.dichiarativoSuccessivo();
			while (null != dichiarativo) {
				
				// This list belongs to the schedario, not to one declaration. It is cleared after
				// being reported so that the next declaration starts with no errors. It is left
				// untouched when validation is not considered.
				List<ValidationResult> listaValidationResultDichiarativo = schedario.getValidationService().getListaValidationResult();
				
				if (listaValidationResultDichiarativo.size() != 0 && consideraValidazione) {
					
					for (IsaResult result : listaValidationResultDichiarativo) {
						invisibileIsaRisultato.addIsaResult(result);
					}

					listaValidationResultDichiarativo.clear();
					
				} else {
					
					String codiceModello = dichiarativo.getModello();
					String modelloDichiarazione = dichiarativo.getModelloDichiarazione();
					
					IsaJaxbBuilder isaJaxbBuilder = new IsaJaxbBuilder(anno, codiceModello);
					ModelloIsa modelloIsa = isaJaxbBuilder.buildModelloIsa();
					
					ModelloDichiarazione modelloDichiarazioneWrapper = new ModelloDichiarazione(modelloDichiarazione);
					
					
					// The model's field maps are replaced in place by the subset for the
					// declaration's income type. From here on, mapping and calculation see only
					// fields valid for that type.
					modelloIsa.getMappaTuttiModel().clear();
					modelloIsa.getMappaTuttiModel().putAll(  modelloIsa.getMappaTuttiModelPerReddito(modelloDichiarazioneWrapper.getTipoReddito()) );
					
					modelloIsa.getListaCodiciCampoModello().clear();
					modelloIsa.getListaCodiciCampoModello().addAll(  modelloIsa.getMappaListaCodiciCampoModelloPerReddito(modelloDichiarazioneWrapper.getTipoReddito())  );
					
					
					
					boolean validazioneRecords = consideraValidazione;
					MapperPQR mapper = new MapperPQR(modelloIsa, validazioneRecords);
					
					// The raw field values of the declaration are keyed by field code. The Chiave
					// built from them identifies the position in every result added below.
					Map<String, Object> dati = mapper.creMappa(dichiarativo);
					Chiave chiave = ChiaveIsaSvc.creaChiave(modelloDichiarazione, anno, codiceModello, dati);
					
					
					List<ValidationResult> listaValidationResultSezionatura = mapper.getValidationService().getListaValidationResult(); 
					
					// Sectioning errors from the mapper stop this declaration in the same way as
					// reading errors. Only the next declaration is processed.
					if (listaValidationResultSezionatura.size() != 0 && consideraValidazione) {

						for (IsaResult result : listaValidationResultSezionatura) {
							invisibileIsaRisultato.addIsaResult(result);
						}

					} else {  
						
						// The activity code read from field Y0100101 of the key decides the ATECO
						// classification, which in turn selects the calculation branch.
						String codiceAttivita  = chiave.getValore(CodiceCampo.Y0100101.name());
						
						ModelloDichiarazione mdObj = new ModelloDichiarazione(modelloDichiarazione);
						
						AtecoSvc atecoSvc = new AtecoSvc();
						AtecoPartInfo atecoPartInfo = atecoSvc.getTipologiaAteco(codiceAttivita, mdObj);
						
						
						// datiTelem starts as a copy of the prepared model data. It later receives
						// esito fields and P0101001, and it feeds both the transfer and the
						// printing steps.
						Map<String, Object> datiInput =  PosizioneUtil.preparaMappaDatiModello(modelloIsa , dati);
				
						EsitoOutputBean esitoOutputBean = null;
						
						Map<String, Object> datiTelem = new HashMap<String, Object>();
						
						datiTelem.putAll(datiInput);	
						
						// The ATECO type picks one branch. An excluded code yields a validation
						// error, a questionnaire yields its message, and a questionnaire with
						// checks runs controls without calculation. Any other type runs the full
						// calculation. Only the last branch can set esitoOutputBean or perform the
						// transfer.
						if (elabora) {
							
							if ( TIPOLOGIA_ATECO.escluso.equals(atecoPartInfo.getTipologiaAteco())) {
								
								ValidationResult validationResult = new ValidationResult(chiave, TipoRecord.TIPO_RECORD_P, CodiceErroreValidazione.CODICE_ATTIVITA_ESCLUSO_PER_TIPO_REDDITO,
										new String[0][]);
								
								invisibileIsaRisultato.addIsaResult(validationResult);
								
								
							} else if ( TIPOLOGIA_ATECO.questionario.equals(atecoPartInfo.getTipologiaAteco())) {
								
								String mess = atecoPartInfo.getMessaggio();
								IsaResult isaResult = new ElaborazioneResult(chiave, mess, new String[][] { (String[]) null});

								invisibileIsaRisultato.addIsaResult(isaResult);
								
							} else if ( TIPOLOGIA_ATECO.questionario_con_controlli.equals(atecoPartInfo.getTipologiaAteco())) {
				
								InvisibileCommon invisibileCommon = new InvisibileCommon();
								invisibileCommon.siControlloNoCalcolo(chiave, modelloIsa, atecoPartInfo, dati, invisibileIsaRisultato);
								
							} else {
						
								
								// A separate prepared map is built for the calculation, so nothing
								// the calculation does to its input reaches datiTelem directly.
								Map<String, Object> datiInputPerCalcolo =  PosizioneUtil.preparaMappaDatiModello(modelloIsa , dati);
								
						
								ElaborazioneOutput elaborazioneOutput = null;
								
								ElaborazioneSvc elaborazioneSvc = new ElaborazioneSvc();
								
								// Any exception from the calculation, the esito merge or the
								// transfer is recorded with this declaration's key. The esito,
								// storage and print steps still run, and so does the loop.
								try { 
									elaborazioneOutput  =  elaborazioneSvc.elabora(modelloDichiarazione, anno, codiceModello, modelloIsa, datiInputPerCalcolo, mEffettuaControlli);
									
									esitoOutputBean = elaborazioneOutput.getEsitoOutputBean(); 
							
									
									
									ElaborazioneResult elaborazioneResult = elaborazioneOutput.getElaborazioneResult();
									if (null != elaborazioneResult) {
						
										invisibileIsaRisultato.addIsaResult(elaborazioneResult);
										
									}
									
									
									List<ValidationResult> listaValidationResult = elaborazioneOutput.getListaValidationResult();
									if (null != listaValidationResult && listaValidationResult.size() > 0) {
										
										for (ValidationResult validationResult : listaValidationResult) {
									
											invisibileIsaRisultato.addIsaResult(validationResult);
										}
									}
								
									
									
									// The esito fields are merged into the telematic data first,
									// then the CPB helpers adjust them. Running the helpers before
									// the merge would leave the merged esito values unadjusted.
									if (null != esitoOutputBean) {
	
		
										EsitoOutputBean2Map esitoOutputBean2Map = new EsitoOutputBean2Map();
										Map<String, Object> datiEsito = esitoOutputBean2Map.estraiDatiEsito(esitoOutputBean);
										
										 
										
										datiTelem.putAll(datiEsito);
										
										CpbUtil.gestioneDatiCpbDaCampiICPaCampiP(datiTelem, datiEsito);
										CpbUtil.rimuoviAccettazioneProposta(datiTelem);
											
										
									}

									
									
									// The transfer writes into the shared outputStream once per
									// declaration and flushes each time. Successive declarations
									// are therefore appended in the order they were read.
									if (trasferimento) {
										
										ModelloDichiarazione modDichWrapper = new ModelloDichiarazione(modelloDichiarazione);
										TipologiaReddito tipologiaRedditoPosizione = modDichWrapper.getTipoReddito();
										TrasferimentoIsaV2024 trasferimentoIsa = new TrasferimentoIsaV2024();
										trasferimentoIsa.trasferisci(outputStream, modelloIsa, tipologiaRedditoPosizione, datiTelem);
										outputStream.flush();
										
									}
									
								} catch (Exception e) {
									String msg = ExceptionUtil.exceptionToString(e);
									ElaborazioneResult elaborazioneResult = new ElaborazioneResult(chiave, msg, new String[0][]);
									invisibileIsaRisultato.addIsaResult(elaborazioneResult);
								}
								
							}
						
						}
						
						
						// esitoOutputBean is null when the declaration did not reach the full
						// calculation or the calculation threw. The generator receives it as it
						// is.
						if (esito) {
							
							ElaborazioneResult creaEsitoXmlResult = mGeneratoreEsito.generaEsito(esitoOutputBean, chiave, outputStreamXml);
							invisibileIsaRisultato.addIsaResult(creaEsitoXmlResult);
							
						}

	
						// The service is looked up again for every declaration. Storage uses the
						// raw mapped data, not datiTelem, so esito fields are not stored.
						if (memorizza) {
			   				PosizioniService posizioniService = (PosizioniService) ServiceFactory.getServiceManaged(PosizioniService.class);
			   				MemorizzaUtil memorizzaUtil = new MemorizzaUtil();
			   		
							List<IsaResult> listaMemorizzazioneResult = memorizzaUtil.memorizza(posizioniService, modelloIsa, modelloDichiarazione, anno, dati);
							for (IsaResult memorizzazioneResult : listaMemorizzazioneResult) {
								invisibileIsaRisultato.addIsaResult(memorizzazioneResult);
							}
					
						}
						
						if (stampa) {
							
							
							StampaServiceImpl stampaServiceImpl = new StampaServiceImpl();
							
							// P0101001 from the raw data is added only when absent. A value
							// already present in datiTelem, for example from the esito, is kept.
							if (dati.containsKey(CodiceCampo.P0101001.name())) {
								if (!datiTelem.containsKey(CodiceCampo.P0101001.name())) {
									datiTelem.put(CodiceCampo.P0101001.name(), dati.get(CodiceCampo.P0101001.name()));
								}
							}
								
							// One PDF is produced per declaration and all of them are written to
							// the same stream in sequence. A multi-declaration input therefore
							// yields concatenated PDF bytes.
							byte[]  pdfByteArray = stampaServiceImpl.creaPdf(pdfDaStampare, datiTelem, esitoOutputBean);
							
						
							outputStreamPdf.write(pdfByteArray);
							outputStreamPdf.flush();
						}
							
					}
				}
				
				dichiarativo = schedario.dichiarativoSuccessivo();
				
			}
			
			return invisibileIsaRisultato;
			
			
			
		} catch ( Exception e) {
			String msg = ExceptionUtil.exceptionToString(e);
			ElaborazioneResult elaborazioneResult = new ElaborazioneResult(null, msg, new String[0][]);
			invisibileIsaRisultato.addIsaResult(elaborazioneResult);
			return invisibileIsaRisultato;
		}

	}

}
