package it.mef.talvalix.isa.a2025.services.ae.trasferimento;

import it.mef.talvalix.isa.a2025.services.ae.trasferimento.records.pqr.tracciati.cpb.autonomo.soloquadrop.TracciatoRecordCpbAutQuadroPQProvider;

/**
 * Trasferimento dell'adesione al CPB con invio autonomo: i record Q portano i soli campi del quadro
 * P, senza record R.
 */
public class TrasferimentoCpbSoloQuadroPV2025 extends TrasferimentoIsaV2024 {

	public TrasferimentoCpbSoloQuadroPV2025() {
		// Q records carry only the quadro P fields, and the R record is never written, even when
		// notes are present.
		super(new TracciatoRecordCpbAutQuadroPQProvider(), false);
	}

}
