/*
 * Holds a whole ISA model in memory: field descriptions, field code lists, quadri, outcome,
 * precalculated fields and checks. Builders fill the returned lists and maps in place, and several
 * maps must agree on their keys before quadri are loaded.
 */
package it.mef.talvalix.isa.a2025.lib.isa.modello;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Modello ISA in memoria: campi, quadri, esito, precalcolate e controlli.
 * Liste e mappe sono restituite vive: chi costruisce il modello le riempie.
 */
public class ModelloIsa {

	private String codiceModello;
	private TipologiaReddito tipologiaReddito;
	/**
	 * Set only; nothing in this class reads it back.
	 */
	private int annoDecorrenza;
	/**
	 * Stays null until a builder sets it.
	 */
	private Precalcolate precalcolateSpecifiche;

	private List<Ateco> listaAttivita = new ArrayList<Ateco>();
	private List<String> listaCodiciCampoAltriDati = new ArrayList<String>();
	private List<String> listaCodiciCampoModello = new ArrayList<String>();
	private List<String> listaIdQuadri = new ArrayList<String>();
	/**
	 * One group per controlli tag in the model, each tagged with its income type or null.
	 */
	private List<Controlli> listaControlli = new ArrayList<Controlli>();
	/**
	 * One group per income type read from the general check files; a two-income model gets two
	 * groups, IMPRESA then AUTONOMO.
	 */
	private List<Controlli> listaControlliGenerali = new ArrayList<Controlli>();
	private List<Esito> listaEsito = new ArrayList<Esito>();
	/**
	 * Keyed by quadro id; each list must be created by the caller, since this class adds no
	 * entries.
	 */
	private Map<String, List<String>> mappaIdQuadroListaCodiciCampo = new HashMap<String, List<String>>();
	/**
	 * Must hold an empty list for every key of mappaTuttiModelPerReddito before quadri are loaded,
	 * because IsaJaxbQuadroBuilder calls get(...).add without a null check.
	 */
	private Map<TipologiaReddito, List<String>> mappaListaCodiciCampoModelloPerReddito = new HashMap<TipologiaReddito, List<String>>();
	private Map<String, Model> mappaTuttiModel = new HashMap<String, Model>();
	/**
	 * Its keys decide which income types the model has: IsaJaxbQuadroBuilder copies this key set
	 * to choose where each field goes.
	 */
	private Map<TipologiaReddito, Map<String, Model>> mappaTuttiModelPerReddito = new HashMap<TipologiaReddito, Map<String, Model>>();
	/**
	 * Filled together with mappingsCodiceId and only when both id and code are non-null, so the
	 * two maps stay inverse unless codes or ids repeat.
	 */
	private Map<String, String> mappingsIdCodice = new HashMap<String, String>();
	private Map<String, String> mappingsCodiceId = new HashMap<String, String>();

	public String getCodiceModello() {
		return codiceModello;
	}

	public void setCodiceModello(String codiceModello) {
		this.codiceModello = codiceModello;
	}

	public void setTipologiaReddito(TipologiaReddito tipologiaReddito) {
		this.tipologiaReddito = tipologiaReddito;
	}

	public void setAnnoDecorrenza(int annoDecorrenza) {
		this.annoDecorrenza = annoDecorrenza;
	}

	public Precalcolate getPrecalcolateSpecifiche() {
		return precalcolateSpecifiche;
	}

	public void setPrecalcolateSpecifiche(Precalcolate precalcolateSpecifiche) {
		this.precalcolateSpecifiche = precalcolateSpecifiche;
	}

	public List<Ateco> getListaAttivita() {
		return listaAttivita;
	}

	public List<String> getListaCodiciCampoAltriDati() {
		return listaCodiciCampoAltriDati;
	}

	/**
	 * @return i codici dei campi dei quadri.
	 */
	public List<String> getListaCodiciCampoModello() {
		return listaCodiciCampoModello;
	}

	public List<String> getListaIdQuadri() {
		return listaIdQuadri;
	}

	public List<Controlli> getListaControlli() {
		return listaControlli;
	}

	public List<Controlli> getListaControlliGenerali() {
		return listaControlliGenerali;
	}

	public List<Esito> getListaEsito() {
		return listaEsito;
	}

	/**
	 * @return per ogni id quadro (es. "QUADRO_P") i codici dei suoi campi.
	 */
	public Map<String, List<String>> getMappaIdQuadroListaCodiciCampo() {
		return mappaIdQuadroListaCodiciCampo;
	}

	public Map<TipologiaReddito, List<String>> getMappaListaCodiciCampoModelloPerReddito() {
		return mappaListaCodiciCampoModelloPerReddito;
	}

	/**
	 * Returns null for an income type that is not a key of the map.
	 */
	public List<String> getMappaListaCodiciCampoModelloPerReddito(TipologiaReddito tipologiaReddito) {
		return mappaListaCodiciCampoModelloPerReddito.get(tipologiaReddito);
	}

	/**
	 * @return tutti i campi del modello per codice campo.
	 */
	public Map<String, Model> getMappaTuttiModel() {
		return mappaTuttiModel;
	}

	public Map<TipologiaReddito, Map<String, Model>> getMappaTuttiModelPerReddito() {
		return mappaTuttiModelPerReddito;
	}

	/**
	 * Returns null for an income type the model does not have.
	 */
	public Map<String, Model> getMappaTuttiModelPerReddito(TipologiaReddito tipologiaReddito) {
		return mappaTuttiModelPerReddito.get(tipologiaReddito);
	}

	/**
	 * @return per ogni id di campo il codice campo.
	 */
	public Map<String, String> getMappingsIdCodice() {
		return mappingsIdCodice;
	}

	/**
	 * @return per ogni codice campo il suo id, usato dal motore di calcolo.
	 */
	public Map<String, String> getMappingsCodiceId() {
		return mappingsCodiceId;
	}
}
