package it.talvalix.isa.validazione;

import it.talvalix.isa.calcolo.Controllo;
import it.talvalix.isa.calcolo.util.ValidationException;

import java.util.List;
import java.util.Map;

/**
 * Esegue le formule dei controlli sui dati di una posizione.
 */
public interface IsaValidationService {

	/**
	 * I dati sono la tabella dei simboli delle formule (le assegnazioni vi restano); lancia
	 * ValidationException con la descrizione di ogni controllo non superato.
	 */
	public void validate(Map<String, Object> dati, List<Controllo> controlli) throws ValidationException;
}
