/*
 * Service for the stored positions. Each query and save method fetches the JPA PosizioniDao from
 * DaoFactory, bound to the inherited dao manager, and hands the call to it. Interactive saves and
 * JSON restores choose a document number before saving. restoreTelematico walks a telematic file
 * one declaration at a time with SchedarioPQR. For each declaration it either stores the
 * declaration through memorizza and MemorizzaUtil or keeps its validation errors, and it returns
 * every result that did not end in a store. Precalculated files are parsed by PrecalcolateReader
 * and then saved one by one.
 */
package it.mef.talvalix.isa.a2025.services.impl;

import it.mef.talvalix.isa.a2025.beans.PosizioniBean;
import it.mef.talvalix.isa.a2025.beans.esito.EsitoPosizioneBean;
import it.mef.talvalix.isa.a2025.dao.client.PosizioniDao;
import it.mef.talvalix.isa.a2025.dao.enums.DaoImplementationsEnum;
import it.mef.talvalix.isa.a2025.dao.exception.UnsupportedDaoException;
import it.mef.talvalix.isa.a2025.dao.factory.DaoFactory;
import it.mef.talvalix.isa.a2025.dao.factory.EntityManagerConfiguration;
import it.mef.talvalix.isa.a2025.lib.isa.modello.Model;
import it.mef.talvalix.isa.a2025.lib.isa.modello.ModelloDichiarazione;
import it.mef.talvalix.isa.a2025.lib.isa.modello.ModelloIsa;
import it.mef.talvalix.isa.a2025.lib.isa.modello.TipologiaReddito;
import it.mef.talvalix.isa.a2025.lib.isa.result.IsaResult;
import it.mef.talvalix.isa.a2025.lib.validation.ValidationResult;
import it.mef.talvalix.isa.a2025.lib.xml.io.jaxbed.base.builder.IsaJaxbBuilder;
import it.mef.talvalix.isa.a2025.services.ComuniService;
import it.mef.talvalix.isa.a2025.services.PosizioniService;
import it.mef.talvalix.isa.a2025.services.ServiceFactory;
import it.mef.talvalix.isa.a2025.services.ae.elaborazione.Dichiarativo;
import it.mef.talvalix.isa.a2025.services.ae.elaborazione.records.pqr.MapperPQR;
import it.mef.talvalix.isa.a2025.services.ae.elaborazione.records.pqr.SchedarioPQR;
import it.mef.talvalix.isa.a2025.services.exceptions.InitServiceException;
import it.mef.talvalix.isa.a2025.services.memorizza.MemorizzaUtil;
import it.mef.talvalix.isa.a2025.services.precalcolate.PrecalcolateReader;
import it.mef.talvalix.isa.a2025.services.precalcolate.PrecalcolateReaderResult;
import it.mef.talvalix.isa.a2025.services.reader.PosizioneJsonReader;
import it.mef.talvalix.isa.a2025.services.utility.PosizioneHelper;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
* Servizi per le posizioni.
*
*/
public class PosizioniServiceImpl extends UserAbstractPosService implements PosizioniService {

	/**
	 * Messaggio di MemorizzaUtil per una dichiarazione salvata
	 */
	private static final String MSG_ISA_MEMORIZZATO = "Isa memorizzato.";

	/**
	 * Costruttore sul database delle posizioni di default
	 * 
	 * @throws InitServiceException errore incapsulato
	 */
	public PosizioniServiceImpl() throws InitServiceException {
		super();
	}

	/**
	 * Costruttore
	 * 
	 * @param entityManagerConfiguration database delle posizioni
	 * @throws InitServiceException errore incapsulato
	 */
	public PosizioniServiceImpl(EntityManagerConfiguration entityManagerConfiguration) throws InitServiceException {
		super(entityManagerConfiguration);
	}

	/**
	 * Every public data method goes through here, so each call asks DaoFactory for the JPA
	 * implementation tied to getDaoManager() from the superclass.
	 */
	private PosizioniDao getDao() throws UnsupportedDaoException {
		return (PosizioniDao) DaoFactory.getDao(PosizioniDao.class, DaoImplementationsEnum.JPA, getDaoManager());
	}

	@Override
	public PosizioniBean findByChiave(PosizioniBean chiave) throws Exception {
		return getDao().findByChiave(chiave);
	}

	@Override
	public List<PosizioniBean> searchPosizioni(PosizioniBean chiave) throws Exception {
		return getDao().searchPosizioni(chiave);
	}

	@Override
	public List<PosizioniBean> searchPrecompilate() throws Exception {
		return getDao().searchPrecompilate();
	}

	@Override
	public List<PosizioniBean> findAllPosizioni() throws Exception {
		return getDao().findAll();
	}

	@Override
	public PosizioniBean getPrecalcolo(PosizioniBean chiave) throws Exception {
		return getDao().getPrecalcolo(chiave);
	}

	@Override
	public int getNextNumeroDocumento(PosizioniBean chiave) throws Exception {
		return getDao().getNextNumeroDocumento(chiave);
	}

	@Override
	public void save(PosizioniBean posizione) throws Exception {
		getDao().save(posizione);
	}

	@Override
	public Integer saveDaInterattivo(PosizioniBean posizione) throws Exception {
		// l'esito salvato nel JSON e' quello dei dati salvati
		PosizioneHelper.preparaSalvaStampaInterattivo(posizione);
		// Zero counts as unset, the same as null. A position that arrives with number 0 gets the
		// next free number for its key. A non-zero number is kept as it is.
		if (posizione.getNumeroDocumento() == null || posizione.getNumeroDocumento().intValue() == 0) {
			posizione.setNumeroDocumento(getNextNumeroDocumento(posizione));
		}
		save(posizione);
		// The number actually saved is returned, because the caller cannot know it when it was
		// assigned just above.
		return posizione.getNumeroDocumento();
	}

	@Override
	public void deletePosizione(PosizioniBean chiave) throws Exception {
		getDao().deletePosizione(chiave);
	}

	@Override
	public void restorePosizione(InputStream inputStream) throws Exception {
		// A parse failure propagates before anything is saved.
		PosizioniBean posizione = new PosizioneJsonReader().readJsonPosizione(inputStream);
		// la posizione ripristinata si aggiunge a quelle della sua chiave
		posizione.setNumeroDocumento(getNextNumeroDocumento(posizione));
		save(posizione);
	}

	@Override
	public List<IsaResult> restoreTelematico(String fileName) throws Exception {
		List<IsaResult> listaNonMemorizzati = new ArrayList<IsaResult>();
		// One ComuniService is fetched before the loop and shared by every declaration for the
		// province lookups.
		ComuniService comuniService = (ComuniService) ServiceFactory.getServiceManaged(ComuniService.class);
		// try-with-resources closes the file even when memorizza throws. Such an exception ends
		// the loop and propagates, so no list is returned for the declarations already processed.
		try (InputStream inputStream = new FileInputStream(fileName)) {
			SchedarioPQR schedario = new SchedarioPQR(inputStream);
			Dichiarativo dichiarativo = schedario.dichiarativoSuccessivo();
			while (dichiarativo != null) {
				// This list belongs to the schedario and is not reset by reading. The clear in the
				// else branch makes sure the next declaration is judged only on its own errors.
				List<ValidationResult> listaValidationResult = schedario.getValidationService().getListaValidationResult();
				if (listaValidationResult.isEmpty()) {
					// memorizza returns an empty list when the declaration was stored, so only
					// failures accumulate here.
					listaNonMemorizzati.addAll(memorizza(dichiarativo, comuniService));
				} else {
					// errori di struttura: la dichiarazione non si salva
					listaNonMemorizzati.addAll(listaValidationResult);
					listaValidationResult.clear();
				}
				// dichiarativoSuccessivo returning null ends the file and the loop.
				dichiarativo = schedario.dichiarativoSuccessivo();
			}
		}
		// An empty list means every declaration in the file was stored.
		return listaNonMemorizzati;
	}

	/**
	 * Salva una dichiarazione del file telematico, come il programma batch con l'opzione di
	 * memorizzazione.
	 * 
	 * @return i risultati se la dichiarazione non e' stata salvata, altrimenti lista vuota
	 */
	private List<IsaResult> memorizza(Dichiarativo dichiarativo, ComuniService comuniService) throws Exception {
		String anno = dichiarativo.getAnnoModello();
		String modelloDichiarazione = dichiarativo.getModelloDichiarazione();
		ModelloIsa modelloIsa = new IsaJaxbBuilder(anno, dichiarativo.getModello()).buildModelloIsa();

		// solo i campi del tipo reddito della dichiarazione
		TipologiaReddito tipologiaReddito = new ModelloDichiarazione(modelloDichiarazione).getTipoReddito();
		// The full field map and the code list are replaced in place with those of the
		// declaration's income type. The mapper and the province loop below then see only those
		// fields.
		modelloIsa.getMappaTuttiModel().clear();
		modelloIsa.getMappaTuttiModel().putAll(modelloIsa.getMappaTuttiModelPerReddito(tipologiaReddito));
		modelloIsa.getListaCodiciCampoModello().clear();
		modelloIsa.getListaCodiciCampoModello().addAll(modelloIsa.getMappaListaCodiciCampoModelloPerReddito(tipologiaReddito));

		MapperPQR mapper = new MapperPQR(modelloIsa, true);
		Map<String, Object> dati = mapper.creMappa(dichiarativo);
		// Any mapping error stops this declaration before the province loop and storing. The
		// errors come back as its results.
		List<ValidationResult> listaValidationResult = mapper.getValidationService().getListaValidationResult();
		if (!listaValidationResult.isEmpty()) {
			return new ArrayList<IsaResult>(listaValidationResult);
		}

		// la provincia di ogni comune, come la imposta l'interfaccia
		for (String codiceCampo : new ArrayList<String>(dati.keySet())) {
			Model model = modelloIsa.getMappaTuttiModel().get(codiceCampo);
			// Codes with no Model in the narrowed map are left without a province.
			if (model != null) {
				PosizioneHelper.aggiungiProvinciaAlComune(comuniService, dati, codiceCampo, model);
			}
		}

		List<IsaResult> listaNonMemorizzati = new ArrayList<IsaResult>();
		// Results whose message equals MSG_ISA_MEMORIZZATO mark a successful store and are
		// dropped. If MemorizzaUtil returns only that message, the method returns an empty list.
		for (IsaResult isaResult : new MemorizzaUtil().memorizza(this, modelloIsa, modelloDichiarazione, anno, dati)) {
			if (!MSG_ISA_MEMORIZZATO.equals(isaResult.getMessaggio())) {
				listaNonMemorizzati.add(isaResult);
			}
		}
		return listaNonMemorizzati;
	}

	@Override
	public PrecalcolateReaderResult getListaPrecalcolate(String fileName) throws Exception {
		// The stream is closed here once the reader has finished, whatever the outcome.
		try (InputStream inputStream = new FileInputStream(fileName)) {
			return new PrecalcolateReader().leggi(inputStream);
		}
	}

	@Override
	public void uploadPrecalcolati(List<PosizioniBean> listaPrecalcolate) throws Exception {
		// Each precalculated position is saved as built by the reader, with document number 0, and
		// no new number is taken. An exception stops the loop and propagates.
		for (PosizioniBean precalcolata : listaPrecalcolate) {
			save(precalcolata);
		}
	}

	@Override
	public EsitoPosizioneBean calcoloPosizione(Map<String, Object> dati) throws Exception {
		// Pure delegation: the calculation does not touch the DAO.
		return PosizioneHelper.calcoloPosizione(dati);
	}

}
