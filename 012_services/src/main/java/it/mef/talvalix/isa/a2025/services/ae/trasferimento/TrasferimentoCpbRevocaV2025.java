package it.mef.talvalix.isa.a2025.services.ae.trasferimento;

import it.mef.talvalix.isa.a2025.services.ae.trasferimento.records.pqr.tracciati.cpb.revoca.TracciatoRecordCpbAutRevocaQProvider;

/**
 * Trasferimento della revoca del CPB: i record Q portano i soli campi P0000001-P0000003, senza
 * record R.
 */
public class TrasferimentoCpbRevocaV2025 extends TrasferimentoIsaV2024 {

	public TrasferimentoCpbRevocaV2025() {
		// Q records carry only the revocation fields, and the R record is never written.
		super(new TracciatoRecordCpbAutRevocaQProvider(), false);
	}

}
