/*
 * Reads declarations one at a time from an input stream and collects every check outcome into a
 * single InvisibileIsaRisultato. If reading a declaration produced validation results, those
 * results are added and the declaration goes no further. Otherwise the ISA model for its code is
 * built and narrowed to the declaration's income type, and the declaration is mapped into a field
 * map and a key. The key's activity code is then classified by ATECO typology, which picks the
 * path: an excluded-code error, a questionnaire message, checks without calculation through
 * InvisibileCommon, or the two CPB checks. Any exception ends the loop and becomes one result with
 * no key.
 */
package it.mef.talvalix.isa.a2025.invisibile;

import it.mef.talvalix.isa.a2025.lib.ateco.AtecoPartInfo;
import it.mef.talvalix.isa.a2025.lib.ateco.AtecoSvc;
import it.mef.talvalix.isa.a2025.lib.ateco.TIPOLOGIA_ATECO;
import it.mef.talvalix.isa.a2025.lib.codici.CodiceCampo;
import it.mef.talvalix.isa.a2025.lib.isa.TipoRecord;
import it.mef.talvalix.isa.a2025.lib.isa.chiave.Chiave;
import it.mef.talvalix.isa.a2025.lib.isa.chiave.ChiaveIsaSvc;
import it.mef.talvalix.isa.a2025.lib.isa.modello.ModelloDichiarazione;
import it.mef.talvalix.isa.a2025.lib.isa.modello.ModelloIsa;
import it.mef.talvalix.isa.a2025.lib.isa.result.IsaResult;
import it.mef.talvalix.isa.a2025.lib.util.CpbUtil;
import it.mef.talvalix.isa.a2025.lib.util.exception.ExceptionUtil;
import it.mef.talvalix.isa.a2025.lib.validation.CodiceErroreValidazione;
import it.mef.talvalix.isa.a2025.lib.validation.ValidationResult;
import it.mef.talvalix.isa.a2025.lib.xml.io.jaxbed.base.builder.IsaJaxbBuilder;
import it.mef.talvalix.isa.a2025.services.ae.elaborazione.Dichiarativo;
import it.mef.talvalix.isa.a2025.services.ae.elaborazione.records.pqr.MapperPQR;
import it.mef.talvalix.isa.a2025.services.ae.elaborazione.records.pqr.SchedarioPQR;
import it.mef.talvalix.isa.a2025.services.calcolo.ElaborazioneResult;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

class InvisibileIsaOpzioneVerificaCpb {

	/**
	 * When true, validation results from reading and mapping are reported and stop further checks
	 * on that declaration; nothing in this class changes it.
	 */
	private boolean mConsideraValidazione = true;

	public InvisibileIsaOpzioneVerificaCpb() {
		super();
	}

	/**
	 * A FileNotFoundException from opening the declarations gives a holder with a single keyless
	 * message. Other exceptions during the loop end processing but keep the results already
	 * gathered.
	 */
	InvisibileIsaRisultato verificaImpl(InputStream inputStream) throws Exception {

		// The year is fixed and goes both to the model builder and to the key.
		String anno = "2025";
		InvisibileIsaRisultato invisibileIsaRisultato = new InvisibileIsaRisultato();

		SchedarioPQR schedario = null;
		try {
			schedario = new SchedarioPQR(inputStream);
		} catch (FileNotFoundException e) {
			String msg = ExceptionUtil.exceptionToString(e);
			ElaborazioneResult elaborazioneResult = new ElaborazioneResult(null, msg, new String[0][0]);
			invisibileIsaRisultato.addIsaResult(elaborazioneResult);
			return invisibileIsaRisultato;
		}

		try {

			// The loop ends when dichiarativoSuccessivo returns null.
			for (Dichiarativo dichiarativo = schedario.dichiarativoSuccessivo(); dichiarativo != null;
					dichiarativo = schedario.dichiarativoSuccessivo()) {

				List<ValidationResult> listaValidationResultDichiarativo = schedario.getValidationService().getListaValidationResult();

				if (listaValidationResultDichiarativo.size() != 0 && mConsideraValidazione) {
					for (IsaResult result : listaValidationResultDichiarativo) {
						invisibileIsaRisultato.addIsaResult(result);
					}

					// The list is cleared after its results are copied, so that the next pass,
					// which reads the list again, does not add them twice.
					listaValidationResultDichiarativo.clear();

				} else {

					String codiceModello = dichiarativo.getModello();
					String modelloDichiarazione = dichiarativo.getModelloDichiarazione();

					IsaJaxbBuilder isaJaxbBuilder = new IsaJaxbBuilder(anno, codiceModello);
					ModelloIsa modelloIsa = isaJaxbBuilder.buildModelloIsa();

					ModelloDichiarazione modelloDichiarazioneWrapper = new ModelloDichiarazione(modelloDichiarazione);
					// The model's maps are refilled in place with only the entries for the
					// declaration's income type, so the mapper below works on just those models
					// and field codes.
					modelloIsa.getMappaTuttiModel().clear();
					modelloIsa.getMappaTuttiModel()
							.putAll(modelloIsa.getMappaTuttiModelPerReddito(modelloDichiarazioneWrapper.getTipoReddito()));

					modelloIsa.getListaCodiciCampoModello().clear();
					modelloIsa.getListaCodiciCampoModello().addAll(
							modelloIsa.getMappaListaCodiciCampoModelloPerReddito(modelloDichiarazioneWrapper.getTipoReddito()));

					// Record validation inside the mapper follows the same flag.
					boolean validazioneRecords = mConsideraValidazione;
					MapperPQR mapper = new MapperPQR(modelloIsa, validazioneRecords);

					Map<String, Object> dati = mapper.creMappa(dichiarativo);

					Chiave chiave = ChiaveIsaSvc.creaChiave(modelloDichiarazione, anno, codiceModello, dati);

					// Errors found while mapping the records stop the ATECO checks for this
					// declaration. The list is not cleared here because each declaration gets a
					// new mapper.
					List<ValidationResult> listaValidationResultSezionatura = mapper.getValidationService().getListaValidationResult();
					if (listaValidationResultSezionatura.size() != 0 && mConsideraValidazione) {
						for (IsaResult result : listaValidationResultSezionatura) {
							invisibileIsaRisultato.addIsaResult(result);
						}
					} else {

						// Y0100101 is read from the key and is the activity code classified below.
						String codiceAttivita = chiave.getValore(CodiceCampo.Y0100101.name());
						ModelloDichiarazione mdObj = new ModelloDichiarazione(modelloDichiarazione);

						AtecoSvc atecoSvc = new AtecoSvc();
						AtecoPartInfo atecoPartInfo = atecoSvc.getTipologiaAteco(codiceAttivita, mdObj);

						if (TIPOLOGIA_ATECO.escluso.equals(atecoPartInfo.getTipologiaAteco())) {
							ValidationResult validationResult = new ValidationResult(chiave, TipoRecord.TIPO_RECORD_P,
									CodiceErroreValidazione.CODICE_ATTIVITA_ESCLUSO_PER_TIPO_REDDITO,
									new String[0][0]);

							invisibileIsaRisultato.addIsaResult(validationResult);
						} else if (TIPOLOGIA_ATECO.questionario.equals(atecoPartInfo.getTipologiaAteco())) {
							String mess = atecoPartInfo.getMessaggio();
							// A questionnaire code gives a message result built from the ATECO
							// info's text, with a one-row array holding null.
							IsaResult isaResult = new ElaborazioneResult(chiave, mess, new String[][] { null });
							invisibileIsaRisultato.addIsaResult(isaResult);
						} else if (TIPOLOGIA_ATECO.questionario_con_controlli.equals(atecoPartInfo.getTipologiaAteco())) {

							InvisibileCommon invisibileCommon = new InvisibileCommon();
							invisibileCommon.siControlloNoCalcolo(chiave, modelloIsa, atecoPartInfo, dati,
									invisibileIsaRisultato);

						} else {

							// For any other typology both CPB checks run independently, so a
							// declaration may add zero, one or two Q-record errors.
							boolean presenzaCpbNonAccettato = CpbUtil.isQuadroPCompilatoPerCpbNonAccettato(modelloIsa, dati);

							if (presenzaCpbNonAccettato) {
								ValidationResult validationResult = new ValidationResult(chiave, TipoRecord.TIPO_RECORD_Q,
										CodiceErroreValidazione.CONTROLLO_ACCETTAZIONE_CPB, new String[0][0]);

								invisibileIsaRisultato.addIsaResult(validationResult);
							}

							// P0101001 is checked together with P0000001, P0000002 and P0000003; a
							// false outcome adds the P00 presence error.
							boolean presenzaP00PerCpbAccettati = CpbUtil.verificaPresenzaDiTuttiICampiSePresente(dati,
									CodiceCampo.P0101001.name(), new String[] { CodiceCampo.P0000001.name(),
											CodiceCampo.P0000002.name(), CodiceCampo.P0000003.name() });

							if (!presenzaP00PerCpbAccettati) {
								ValidationResult validationResult = new ValidationResult(chiave, TipoRecord.TIPO_RECORD_Q,
										CodiceErroreValidazione.CONTROLLO_PRESENZA_P00_CPB, new String[0][0]);

								invisibileIsaRisultato.addIsaResult(validationResult);
							}
						}
					}
				}
			}
		} catch (Exception e) {
			// The exception result is appended after those already collected, so the report still
			// lists the declarations handled before the failure.
			String msg = ExceptionUtil.exceptionToString(e);
			ElaborazioneResult elaborazioneResult = new ElaborazioneResult(null, msg, new String[0][0]);
			invisibileIsaRisultato.addIsaResult(elaborazioneResult);
		}

		return invisibileIsaRisultato;
	}

}
