/*
 * Derives a light and a dark color from a model code. The constructor reads the code's second
 * character and upper-cases it. It resolves that character to a LETTERA_X_MACROAREA constant, then
 * copies the matching pair from COLORI_X_MACROAREA into two fields that the getters return. All
 * the work happens once, inside the constructor.
 */
package it.mef.talvalix.isa.a2025.lib.stampa.v1.common;

import java.awt.Color;

public class ColoreModelloSvc {

	/**
	 * Both fields stay null only until the constructor's switch assigns them; each letter accepted
	 * by valueOf reaches a branch that sets both.
	 */
	Color coloreChiaro = null;
	Color coloreScuro = null;

	public Color getColoreChiaro() {
		return coloreChiaro;
	}

	public Color getColoreScuro() {
		return coloreScuro;
	}

	/**
	 * A code shorter than two characters throws StringIndexOutOfBoundsException, and a second
	 * character other than P, A, M, D, G or K (in either case) throws IllegalArgumentException
	 * from valueOf, so no instance is returned.
	 */
	public ColoreModelloSvc(String codiceIsa) {

		esegui(codiceIsa);
	}

	private void esegui(String codiceIsa) {

		// For "ad02u" this takes index 1, "d", and upper-cases it to "D", which the switch maps to
		// manifatture, the green pair.
		final String macroarea = codiceIsa.substring(1, 2).toUpperCase();
		LETTERA_X_MACROAREA letteraMacroarea = LETTERA_X_MACROAREA.valueOf(macroarea);

		// The colors are read from COLORI_X_MACROAREA by area name, not from the color fields of
		// the letter constant itself.
		switch (letteraMacroarea) {
		case A:
			this.coloreChiaro = COLORI_X_MACROAREA.agricoltura.coloreChiaro;
			this.coloreScuro = COLORI_X_MACROAREA.agricoltura.coloreScuro;
			break;
		case D:
			this.coloreChiaro = COLORI_X_MACROAREA.manifatture.coloreChiaro;
			this.coloreScuro = COLORI_X_MACROAREA.manifatture.coloreScuro;
			break;
		case G:
			this.coloreChiaro = COLORI_X_MACROAREA.servizi.coloreChiaro;
			this.coloreScuro = COLORI_X_MACROAREA.servizi.coloreScuro;
			break;
		case K:
			this.coloreChiaro = COLORI_X_MACROAREA.professionisti.coloreChiaro;
			this.coloreScuro = COLORI_X_MACROAREA.professionisti.coloreScuro;
			break;
		case M:
			this.coloreChiaro = COLORI_X_MACROAREA.commercio.coloreChiaro;
			this.coloreScuro = COLORI_X_MACROAREA.commercio.coloreScuro;
			break;
		case P:
			this.coloreChiaro = COLORI_X_MACROAREA.revocacpb.coloreChiaro;
			this.coloreScuro = COLORI_X_MACROAREA.revocacpb.coloreScuro;
			break;
		default:
			this.coloreChiaro = COLORI_X_MACROAREA.servizi.coloreChiaro;
			this.coloreScuro = COLORI_X_MACROAREA.servizi.coloreScuro;
			break;
		}
	}

	/**
	 * revocacpb and commercio hold the same red pair, so letters P and M get identical colors.
	 */
	enum COLORI_X_MACROAREA implements COLORI_GESTITI {

		revocacpb(ROSSO_C, ROSSO_S),
		agricoltura(GIALLO_C, GIALLO_S),
		commercio(ROSSO_C, ROSSO_S),
		manifatture(VERDE_C, VERDE_S),
		servizi(BLU_C, BLU_S),
		professionisti(ROSA_C, ROSA_S);

		Color coloreChiaro;
		Color coloreScuro;
		String letteraMacroarea;

		COLORI_X_MACROAREA(Color colorec, Color coloreS) {
			this.coloreChiaro = colorec;
			this.coloreScuro = coloreS;
		}
	}

	enum LETTERA_X_MACROAREA implements COLORI_GESTITI {

		P(ROSSO_C, ROSSO_S),
		A(GIALLO_C, GIALLO_S),
		M(ROSSO_C, ROSSO_S),
		D(VERDE_C, VERDE_S),
		G(BLU_C, BLU_S),
		K(ROSA_C, ROSA_S);

		Color coloreChiaro;
		Color coloreScuro;
		String letteraMacroarea;

		LETTERA_X_MACROAREA(Color colorec, Color coloreS) {
			this.coloreChiaro = colorec;
			this.coloreScuro = coloreS;
		}

	}

	/**
	 * Each hue has a pair; judged by the RGB values, the _C color is the pale tint and the _S
	 * color the strong shade.
	 */
	private interface COLORI_GESTITI {

		Color ROSA_C = new Color(230, 216, 234);
		Color ROSA_S = new Color(145, 39, 143);
		Color BLU_C = new Color(212, 211, 231);
		Color BLU_S = new Color(43, 56, 144);
		Color ROSSO_C = new Color(239, 214, 205);
		Color ROSSO_S = new Color(190, 30, 45);
		Color VERDE_C = new Color(209, 218, 208);
		Color VERDE_S = new Color(0, 103, 56);
		Color GIALLO_C = new Color(236, 226, 209);
		Color GIALLO_S = new Color(171, 128, 38);

	}
}
