package it.mef.talvalix.isa.a2025.lib.isa.modello.elementi.cella;

/**
 * La classe serve a disegnare elementi vuoti con il solo scopo di riempire la cella.
 * Quindi in pratica fare gap orizzontali o verticali.
 */
public class Gap extends AElementoCellaBase {
}
