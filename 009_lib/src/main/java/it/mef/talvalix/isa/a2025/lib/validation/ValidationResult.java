package it.mef.talvalix.isa.a2025.lib.validation;

import it.mef.talvalix.isa.a2025.lib.isa.TipoRecord;
import it.mef.talvalix.isa.a2025.lib.isa.chiave.Chiave;
import it.mef.talvalix.isa.a2025.lib.isa.result.IsaResult;

/***
 * Esito di un controllo di validazione: tipo record, gravita', codice errore e messaggio.
 */
public class ValidationResult extends IsaResult {

	private TipoRecord mTipoRecord;
	private TipologiaGravitaValidationResult mGravita;
	private String mCodiceErrore;

	/***
	 * @param pCampi	valori con cui sostituire i token ##n## del messaggio.
	 */
	public ValidationResult(Chiave pChiave, TipoRecord pTipoRecord, TipologiaGravitaValidationResult pGravita,
			String pCodiceErrore, String pMessaggio, String[]... pCampi) {
		// IsaResult takes the message and the ##n## replacements; this class adds only the record
		// type, gravity and code.
		super(pChiave, pMessaggio, pCampi);
		mTipoRecord = pTipoRecord;
		mGravita = pGravita;
		mCodiceErrore = pCodiceErrore;
	}

	/***
	 * Codice, gravita' e messaggio sono quelli del codice errore.
	 */
	public ValidationResult(Chiave pChiave, TipoRecord pTipoRecord, CodiceErroreValidazione pCodiceErrore, String[]... pCampi) {
		// A null error code throws here before any field is set, because its getters are called
		// first.
		this(pChiave, pTipoRecord, pCodiceErrore.getGravita(), pCodiceErrore.getCodice(), pCodiceErrore.getMessaggio(), pCampi);
	}

	public TipoRecord getTipoRecord() {
		return mTipoRecord;
	}

	public TipologiaGravitaValidationResult getTipologiaGravita() {
		return mGravita;
	}

	public String getCodiceErrore() {
		return mCodiceErrore;
	}
}
