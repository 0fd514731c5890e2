/*
 * Describes a declaration model by its numeric id, description and encoded income type, plus an
 * int flag for natural persons.
 */
package it.mef.talvalix.isa.a2025.beans;


/**
 * Modello di dichiarazione: IDModDich e' il valore di CHIMODIC, tipoModDich la tipologia di reddito codificata.
 */
public class ModelliDichiarazioniBean {

	private Integer IDModDich;
	private String descModDich;
	private Integer tipoModDich;
	/**
	 * Primitive int, so it is 0 when never set, unlike the Integer fields, which stay null.
	 */
	private int personaFisica;

	public Integer getIDModDich() {
		return IDModDich;
	}

	public void setIDModDich(Integer IDModDich) {
		this.IDModDich = IDModDich;
	}

	public String getDescModDich() {
		return descModDich;
	}

	public void setDescModDich(String descModDich) {
		this.descModDich = descModDich;
	}

	public Integer getTipoModDich() {
		return tipoModDich;
	}

	public void setTipoModDich(Integer tipoModDich) {
		this.tipoModDich = tipoModDich;
	}

	public int getPersonaFisica() {
		return personaFisica;
	}

	public void setPersonaFisica(int personaFisica) {
		this.personaFisica = personaFisica;
	}

}
