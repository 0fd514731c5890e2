package it.mef.talvalix.isa.a2025.services.precalcolate;

import it.mef.talvalix.isa.a2025.beans.EsitoBean;
import it.mef.talvalix.isa.a2025.beans.PosizioniBean;

import java.util.List;

/**
 * Risultato della lettura di un file di precalcolate: l'esito da mostrare e le precalcolate da
 * salvare.
 */
public class PrecalcolateReaderResult {

	private EsitoBean esito;

	private List<PosizioniBean> listaPrecalcolateBean;

	/**
	 * The list is stored without copying. PrecalcolateReader always passes a list, empty when the
	 * result is KO.
	 */
	public PrecalcolateReaderResult(EsitoBean esito, List<PosizioniBean> listaPrecalcolateBean) {
		this.esito = esito;
		this.listaPrecalcolateBean = listaPrecalcolateBean;
	}

	public EsitoBean getEsito() {
		return esito;
	}

	public List<PosizioniBean> getListaPrecalcolateBean() {
		return listaPrecalcolateBean;
	}

}
