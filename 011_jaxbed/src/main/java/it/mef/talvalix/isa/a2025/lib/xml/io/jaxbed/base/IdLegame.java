/*
 * Enumerates two link identifiers, with no fields or behaviour of their own.
 */
package it.mef.talvalix.isa.a2025.lib.xml.io.jaxbed.base;

public enum IdLegame 
{
	NumeroComplessivoQuadriMultipli,
	ProvinciaDaCodiceCatastale
}
