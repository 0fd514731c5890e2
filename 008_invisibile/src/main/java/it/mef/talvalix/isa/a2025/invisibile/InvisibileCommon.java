package it.mef.talvalix.isa.a2025.invisibile;

import it.mef.talvalix.isa.a2025.lib.ateco.AtecoPartInfo;
import it.mef.talvalix.isa.a2025.lib.isa.chiave.Chiave;
import it.mef.talvalix.isa.a2025.lib.isa.modello.ModelloIsa;
import it.mef.talvalix.isa.a2025.lib.isa.result.IsaResult;
import it.mef.talvalix.isa.a2025.services.utility.SiControlloNoCalcoloUtil;

import java.util.List;
import java.util.Map;

public class InvisibileCommon {

	/**
	 * Controlli non generanti calcolo
	 *
	 * @param chiave             bean chiave isa
	 * @param atecoPartInfo      atecoPartInfo con dati associati al codice ateco
	 * @param dati               dati dichiarati dal contribuente
	 * @param invisibileIsaRisultato invisibileIsaRisultato contenitore dei controlli isa
	 */
	public void siControlloNoCalcolo(Chiave chiave, ModelloIsa modelloIsa, AtecoPartInfo atecoPartInfo, Map<String, Object> dati, InvisibileIsaRisultato invisibileIsaRisultato) throws Exception {

		// Controllo no calcolo
		SiControlloNoCalcoloUtil siControlloNoCalcoloUtil = new SiControlloNoCalcoloUtil();

		// Crea controlli no calcolo
		List<IsaResult> listaIsaResult = siControlloNoCalcoloUtil.siControlloNoCalcolo(chiave, modelloIsa, atecoPartInfo, dati);

		// Popola invisibileIsaRisultato
		for (IsaResult isaResult : listaIsaResult) {
			// Results are appended in the order the utility returns them, after any already held;
			// an empty list leaves the container unchanged.
			invisibileIsaRisultato.addIsaResult(isaResult);
		}
	}

}
