/*
 * Checked exception that the calculation services use to wrap failures of diagnostics, model
 * building or elaboration. Each constructor only delegates to Exception.
 */
package it.mef.talvalix.isa.a2025.services.calcolo;

public class CalcoloException extends Exception {

	public CalcoloException() {
		super();
	}

	public CalcoloException(String arg0) {
		super(arg0);
	}

	public CalcoloException(Throwable arg0) {
		super(arg0);
	}

	public CalcoloException(String arg0, Throwable arg1) {
		super(arg0, arg1);
	}

	/**
	 * The two flags are Exception's enableSuppression and writableStackTrace.
	 */
	public CalcoloException(String arg0, Throwable arg1, boolean arg2, boolean arg3) {
		super(arg0, arg1, arg2, arg3);
	}

}
