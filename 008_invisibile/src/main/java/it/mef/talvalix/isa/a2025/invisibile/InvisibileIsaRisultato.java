/*
 * Holds every result gathered for a run, in the order it was added; getListaResult returns the
 * field itself, not a copy.
 */
package it.mef.talvalix.isa.a2025.invisibile;

import it.mef.talvalix.isa.a2025.lib.isa.result.IsaResult;

import java.util.ArrayList;
import java.util.List;

class InvisibileIsaRisultato {
	private List<IsaResult> mListaResult = new ArrayList<IsaResult>();

	public InvisibileIsaRisultato() {

	}

	public List<IsaResult> getListaResult() {
		return mListaResult;
	}

	public void addIsaResult(IsaResult isaResult) {
		mListaResult.add(isaResult);
	}

}
