package it.mef.talvalix.isa.a2025.lib.isa.result;

import it.mef.talvalix.isa.a2025.lib.isa.chiave.Chiave;

import java.util.ArrayList;
import java.util.List;

/***
 * Generico risultato di qualunque attività all'interno del progetto ISA.
 */
public abstract class IsaResult {

	/***
	 * Chiave primaria dell'esito.
	 */
	private Chiave mChiave;
	
	/***
	 * Messaggio che può contenere token nel formato ##n##.
	 * Es. "Lettura del '##1##'".
	 */
	private String mMessaggio;
	
	/***
	 * Se != null al momento di dare il messaggio all'utente
	 * bisogna usare sempre il metodo getMessaggio e non usare mai mMessaggio, perché
	 * fonde la stringa del messaggio con i dati relativi ai params.
	 */
	private List<String[]> mParams;

	/***
	 * @param pChiave					Valore della chiave primaria associata all'esito.
	 * @param pMessaggio				Messaggio associato alla chiave primaria, eventualmente con token ##n##.
	 * @param pParams					Valori con cui sostituire i token del messaggio; il gruppo n-esimo sostituisce il token ##n##.
	 * 									Se il messaggio non ha token si può omettere. 
	 */
	public IsaResult(Chiave pChiave, String pMessaggio, String[]... pParams) {
		mChiave = pChiave;
		mMessaggio = pMessaggio;
		
		// With no groups mParams stays null, and getMessaggio then returns the raw message, tokens
		// included.
		if (pParams != null && pParams.length > 0) {
			mParams = new ArrayList<String[]>();
			
			// The arrays are added by reference, so later changes to the caller's arrays show in
			// the message.
			for (String[] params : pParams)
				mParams.add(params);
		}
	}

	public Chiave getChiave() {
		return mChiave;
	}

	public void setChiave(Chiave pChiave) {
		this.mChiave = pChiave;
	}

	/**
	 * Restituisce il messaggio con i token sostituiti dai params, se presenti.
	 */
	public String getMessaggio() {
		// sostituisciToken may append empty groups to mParams, so calling this can enlarge the
		// list that getParams returns.
		if (mParams != null && mParams.size() > 0)
			return ParamsResultUtil.sostituisciToken(mMessaggio, mParams);
		
		return mMessaggio;
	}
	
	public List<String[]> getParams() {
		return mParams;
	}
}
