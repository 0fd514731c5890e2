package it.mef.talvalix.isa.a2025.lib.util.exception;

import java.io.PrintWriter;
import java.io.StringWriter;

public class ExceptionUtil {

	/**
	 * @return lo stack trace dell'eccezione come testo.
	 */
	public static String exceptionToString(Exception e) {
		StringWriter sw = new StringWriter();
		// Captures the full trace, including causes, into one string.
		e.printStackTrace(new PrintWriter(sw));
		return sw.toString();
	}
}
