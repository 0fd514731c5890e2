/*
 * Converts one VariabileType into a VariabileBean. It copies code, formula, report and presence
 * flags, escapes name and description through VariabiliUtility, and maps two integer flags to
 * booleans. It builds nested telematic data and variable detail only when the source has them,
 * passing on the telematic prefix given at construction. The value is not set here; the panel
 * preparers set it after calling prepara.
 */
package it.zallavo.talvalix.isa.a2025.common.main.preparazionecalcolo;

import it.zallavo.talvalix.isa.a2025.beans.esito.VariabileType;
import it.zallavo.talvalix.isa.a2025.beans.preparazionecalcolo.DatiTelematicoBean;
import it.zallavo.talvalix.isa.a2025.beans.preparazionecalcolo.VariabileBean;
import it.zallavo.talvalix.isa.a2025.common.main.utility.VariabiliUtility;

public class PreparatoreVariabileBean {
	private String prefissoTelematico;

	public PreparatoreVariabileBean(String prefissoTelematico) {
		this.prefissoTelematico = prefissoTelematico;
	}

	/**
	 * Package-visible, used by the panel preparers in this package. Each call returns a new bean.
	 */
	VariabileBean prepara(VariabileType variabileType) {
		VariabileBean variabileBean = new VariabileBean();

		variabileBean.setCodice(variabileType.getCodice());
		variabileBean.setNome(VariabiliUtility.escape(variabileType.getNome()));
		variabileBean.setDescrizione(VariabiliUtility.escape(variabileType.getDescrizione()));
		variabileBean.setVariabileDiAppoggio(variabileType.getVariabileDiAppoggio());
		variabileBean.setFormula(variabileType.getFormula());
		variabileBean.setSegnalazione(variabileType.getSegnalazione());
		// This flag and ultComPos go through integer2boolean, while the three flags below are
		// copied unchanged.
		variabileBean.setPunteggio(VariabiliUtility.integer2boolean(variabileType.getIsPunteggio()));
		variabileBean.setIsNonCalcolato(variabileType.getIsNonCalcolato());
		variabileBean.setIsPresente(variabileType.getIsPresente());
		variabileBean.setIsPresenteElaborazione(variabileType.getIsPresenteElaborazione());
		variabileBean.setUltComPos(VariabiliUtility.integer2boolean(variabileType.getIsUltCompPos()));

		// Without source telematic data the bean's field keeps its default.
		if (variabileType.getDatiTelematico() != null) {
			PreparatoreDatiTelematicoBean preparatoreDatiTelematicoBean = new PreparatoreDatiTelematicoBean(this.prefissoTelematico);
			DatiTelematicoBean datiTelematico = preparatoreDatiTelematicoBean.prepara(variabileType.getDatiTelematico());
			variabileBean.setDatiTelematico(datiTelematico);
		}

		if (variabileType.getDettaglioVariabile() != null) {
			// The detail preparer gets the same prefix, so nested detail is built with the
			// variable's prefix.
			PreparatoreDettaglioIndicatoreBean preparatoreDettaglioIndicatoreBean = new PreparatoreDettaglioIndicatoreBean(this.prefissoTelematico);
			variabileBean.setDettaglioVariabile(preparatoreDettaglioIndicatoreBean.prepara(variabileType.getDettaglioVariabile()));
		}

		return variabileBean;
	}	
}
