package it.mef.talvalix.isa.a2025.services.ae.trasferimento;

import it.mef.talvalix.isa.a2025.lib.isa.modello.Model;

import java.util.List;

/**
 * Comportamento da attuare per un dato in fase di trasferimento: adatta il valore del campo alle
 * celle del record che lo trasportano.
 */
public interface Adattamento {

	/**
	 * @param codice codice del campo
	 * @param model  descrizione del campo (formato, decimali)
	 * @param valore valore del campo nei dati, anche null
	 * @return le celle da scrivere nel record, nessuna se il valore non va trasferito
	 * @throws Exception se il valore non entra nello spazio disponibile o non rispetta il formato
	 */
	List<String> adatta(String codice, Model model, Object valore) throws Exception;

}
