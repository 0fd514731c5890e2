package it.mef.talvalix.isa.a2025.beans.container;

/**
 * Titolo di un quadro: la styleClass ne indica il tipo (titoloTab, titoloPannello, titoloQuadro).
 */
public class TitoloContainer {

	/**
	 * The title type lives only in styleClass; there is no separate field for it.
	 */
	private String styleClass;

	private String titolo;

	public String getStyleClass() {
		return styleClass;
	}

	public void setStyleClass(String styleClass) {
		this.styleClass = styleClass;
	}

	public String getTitolo() {
		return titolo;
	}

	public void setTitolo(String titolo) {
		this.titolo = titolo;
	}

}
