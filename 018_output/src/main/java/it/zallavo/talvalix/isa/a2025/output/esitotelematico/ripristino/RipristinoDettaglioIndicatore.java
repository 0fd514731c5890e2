/*
 * Rebuilds the text-selection values of one indicator detail in the shared data map. It restores
 * the historical, alert, suggestion and correction texts in that order, then every text of every
 * compensation condition. Each text gets its own RipristinoTestoCondizionale working on the same
 * map instance, so all flags and values land in one place.
 */
package it.zallavo.talvalix.isa.a2025.output.esitotelematico.ripristino;

import it.zallavo.talvalix.isa.a2025.beans.preparazionecalcolo.CondizioneCompensiBean;
import it.zallavo.talvalix.isa.a2025.beans.preparazionecalcolo.DettaglioIndicatoreBean;
import it.zallavo.talvalix.isa.a2025.beans.preparazionecalcolo.TestoCondizionaleBean;

import java.util.Map;

public class RipristinoDettaglioIndicatore {
	DettaglioIndicatoreBean dettaglioIndicatoreBean;
	Map<String,Object> dati;

	public RipristinoDettaglioIndicatore(DettaglioIndicatoreBean dettaglioIndicatoreBean,
			Map<String,Object> dati) {
		this.dettaglioIndicatoreBean = dettaglioIndicatoreBean;
		this.dati = dati;
	}

	public void ripristina(){
		// The four fixed texts are passed even when a getter returns null, because
		// RipristinoTestoCondizionale.ripristina does nothing for a null bean.
		RipristinoTestoCondizionale ripristinoTestoCondizionale = null;
		
		// Testo Dettaglio Storico
		ripristinoTestoCondizionale = new RipristinoTestoCondizionale(dettaglioIndicatoreBean.getTestoDettaglioStorico(),dati);
		ripristinoTestoCondizionale.ripristina();

		// Testo Alert
		ripristinoTestoCondizionale = new RipristinoTestoCondizionale(dettaglioIndicatoreBean.getTestoAlert(),dati);
		ripristinoTestoCondizionale.ripristina();
		
		// Testo Suggerimento
		ripristinoTestoCondizionale = new RipristinoTestoCondizionale(dettaglioIndicatoreBean.getTestoSuggerimento(),dati);
		ripristinoTestoCondizionale.ripristina();

		// Testo Correzione
		ripristinoTestoCondizionale = new RipristinoTestoCondizionale(dettaglioIndicatoreBean.getTestoCorrezione(),dati);
		ripristinoTestoCondizionale.ripristina();

		// A null condition list, or a condition whose text list is null, is skipped. An empty list
		// simply loops zero times.
		if ( dettaglioIndicatoreBean.getListaCondizioniCompensi() != null ){
			for (CondizioneCompensiBean ccb : dettaglioIndicatoreBean.getListaCondizioniCompensi() ){
				if ( ccb.getTestiCondizioneCompensi() != null ){
					for (TestoCondizionaleBean tcb : ccb.getTestiCondizioneCompensi() ){
						ripristinoTestoCondizionale = new RipristinoTestoCondizionale(tcb,dati);
						ripristinoTestoCondizionale.ripristina();
					}
				}
			}
		}
	}
}
