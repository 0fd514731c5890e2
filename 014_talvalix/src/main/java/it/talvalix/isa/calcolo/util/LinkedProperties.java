package it.talvalix.isa.calcolo.util;

import java.util.Properties;

/**
 * Properties delle chiavi dei vettori (IsaConfigCache).
 */
public class LinkedProperties extends Properties {

	/**
	 * Fixed so that serialized instances stay readable across builds.
	 */
	private static final long serialVersionUID = 2946271328463910472L;
}
