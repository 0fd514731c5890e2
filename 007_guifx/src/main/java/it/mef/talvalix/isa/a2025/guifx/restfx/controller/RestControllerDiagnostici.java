/*
 * Runs diagnostic checks for one quadro of a position sent as JSON, and checks a codfis value,
 * returning JSON results. controlliQuadro builds the ISA model for the year and model code and
 * parses the JSON into a field map. It then builds the key, prepares the precalculated values,
 * translates codes to ids and configures IsaContext for the year. Finally it applies
 * PezzaSuElaborazione and collects the messages of the quadro checks. Blank input yields a KO
 * EsitoBean without any processing.
 */
package it.mef.talvalix.isa.a2025.guifx.restfx.controller;

import it.mef.talvalix.isa.a2025.beans.DiagnosticiBean;
import it.mef.talvalix.isa.a2025.beans.EsitoBean;
import it.mef.talvalix.isa.a2025.lib.codici.CodiceCampo;
import it.mef.talvalix.isa.a2025.lib.codici.MappingSvc;
import it.mef.talvalix.isa.a2025.lib.isa.chiave.Chiave;
import it.mef.talvalix.isa.a2025.lib.isa.chiave.ChiaveIsaSvc;
import it.mef.talvalix.isa.a2025.lib.isa.modello.ModelloIsa;
import it.mef.talvalix.isa.a2025.lib.util.JsonUtil;
import it.mef.talvalix.isa.a2025.lib.validation.ValidationResult;
import it.mef.talvalix.isa.a2025.lib.xml.io.jaxbed.base.builder.IsaJaxbBuilder;
import it.mef.talvalix.isa.a2025.services.calcolo.PezzaSuElaborazione;
import it.mef.talvalix.isa.a2025.services.exceptions.InitServiceException;
import it.mef.talvalix.isa.a2025.services.precalcolate.PrecalcolateUtil;
import it.mef.talvalix.isa.a2025.services.validation.controlli.DiagnosticiSvc;
import it.talvalix.isa.calcolo.util.ISAUtilitiesParser;
import it.talvalix.isa.calcolo.util.IsaContext;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public class RestControllerDiagnostici {
	private final static Logger LOGGER = Logger.getLogger(RestControllerDiagnostici.class.getName());

	public RestControllerDiagnostici() throws InitServiceException {
	}

	public String controlliQuadro(String jsonPosizione, String quadro, String anno, String codiceModello)
			throws InitServiceException {
		// A null or empty position or quadro returns KO as JSON before the model is built; anno
		// and codiceModello are not checked here.
		if (jsonPosizione == null || jsonPosizione.equals("") || quadro == null || quadro.equals("")) {
			return JsonUtil.objToJson(new EsitoBean("KO"));
		}

		try {
			IsaJaxbBuilder isaJaxbBuilder = new IsaJaxbBuilder(anno, codiceModello);
			ModelloIsa modelloIsa = isaJaxbBuilder.buildModelloIsa();

			Map<String, Object> dati = JsonUtil.jsonToMapDati(modelloIsa, jsonPosizione);

			// recupero il tipo modello dichiarazione
			BigDecimal bdModelloDichiarazione = (BigDecimal) dati.get(CodiceCampo.CHIMODIC.name());

			// creo la chiave
			Chiave chiave = ChiaveIsaSvc.creaChiave(String.valueOf(bdModelloDichiarazione.intValue()), anno,
					codiceModello, dati);

			// traduco i codici
			MappingSvc mappingSvc = new MappingSvc();
			Map<String, String> mappingCodiceId = modelloIsa.getMappingsCodiceId();

			// Precalculated values are prepared on the map before the keys are translated, using
			// the same mapping that cambiaChiavi applies next.
			PrecalcolateUtil.predisponiPrecalcolateConSalvataggio(modelloIsa, dati, mappingCodiceId);

			dati = mappingSvc.cambiaChiavi(mappingCodiceId, dati);

			// inizializzo motore
			String pathRisorseMotore = "/it/talvalix/isa/a" + anno + "/resources/";

			// The context is configured by the setters below before pezza and the checks run. The
			// resource path comes from anno: "2025" gives /it/talvalix/isa/a2025/resources/.
			IsaContext ic = IsaContext.get();
			ic.setClassloaderPath(pathRisorseMotore);

			// setto il path della cartella
			// delle precalcolate
			ic.setPrecalcoliPath("precalcoli_v2");

			// setto
			// l'anno del dizionario per le
			// precalcolate
			ic.setAnno(String.valueOf(Integer.parseInt(anno) - 1));

			PezzaSuElaborazione pezzaSuElaborazione = new PezzaSuElaborazione();
			pezzaSuElaborazione.pezza(bdModelloDichiarazione.toString(), anno, codiceModello, dati);

			// determina il tipo posizione
			BigDecimal tipoDitta = (BigDecimal) dati.get(ISAUtilitiesParser.TIPO_DITTA);

			DiagnosticiSvc diagnosticiSvc = new DiagnosticiSvc();
			List<ValidationResult> listaValidationResult = diagnosticiSvc.eseguiControlliQuadroPosizione(modelloIsa,
					chiave, dati, tipoDitta, quadro);

			// estraggo i soli messaggi dal result
			List<String> listaDiagnostici = DiagnosticiSvc.estraiMsg(listaValidationResult);

			// Each message becomes one DiagnosticiBean in the same order, and an empty message
			// list serializes as an empty list.
			List<DiagnosticiBean> listaDiagnosticiBean = new ArrayList<DiagnosticiBean>();
			for (String messaggio : listaDiagnostici) {
				DiagnosticiBean diagnosticiBean = new DiagnosticiBean();
				diagnosticiBean.setMesg(messaggio);
				listaDiagnosticiBean.add(diagnosticiBean);
			}

			return JsonUtil.objToJson(listaDiagnosticiBean);

		} catch (Exception e) {
			LOGGER.log(Level.SEVERE, "Eccezione!", e);
			throw new InitServiceException(e);
		}
	}

	public String controlloCodfis(String codfis) throws InitServiceException {
		if (codfis == null || codfis.equals("")) {
			return JsonUtil.objToJson(new EsitoBean("KO"));
		}

		DiagnosticiSvc diagnosticiSvc = new DiagnosticiSvc();
		try {
			List<String> listaDiagnostici = diagnosticiSvc.eseguiControlliCodfis(codfis);

			// A null or empty diagnostic list means OK. Any message means KO, and the messages
			// themselves are not returned.
			if (listaDiagnostici == null || listaDiagnostici.size() == 0)
				return JsonUtil.objToJson(new EsitoBean("OK"));
			else
				return JsonUtil.objToJson(new EsitoBean("KO"));

		} catch (Exception e) {
			// Here exceptions become a KO result instead of an InitServiceException, unlike in
			// controlliQuadro.
			e.printStackTrace();
			return JsonUtil.objToJson(new EsitoBean("KO"));
		}
	}

}
