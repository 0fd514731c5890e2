/*
 * Reuses the economic statement build for the VAT panel. Only the title changes, because the
 * inherited prepara calls this overridden title method before doing anything else.
 */
package it.zallavo.talvalix.isa.a2025.common.main.preparazionecalcolo;

import it.zallavo.talvalix.isa.a2025.beans.esito.QuadroProspettoEconomicoType;

public class PreparatoreQuadroIva extends PreparatoreQuadroProspettoEconomico {

	public PreparatoreQuadroIva(QuadroProspettoEconomicoType quadroIva) {
		super(quadroIva);
	}
	
	@Override
	void preparaTitoloQuadro() {
		quadroBean.setTitoloQuadro("IVA");
	}

}
