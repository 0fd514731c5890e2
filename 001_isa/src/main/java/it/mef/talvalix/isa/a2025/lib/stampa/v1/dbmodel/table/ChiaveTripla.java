/*
 * Joins three string parts into a single map key separated by "~", and can split such a key back
 * into its parts. The model tables use it wherever one column is not unique enough.
 */
package it.mef.talvalix.isa.a2025.lib.stampa.v1.dbmodel.table;

import java.util.StringTokenizer;
import java.util.Vector;

public class ChiaveTripla {
	public String key1="";
	public String key2="";
	public String key3="";
	String keyCumulativa="";
	final String token ="~";
	public ChiaveTripla(String k1, String k2, String k3)
	{
		key1=k1;
		key2=k2;
		key3=k3;
		// For example, parts "A", "B" and "C" give "A~B~C". All three parts must be non-null,
		// because String.concat throws on a null receiver or argument.
		keyCumulativa=key1.concat(token).concat(k2).concat(token).concat(k3);
	}
	public String getKeyComulativa()
	{
		return keyCumulativa;
	}
	public String getKey1()
	{
		return key1;
	}
	public String getKey2()
	{
		return key2;
	}
	public String getKey3()
	{
		return key3;
	}
	/**
	 * Returns the stored parts directly instead of re-splitting the joined key, so empty parts and
	 * parts containing "~" come back unchanged.
	 */
	public Vector<String> getKeyCumulativaSpezzata()
	{
		Vector<String> chiaviDivise = new Vector<String>();
		chiaviDivise.add(key1);
		chiaviDivise.add(key2);
		chiaviDivise.add(key3);		
		return chiaviDivise;
	}
	/**
	 * Splits any joined key, not only this instance's key.
	 */
	public Vector<String> parseChiaveComulativa(String chiave)
	{
		Vector<String> v = new Vector<String>(); 
		// StringTokenizer merges adjacent separators and drops empty tokens. For example, "A~~C"
		// yields [A, C], not three parts, and a part that itself contains "~" splits further.
		StringTokenizer st = new StringTokenizer(chiave, token);
		while (st.hasMoreTokens())
		{
			v.add(st.nextToken());
		}
		return v;
	}

}
