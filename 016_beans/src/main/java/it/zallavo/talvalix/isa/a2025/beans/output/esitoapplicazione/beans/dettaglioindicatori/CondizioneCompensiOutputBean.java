/*
 * Wraps a list of conditional text beans under one property, with a toString for logging.
 */
package it.zallavo.talvalix.isa.a2025.beans.output.esitoapplicazione.beans.dettaglioindicatori;

import java.util.List;

public class CondizioneCompensiOutputBean {

	/**
	 * Not initialised, so it stays null until set, and toString then prints it as null.
	 */
	private List<TestoCondizionaleOutputBean> testiCondizioneCompensi;

	public List<TestoCondizionaleOutputBean> getTestiCondizioneCompensi() {
		return testiCondizioneCompensi;
	}

	public void setTestiCondizioneCompensi(List<TestoCondizionaleOutputBean> testiCondizioneCompensi) {
		this.testiCondizioneCompensi = testiCondizioneCompensi;
	}

	@Override
	public String toString() {
		return "CondizioneCompensiOutputBean [testiCondizioneCompensi=" + testiCondizioneCompensi + "]";
	}

}
