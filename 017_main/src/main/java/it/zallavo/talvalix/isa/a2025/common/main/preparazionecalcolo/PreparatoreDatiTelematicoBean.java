/*
 * Turns the telematic data read from the esito xml into calculation beans, one bean per input
 * item. Value, type and control texts are copied unchanged, and the code is built from the prefix
 * given at construction. The list overload keeps the input order and reuses the single-item
 * conversion.
 */
package it.zallavo.talvalix.isa.a2025.common.main.preparazionecalcolo;

import it.zallavo.talvalix.isa.a2025.beans.esito.DatiTelematicoType;
import it.zallavo.talvalix.isa.a2025.beans.preparazionecalcolo.DatiTelematicoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Converte i dati telematici dell'xml di esito; il codice telematico e' il prefisso del quadro o
 * dell'indicatore seguito dal progressivo.
 */
public class PreparatoreDatiTelematicoBean {
	private String prefissoTelematico;

	public PreparatoreDatiTelematicoBean(String prefissoTelematico) {
		this.prefissoTelematico = prefissoTelematico;
	}

	public DatiTelematicoBean prepara(DatiTelematicoType datiTelematicoType) {
		DatiTelematicoBean out = new DatiTelematicoBean();
		// This is plain string concatenation: with prefix "A" and progressivo 3 the code is "A3",
		// and a null prefix is written as the text "null".
		out.setCodiceTelematico(this.prefissoTelematico + datiTelematicoType.getProgressivoTelematico());
		out.setProgressivoTelematico(datiTelematicoType.getProgressivoTelematico());
		out.setValoreTelematico(datiTelematicoType.getValoreTelematico());
		out.setTipoTelematico(datiTelematicoType.getTipoTelematico());
		out.setDescrizioneControlloTelematico(datiTelematicoType.getDescrizioneControlloTelematico());
		out.setNoteControlloTelematico(datiTelematicoType.getNoteControlloTelematico());
		return out;
	}

	public List<DatiTelematicoBean> prepara(List<DatiTelematicoType> listaDatiTelematico) {
		List<DatiTelematicoBean> out = new ArrayList<>();
		// A null list throws NullPointerException; an empty one gives an empty list.
		for (DatiTelematicoType datiTelematicoType : listaDatiTelematico) {
			out.add(prepara(datiTelematicoType));
		}
		return out;
	}
}
