package it.mef.talvalix.isa.a2025.dao.jpa.entities.res;

import java.io.Serializable;

/**
 * The primary key class for the modelli_dichiarazione database table: uno stesso modello puo'
 * valere sia per le persone fisiche sia per gli altri soggetti.
 * 
 */
public class ModelliDichiarazionePK implements Serializable {
	private static final long serialVersionUID = 1L;

	private int id;

	private int personaFisica;

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof ModelliDichiarazionePK)) {
			return false;
		}
		ModelliDichiarazionePK other = (ModelliDichiarazionePK) obj;
		return id == other.id && personaFisica == other.personaFisica;
	}

	@Override
	public int hashCode() {
		return 31 * id + personaFisica;
	}
}
