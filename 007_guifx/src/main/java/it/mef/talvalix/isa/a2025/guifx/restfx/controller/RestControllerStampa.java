/*
 * Prints a position to a PDF file the user picks. stampa builds the 2025 ISA model, parses the
 * JSON position and derives a suggested file name from a ChiavePosizione. It then shows a JavaFX
 * save dialog on the stage given at construction and passes the file and data to StampaService.
 * The outcome returns as a JSON EsitoBean: OK with quadro P data, KO on a failed write or any
 * exception, or OPERAZIONE_INTERROTTA when the dialog is closed without a choice.
 */
package it.mef.talvalix.isa.a2025.guifx.restfx.controller;

import it.mef.talvalix.isa.a2025.beans.EsitoBean;
import it.mef.talvalix.isa.a2025.lib.isa.modello.ModelloIsa;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.common.Utility;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.model.ChiavePosizione;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.tipologiastampe.impl.PdfIsa;
import it.mef.talvalix.isa.a2025.lib.util.CpbUtil;
import it.mef.talvalix.isa.a2025.lib.util.JsonUtil;
import it.mef.talvalix.isa.a2025.lib.xml.io.jaxbed.base.builder.IsaJaxbBuilder;
import it.mef.talvalix.isa.a2025.services.StampaService;
import it.mef.talvalix.isa.a2025.services.exceptions.InitServiceException;
import it.mef.talvalix.isa.a2025.services.exceptions.ServiceException;
import it.mef.talvalix.isa.a2025.services.impl.StampaServiceImpl;

import java.io.File;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javafx.stage.FileChooser;
import javafx.stage.Stage;

public class RestControllerStampa {

	private static final Logger LOGGER = Logger.getLogger(RestControllerStampa.class.getName());

	private StampaService stampaService;
	/**
	 * Owner window of the save dialog, set once in the constructor.
	 */
	private Stage stage;

	public RestControllerStampa(Stage stage) throws InitServiceException {
		this.stampaService = new StampaServiceImpl();
		this.stage = stage;
	}

	public String stampa(String codiceIsa, String jsonPosizione) throws ServiceException {
		Utility utility = new Utility();
		try {
			String anno = "2025";
			IsaJaxbBuilder isaJaxbBuilder = new IsaJaxbBuilder(anno, codiceIsa);
			ModelloIsa modelloIsa = isaJaxbBuilder.buildModelloIsa();

			Map<String, Object> dati = JsonUtil.jsonToMapDati(modelloIsa, jsonPosizione);

			Map<String, String> mapConvertita = utility.convertiMap(dati);
			ChiavePosizione chiaveStampa = new ChiavePosizione(mapConvertita);
			String nomeSuggerito = new PdfIsa().getFileName(chiaveStampa);
			// showSaveDialog waits for the user, so this call must run on the JavaFX application
			// thread; null means no file was chosen.
			File f = scegliFile(nomeSuggerito);
			if (f != null) {
				String esito = stampaService.stampa(f, dati);
				// Only the exact string "KO" counts as failure; any other result, including null,
				// takes the success branch.
				if ("KO".equals(esito)) {
					return JsonUtil.objToJson(new EsitoBean("KO", "Errore nel salvataggio del file pdf. Controllare non sia già aperto un file con lo stesso nome."));
				} else {
					// exec is called on the written file's path only after a successful write, and
					// then the quadro P data are extracted for the reply.
					utility.exec(f.getPath());
					Map<String, Object> datiQuadroP = CpbUtil.estraiDatiQuadroPPerRitornoStampa(dati);
					return JsonUtil.objToJson(new EsitoBean("OK", "Stampa eseguita, il file pdf è stato creato nella cartella indicata.", datiQuadroP));
				}
			} else {
				return JsonUtil.objToJson(new EsitoBean("OPERAZIONE_INTERROTTA"));
			}

		} catch (Exception e) {
			LOGGER.log(Level.SEVERE, "Eccezione!", e);
			// Any exception, including one from the dialog or the service, becomes a KO result
			// instead of a thrown ServiceException.
			return JsonUtil.objToJson(new EsitoBean("KO", "Stampa non eseguita a causa di un'eccezione.!!!"));
		}

	}

	private File scegliFile() {
		FileChooser fileChooser = new FileChooser();
		fileChooser.setTitle("Scegli dove salvare PDF");
		File f = fileChooser.showSaveDialog(stage);
		return f;
	}
	
	private File scegliFile(String nomeSuggerito) {
		FileChooser fileChooser = new FileChooser();
		fileChooser.setTitle("Scegli dove salvare PDF");
		fileChooser.setInitialFileName(nomeSuggerito);
		File f = fileChooser.showSaveDialog(stage);
		
		return f;
	}

}
