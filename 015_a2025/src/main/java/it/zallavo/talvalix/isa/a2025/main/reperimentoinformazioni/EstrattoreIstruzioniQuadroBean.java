/*
 * Concatenates, in section order, the instructions that a fresh section extractor returns for each
 * section; a quadro with no sections gives an empty list.
 */
package it.zallavo.talvalix.isa.a2025.main.reperimentoinformazioni;

import it.zallavo.talvalix.isa.a2025.beans.preparazionecalcolo.QuadroBean;
import it.zallavo.talvalix.isa.a2025.beans.preparazionecalcolo.SezioneBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Estrae le istruzioni di tutte le sezioni di un quadro, nell'ordine delle sezioni.
 */
public class EstrattoreIstruzioniQuadroBean {

	QuadroBean quadro;

	public EstrattoreIstruzioniQuadroBean(QuadroBean quadro) {
		this.quadro = quadro;
	}

	public List<String> estrai() {
		List<String> out = new ArrayList<String>();
		for (SezioneBean sezione : quadro.getListaSezioni()) {
			out.addAll(new EstrattoreIstruzioniSezioneBean(sezione).estrai());
		}
		return out;
	}
}
