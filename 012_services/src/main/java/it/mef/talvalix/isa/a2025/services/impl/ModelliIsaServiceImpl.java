/*
 * Answers queries on ISA models through the JPA ModelliIsaDao and runs a congruence check of
 * declaration model, activity code and fiscal code. The finders pass their arguments to the DAO
 * and return its result as is. checkCongruenza applies its checks in a fixed order and stops at
 * the first failure with an EsitoCheckCongruenzaBean whose esito is COD_ATT_ESCLUSO,
 * COD_ATT_NON_VALIDO or KO plus a message. Only when every check passes does it return OK with the
 * first ISA code and the list of all codes found.
 */
package it.mef.talvalix.isa.a2025.services.impl;

import it.mef.talvalix.isa.a2025.beans.EsitoCheckCongruenzaBean;
import it.mef.talvalix.isa.a2025.beans.ModelliDichiarazioniBean;
import it.mef.talvalix.isa.a2025.beans.ModelliIsaBean;
import it.mef.talvalix.isa.a2025.dao.client.ModelliDichiarazioniDao;
import it.mef.talvalix.isa.a2025.dao.client.ModelliIsaDao;
import it.mef.talvalix.isa.a2025.dao.enums.DaoImplementationsEnum;
import it.mef.talvalix.isa.a2025.dao.exception.UnsupportedDaoException;
import it.mef.talvalix.isa.a2025.dao.factory.DaoFactory;
import it.mef.talvalix.isa.a2025.lib.ateco.AtecoPartInfo;
import it.mef.talvalix.isa.a2025.lib.ateco.AtecoSvc;
import it.mef.talvalix.isa.a2025.lib.ateco.TIPOLOGIA_ATECO;
import it.mef.talvalix.isa.a2025.lib.codici.CodiceCampo;
import it.mef.talvalix.isa.a2025.lib.isa.modello.ModelloDichiarazione;
import it.mef.talvalix.isa.a2025.lib.util.numeri.NumeriUtil;
import it.mef.talvalix.isa.a2025.services.ModelliIsaService;
import it.mef.talvalix.isa.a2025.services.exceptions.InitServiceException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
* Servizi per i modelli ISA.
 *
 */
public class ModelliIsaServiceImpl extends UserAbstractResService implements ModelliIsaService {

	/**
	 * Costruttore
	 * 
	 * @throws InitServiceException errore incapsulato
	 */
	public ModelliIsaServiceImpl() throws InitServiceException {
		super();
		
	}


	/**
	 * A null result is what checkCongruenza reads as a missing ISA row and turns into KO.
	 */
	@Override
	public ModelliIsaBean findById(String codiceIsa, String codiceAttivita, String tipoReddito) throws UnsupportedDaoException {
		ModelliIsaDao dao = (ModelliIsaDao) DaoFactory.getDao(ModelliIsaDao.class, DaoImplementationsEnum.JPA, this.getDaoManager());
		ModelliIsaBean modelliIsaBean = dao.findById(codiceIsa, codiceAttivita, tipoReddito);
		return modelliIsaBean;
	}



	@Override
	public List<ModelliIsaBean> findAllCodiciAttivita(String tipoReddito) throws UnsupportedDaoException {
		ModelliIsaDao dao = (ModelliIsaDao) DaoFactory.getDao(ModelliIsaDao.class, DaoImplementationsEnum.JPA, this.getDaoManager());
		List<ModelliIsaBean> listaModelliIsaBean = dao.findAllCodiciAttivita(tipoReddito);
		return listaModelliIsaBean;
	}
	

	@Override
	public List<ModelliIsaBean> findAllCodiciAttivitaFull() throws UnsupportedDaoException {
		ModelliIsaDao dao = (ModelliIsaDao) DaoFactory.getDao(ModelliIsaDao.class, DaoImplementationsEnum.JPA, this.getDaoManager());
		List<ModelliIsaBean> listaModelliIsaBean = dao.findAllCodiciAttivitaFull();
		return listaModelliIsaBean;
	}
	
	/**
	 * checkCongruenza calls this finder to get the candidate ISA codes for a declaration model and
	 * activity code.
	 */
	@Override
	public List<ModelliIsaBean> findByCodiciAttivitaModDich(String modDich, String codiceAttivita) throws UnsupportedDaoException {
		ModelliIsaDao dao = (ModelliIsaDao) DaoFactory.getDao(ModelliIsaDao.class, DaoImplementationsEnum.JPA, this.getDaoManager());
		List<ModelliIsaBean> listaModelliIsaBean = dao.findByCodiciAttivitaModDich(modDich, codiceAttivita);
		return listaModelliIsaBean;
	}
	
	
	@Override
	public EsitoCheckCongruenzaBean checkCongruenza(String modDich, String codiceAttivita, String codFis) throws UnsupportedDaoException {
		// Both stay null until a matching model list is found, and they are read only on the OK
		// path.
		String codiceIsa = null;
		List<String> listaCodiciIsa = null;
		
		// Built from the modDich string for the ATECO lookup only; a second instance is built
		// later for the model checks.
		ModelloDichiarazione modelloDichiarazione = new ModelloDichiarazione(modDich);
		
		//Controlla se questo codice ATECO è nella lista dei codici esclusi
		try {
			// An excluded ATECO code ends the check before any database query, and the message
			// shown comes from AtecoPartInfo.
			AtecoSvc atecoSvc = new AtecoSvc();
			AtecoPartInfo atecoPartInfo = atecoSvc.getTipologiaAteco(codiceAttivita, modelloDichiarazione);
			if(TIPOLOGIA_ATECO.escluso.equals(atecoPartInfo.getTipologiaAteco())){
				EsitoCheckCongruenzaBean esito = new EsitoCheckCongruenzaBean();
				esito.setEsito("COD_ATT_ESCLUSO");
				esito.setMessaggio(atecoPartInfo.getMessaggio());
				return esito;
			}
		} catch (IOException e) {
			// UnsupportedDaoException is the only checked exception the method declares, so an
			// IOException from reading the ATECO data is wrapped in it.
			throw new UnsupportedDaoException(e);
		}
		
		
		
		// Goes through this class's public finder rather than calling the DAO directly.
		List<ModelliIsaBean> listaModelliIsaBean = findByCodiciAttivitaModDich(modDich, codiceAttivita);
				// A null or empty list gives COD_ATT_NON_VALIDO; otherwise the first bean supplies
				// codiceIsa, so models A then B give codiceIsa A and list [A, B].
				if(listaModelliIsaBean != null &&  listaModelliIsaBean.size() >= 1) {
					//Se la lista dei ModelliIsaBean non è nulla o vuota, setto il codiceIsa (il primo della lista) e il mio array di codiciIsa
					codiceIsa = listaModelliIsaBean.get(0).getCodiceIsa();
					listaCodiciIsa = new ArrayList<String>();
					for(ModelliIsaBean modelliIsaBean : listaModelliIsaBean) {
						listaCodiciIsa.add(modelliIsaBean.getCodiceIsa());
					}
				}else {
						EsitoCheckCongruenzaBean esito = new EsitoCheckCongruenzaBean();
						esito.setEsito("COD_ATT_NON_VALIDO");
						esito.setMessaggio("Il Codice Attività non è corretto");
						return esito;
				}
				
		
		
				
				ModelloDichiarazione modelloDichiarazioneObj = new ModelloDichiarazione(modDich);
				
				//Verifica che il modello dichiarazione sia previsto per il tipo di soggetto (persona fisica o no)
				
				ModelliDichiarazioniDao dDao = (ModelliDichiarazioniDao) DaoFactory.getDao(ModelliDichiarazioniDao.class, DaoImplementationsEnum.JPA, this.getDaoManager());
				// A fiscal code that NumeriUtil.isNumeric accepts is treated as not a persona
				// fisica and gives flag 0; any other code gives flag 1.
				boolean isPersonaFisica = !NumeriUtil.isNumeric(codFis);
				ModelliDichiarazioniBean modDichBean = new ModelliDichiarazioniBean();
				// The probe bean carries only the model id and the flag, and isModelloPresente
				// decides whether that pair is allowed.
				modDichBean.setIDModDich(modelloDichiarazioneObj.getValoreModelloDichiarazione());
				modDichBean.setPersonaFisica(isPersonaFisica ? 1 : 0);
				// A disallowed model and a missing ISA row return the same KO message, so the
				// caller cannot tell the two cases apart.
				if(!dDao.isModelloPresente(modDichBean)) {
					EsitoCheckCongruenzaBean esito = new EsitoCheckCongruenzaBean();
					esito.setEsito("KO");
					esito.setMessaggio("Incoerenza tra \"Modello dichiarazione\", \"Codice Fiscale\" e \"Codice Attività\"");
					return esito;

				}else {
					ModelliIsaDao iDao = (ModelliIsaDao) DaoFactory.getDao(ModelliIsaDao.class, DaoImplementationsEnum.JPA, this.getDaoManager());
					// Only the first ISA code is checked, using the encoded string form of the
					// tipo reddito, the same form findById expects.
					ModelliIsaBean modelliIsaBean = iDao.findById(codiceIsa, codiceAttivita, modelloDichiarazioneObj.getTipoReddito().getStringaCodificata());
					if(modelliIsaBean == null) {
						EsitoCheckCongruenzaBean esito = new EsitoCheckCongruenzaBean();
						esito.setEsito("KO");
						esito.setMessaggio("Incoerenza tra \"Modello dichiarazione\", \"Codice Fiscale\" e \"Codice Attività\"");
						return esito;
					}else {
						EsitoCheckCongruenzaBean esito = new EsitoCheckCongruenzaBean();
						
						esito.setCodiceIsa(codiceIsa);
						esito.setListaCodiciIsa(listaCodiciIsa);
						esito.setEsito("OK");
						// For a double-income model the result also names field Y0100201 as the
						// income-type field; otherwise that field is left unset.
						if(modelliIsaBean.getDoppioReddito()) esito.setCodiceCampoTipologiaReddito(CodiceCampo.Y0100201.name());
						
						return esito;
					}
				}
	}

	
	

}
