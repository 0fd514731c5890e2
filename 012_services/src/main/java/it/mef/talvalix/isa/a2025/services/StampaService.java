package it.mef.talvalix.isa.a2025.services;

import it.mef.talvalix.isa.a2025.services.exceptions.ServiceException;

import java.io.File;
import java.util.Map;

/**
 * Servizi di stampa PDF delle posizioni.
 *
 */
public interface StampaService {

	/**
	 * Stampa la posizione, con il suo esito, sul file dato.
	 * 
	 * @return "OK", oppure "KO" se il file non e' stato scritto
	 */
	String stampa(File pdfFile, Map dati) throws ServiceException;

	/**
	 * Stampa la revoca del CPB sul file dato.
	 * 
	 * @return "OK", oppure "KO" se il file non e' stato scritto
	 */
	String stampaRevocaCPB(File pdfFile, Map dati) throws ServiceException;

	/**
	 * Stampa la posizione sul file indicato dal percorso.
	 */
	void stampa(String pathFile, Map posizione) throws ServiceException;

}
