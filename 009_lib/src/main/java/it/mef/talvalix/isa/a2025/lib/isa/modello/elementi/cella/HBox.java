package it.mef.talvalix.isa.a2025.lib.isa.modello.elementi.cella;

import it.mef.talvalix.isa.a2025.lib.isa.modello.elementi.Cella;

import java.util.List;

/**
 * Elemento che permette di inserire più celle orizzontali in un'unica cella.
 */
public class HBox extends AElementoCellaBase {
	/**
	 * Not initialised and has no accessors here, so it stays null.
	 */
	private List<Cella> celle;
}
