/*
 * Builds an in-memory ModelloIsa from the XML model that IsaXmlIO reads for one year and ISA code.
 * buildModelloIsa runs build once and caches the result. build fills collections owned by the
 * ModelloIsa in a fixed order: quadro ids, the per-income buckets, header data, activities,
 * altriDati fields, precalcolate, esiti, controls and quadri. The helpers share a global field map
 * keyed by codice, one field map per income type, and the two-way id/codice mappings. The
 * per-income buckets must exist before any helper runs, because the helpers only write into
 * buckets that are already present.
 */
package it.mef.talvalix.isa.a2025.lib.xml.io.jaxbed.base.builder;

import it.mef.talvalix.isa.a2025.lib.formati.DescrizioneFormato;
import it.mef.talvalix.isa.a2025.lib.formati.TipoFormato;
import it.mef.talvalix.isa.a2025.lib.isa.modello.Ateco;
import it.mef.talvalix.isa.a2025.lib.isa.modello.Controlli;
import it.mef.talvalix.isa.a2025.lib.isa.modello.Esito;
import it.mef.talvalix.isa.a2025.lib.isa.modello.Formato;
import it.mef.talvalix.isa.a2025.lib.isa.modello.Legame;
import it.mef.talvalix.isa.a2025.lib.isa.modello.Model;
import it.mef.talvalix.isa.a2025.lib.isa.modello.ModelloIsa;
import it.mef.talvalix.isa.a2025.lib.isa.modello.Parametro;
import it.mef.talvalix.isa.a2025.lib.isa.modello.Precalcolate;
import it.mef.talvalix.isa.a2025.lib.isa.modello.TipologiaPrecalcolo;
import it.mef.talvalix.isa.a2025.lib.isa.modello.TipologiaReddito;
import it.mef.talvalix.isa.a2025.lib.isa.modello.Valore;
import it.mef.talvalix.isa.a2025.lib.isa.modello.ValoreFile;
import it.mef.talvalix.isa.a2025.lib.isa.modello.ValoreIntervallo;
import it.mef.talvalix.isa.a2025.lib.isa.modello.ValoreSingolo;
import it.mef.talvalix.isa.a2025.lib.isa.modello.builder.IsaBuilder;
import it.mef.talvalix.isa.a2025.lib.xml.io.jaxbed.base.IsaXmlIO;
import it.mef.talvalix.isa.lib.xml.modello.v1.AtecoType;
import it.mef.talvalix.isa.lib.xml.modello.v1.AttivitaType;
import it.mef.talvalix.isa.lib.xml.modello.v1.ControlliType;
import it.mef.talvalix.isa.lib.xml.modello.v1.ElementoFileType;
import it.mef.talvalix.isa.lib.xml.modello.v1.ElementoIntervalloType;
import it.mef.talvalix.isa.lib.xml.modello.v1.ElementoSingoloType;
import it.mef.talvalix.isa.lib.xml.modello.v1.ElementoType;
import it.mef.talvalix.isa.lib.xml.modello.v1.EsitoType;
import it.mef.talvalix.isa.lib.xml.modello.v1.FormType;
import it.mef.talvalix.isa.lib.xml.modello.v1.FormsType;
import it.mef.talvalix.isa.lib.xml.modello.v1.LegameType;
import it.mef.talvalix.isa.lib.xml.modello.v1.ModelType;
import it.mef.talvalix.isa.lib.xml.modello.v1.ModelloType;
import it.mef.talvalix.isa.lib.xml.modello.v1.ModelsType;
import it.mef.talvalix.isa.lib.xml.modello.v1.ParametroType;
import it.mef.talvalix.isa.lib.xml.modello.v1.PrecalcolateType;
import it.mef.talvalix.isa.lib.xml.modello.v1.TipoPrecalcolateType;
import it.mef.talvalix.isa.lib.xml.modello.v1.ValoriType;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.bind.JAXBElement;
import javax.xml.datatype.XMLGregorianCalendar;

public class IsaJaxbBuilder implements IsaBuilder {

    private static final Logger LOGGER = Logger.getLogger(IsaJaxbBuilder.class.getName());

    /**
     * Year and ISA code that select the XML model handed to IsaXmlIO.leggiModello.
     */
    private String mAnno;
    private String mCodiceIsa;

    /**
     * Cached result; it stays null until the first call to buildModelloIsa.
     */
    private ModelloIsa mModelloIsa;

    /**
     * Only stores the keys; no XML is read until buildModelloIsa is called.
     */
    public IsaJaxbBuilder(String anno, String codiceIsa) {
        mAnno = anno;
        mCodiceIsa = codiceIsa;
    }

    /**
     * The first call reads and builds the model; every later call returns the same ModelloIsa
     * instance without reading the XML again.
     */
    public ModelloIsa buildModelloIsa() throws Exception {

        if (mModelloIsa == null) {
            build();
        }

        return mModelloIsa;
    }

    private void build() throws Exception {

        IsaXmlIO isaXmlIO = new IsaXmlIO();
        ModelloType modelloTag = isaXmlIO.leggiModello(mAnno, mCodiceIsa);

        //leggo la tipologia reddito del modello
        BigInteger biTipoReddito = modelloTag.getTipologiaReddito();
        // The income type is resolved here, before the ModelloIsa exists, because it decides which
        // per-income buckets get created and is passed to the controls builder.
        TipologiaReddito tipologiaRedditoModello = TipologiaReddito.getTipologiaReddito(biTipoReddito);

        mModelloIsa = new ModelloIsa();

        // Quadro ids are collected before the controls builder is created, since the builder
        // receives this same list from the ModelloIsa.
        buildIdListaQuadri(modelloTag, mModelloIsa);

        IsaJaxbControlliBuilder isaJaxbControlliBuilder = new IsaJaxbControlliBuilder(
                isaXmlIO, mAnno, tipologiaRedditoModello, mModelloIsa.getListaIdQuadri());

        Map<String, Model> mappaTuttiModel = mModelloIsa.getMappaTuttiModel();

        Map<TipologiaReddito, Map<String,Model>> mappaTuttiModelPerReddito = mModelloIsa.getMappaTuttiModelPerReddito();
        // This is the same map that buildQuadri receives later, so the empty lists put in it below
        // are the ones buildQuadri fills.
        Map<TipologiaReddito, List<String>> mappaListaTuttiModelPerReddito = mModelloIsa.getMappaListaCodiciCampoModelloPerReddito();

        // A dual-income model gets two buckets, IMPRESA and AUTONOMO; any other model gets a
        // single bucket keyed by its own income type.
        if (TipologiaReddito.DOPPPIO_REDDITO.equals(tipologiaRedditoModello)) {
            Map<String,Model> mappaImpresa = new HashMap<String, Model>();
            Map<String,Model> mappaAutonomo = new HashMap<String, Model>();

            mappaTuttiModelPerReddito.put(TipologiaReddito.IMPRESA, mappaImpresa);
            mappaTuttiModelPerReddito.put(TipologiaReddito.AUTONOMO, mappaAutonomo);

            List<String> listaImpresa = new ArrayList<String>();
            List<String> listaAutonomo = new ArrayList<String>();

            mappaListaTuttiModelPerReddito.put(TipologiaReddito.IMPRESA, listaImpresa);
            mappaListaTuttiModelPerReddito.put(TipologiaReddito.AUTONOMO, listaAutonomo);

        } else {
            Map<String, Model> mappaTipologiaRedditoModello = new HashMap<String, Model>();
            mappaTuttiModelPerReddito.put(tipologiaRedditoModello, mappaTipologiaRedditoModello);

            List<String> listaTipologiaRedditoModell = new ArrayList<String>();
            mappaListaTuttiModelPerReddito.put(tipologiaRedditoModello, listaTipologiaRedditoModell);
        }

        Map<String, String> mappingsIdCodice = mModelloIsa.getMappingsIdCodice();
        Map<String, String> mappingsCodiceId = mModelloIsa.getMappingsCodiceId();

        buildCodiceModello(modelloTag, mModelloIsa);

        buildTipologiaReddito(modelloTag, mModelloIsa);

        buildAnnoDecorrenza(modelloTag, mModelloIsa);

        buildAttivita(modelloTag, mModelloIsa);

        ModelsType altriDatiTag = modelloTag.getAltriDati();
        List<String> listaCodiciCampoAltriDati = mModelloIsa.getListaCodiciCampoAltriDati();

        // A missing or explicitly empty altriDati element is logged as severe but is not fatal,
        // and the build goes on without those fields.
        if (altriDatiTag == null || (altriDatiTag.getModel() != null && altriDatiTag.getModel().size()== 0)) {
            LOGGER.log(Level.SEVERE, "Il tag <altriDati> risulta assente o vuoto per " + mCodiceIsa);
        } else {
            buildModels(altriDatiTag,  listaCodiciCampoAltriDati , mappaTuttiModel, mappaTuttiModelPerReddito, mappingsIdCodice, mappingsCodiceId);
        }

        PrecalcolateType precalcolateSpecificheTag = modelloTag.getPrecalcolate();

        // Precalcolate follows the same rule: if absent or empty, it is logged and
        // precalcolateSpecifiche is left unset.
        if (precalcolateSpecificheTag == null || (precalcolateSpecificheTag.getModel() != null && precalcolateSpecificheTag.getModel().size()== 0)) {
            LOGGER.log(Level.SEVERE, "Il tag <precalcolate> risulta assente o vuoto per " + mCodiceIsa);
        } else {
            Precalcolate precalcolateSpecifiche = buildPrecalcolate(precalcolateSpecificheTag, mappaTuttiModel, mappaTuttiModelPerReddito, mappingsIdCodice, mappingsCodiceId);
            mModelloIsa.setPrecalcolateSpecifiche(precalcolateSpecifiche);
        }

        List<EsitoType> listaEsitoTag = modelloTag.getEsito();
        List<Esito> listaEsito = mModelloIsa.getListaEsito();
        // Esiti are loaded after altriDati and precalcolate, so their fields can replace earlier
        // entries that share a codice in the global and per-income maps.
        buildEsito(listaEsitoTag, listaEsito, mappaTuttiModel, mappaTuttiModelPerReddito, mappingsIdCodice, mappingsCodiceId);

        List<ControlliType> listaControlliTag = modelloTag.getControlli();
        List<Controlli> listaControlli = mModelloIsa.getListaControlli();
        // Builds the controls declared in the XML into listaControlli.
        isaJaxbControlliBuilder.build(  listaControlliTag, listaControlli);

        List<Controlli> listaControlliGenerali = mModelloIsa.getListaControlliGenerali();
        // This overload takes no tags and fills listaControlliGenerali.
        isaJaxbControlliBuilder.build( listaControlliGenerali);

        FormsType formsTag = modelloTag.getForms();
        List<String> listaCodiciCampoModello = mModelloIsa.getListaCodiciCampoModello();
        Map<TipologiaReddito, List<String>> mappaListaCodiciCampoModelloPerReddito = mModelloIsa.getMappaListaCodiciCampoModelloPerReddito();
        Map<String, List<String>> mappaIdQuadroListaCodiciCampo = mModelloIsa.getMappaIdQuadroListaCodiciCampo();

        // Quadri come last and receive every shared collection, so their fields join the maps
        // already holding altriDati, precalcolate and esito fields.
        buildQuadri(formsTag, listaCodiciCampoModello, mappaListaCodiciCampoModelloPerReddito, mappaIdQuadroListaCodiciCampo,
                mappaTuttiModel, mappaTuttiModelPerReddito, mappingsIdCodice, mappingsCodiceId);
    }

    /**
     * The model's name in the XML becomes its codice.
     */
    private void buildCodiceModello(ModelloType modelloTag, ModelloIsa modelloIsa) {
        String codiceModello = modelloTag.getNome();
        modelloIsa.setCodiceModello(codiceModello);
    }

    private void buildTipologiaReddito(ModelloType modelloTag, ModelloIsa modelloIsa) {
        BigInteger tipologiaReddito = modelloTag.getTipologiaReddito();
        modelloIsa.setTipologiaReddito(TipologiaReddito.getTipologiaReddito(tipologiaReddito));
    }

    /**
     * Only the year of the decorrenza date is kept; the element must be present, because getYear
     * on a null calendar throws NullPointerException.
     */
    private void buildAnnoDecorrenza(ModelloType modelloTag, ModelloIsa modelloIsa) {
        XMLGregorianCalendar gregorianCalendar = modelloTag.getAnnoDecorrenza();
        int annoDecorrenza = gregorianCalendar.getYear();
        modelloIsa.setAnnoDecorrenza(annoDecorrenza);
    }


    /**
     * Appends one Ateco per code, in document order, using the element text as its description; if
     * the attivita element is absent, the list stays unchanged.
     */
    private void buildAttivita(ModelloType modelloTag, ModelloIsa modelloIsa) {

        List<Ateco> attivita = modelloIsa.getListaAttivita();
        AttivitaType attivitaTag = modelloTag.getAttivita();

        if (attivitaTag != null) {

            //Ateco
            List<AtecoType> listaAtecoTag = attivitaTag.getAteco();


            for (AtecoType atecoTag : listaAtecoTag) {

                String codice = atecoTag.getCodice();
                String descrizione = atecoTag.getValue();

                Ateco ateco = new Ateco(codice,descrizione);
                attivita.add(ateco);

            }
        }

    }

    /**
     * Each altriDati field is appended to listaCodiciCampo and stored under its codice in the
     * global map and in every per-income bucket. The id/codice mappings are registered both ways
     * only when both values are non-null. If two fields share a codice, the list holds the codice
     * twice while the maps keep the later Model.
     */
    private void buildModels(ModelsType modelsTag, List<String> listaCodiciCampo,
                             Map<String, Model> mappaTuttiModel,
                             Map<TipologiaReddito, Map<String, Model>> mappaTuttiModelPerReddito,
                             Map<String, String> mappingsIdCodice, Map<String, String> mappingsCodiceId) {

        List<ModelType> listaModel = modelsTag.getModel();
        for (ModelType modelTag : listaModel) {

            String id = modelTag.getId();
            String codice = modelTag.getCodice();
            String dicituraRigo = modelTag.getDescrizione();

            Model model = new Model();
            caricaModel(codice, modelTag, id, dicituraRigo, model);

            listaCodiciCampo.add(codice);

            mappaTuttiModel.put(codice, model);

            // The loop runs over whichever buckets build created, so a dual-income model puts the
            // same Model instance into both IMPRESA and AUTONOMO.
            Iterator<TipologiaReddito> tipoReddMappaIter = mappaTuttiModelPerReddito.keySet().iterator();
            while (tipoReddMappaIter.hasNext()) {
                TipologiaReddito tipologiaReddito = tipoReddMappaIter.next();
                mappaTuttiModelPerReddito.get(tipologiaReddito).put(codice, model);
            }

            if (id != null && codice != null) {
                mappingsIdCodice.put(id, codice);
                mappingsCodiceId.put(codice, id);
            }
        }
    }

    /**
     * Turns the precalcolate tag into a Precalcolate whose own map holds its fields, then merges
     * them into the global map and the per-income maps.
     */
    private Precalcolate buildPrecalcolate( PrecalcolateType precalcolateTag,
                                            Map<String, Model> mappaTuttiModel,
                                            Map<TipologiaReddito, Map<String, Model>> mappaTuttiModelPerReddito,
                                            Map<String, String> mappingsIdCodice, Map<String, String> mappingsCodiceId) {

        TipoPrecalcolateType tipoPrecalcolate = precalcolateTag.getSet();
        List<ModelType> listaModel = precalcolateTag.getModel();

        // The XML set type maps to TipologiaPrecalcolo by constant name; if a name has no matching
        // constant, valueOf throws IllegalArgumentException.
        TipologiaPrecalcolo tipoPrecalcolo =
                TipologiaPrecalcolo.valueOf(tipoPrecalcolate.name());

        Precalcolate precalcolate = new Precalcolate(tipoPrecalcolo);
        Map<String, Model> mappaCampi = precalcolate.getMappaCampi();

        caricaCampi(listaModel, mappaCampi, mappingsIdCodice, mappingsCodiceId);

        mappaTuttiModel.putAll(mappaCampi);


        // Each bucket receives the whole global map, not only the precalcolate fields, so
        // altriDati fields already present are put again under the same keys.
        Iterator<TipologiaReddito> tipoReddMappaIter = mappaTuttiModelPerReddito.keySet().iterator();
        while (tipoReddMappaIter.hasNext()) {
            TipologiaReddito tipologiaReddito = tipoReddMappaIter.next();
            mappaTuttiModelPerReddito.get(tipologiaReddito).putAll(mappaTuttiModel);
        }


        return precalcolate;
    }


    /**
     * Creates one Esito per esito tag, in order, each with its own field map, and merges those
     * fields into the global map and into the per-income buckets.
     */
    private void buildEsito(List<EsitoType> listaEsitoTag, List<Esito> listaEsito,
                            Map<String, Model> mappaTuttiModel,
                            Map<TipologiaReddito, Map<String, Model>> mappaTuttiModelPerReddito,
                            Map<String, String> mappingsIdCodice, Map<String, String> mappingsCodiceId) {

        for (EsitoType esitoTag : listaEsitoTag) {

            BigInteger biTipoReddito = esitoTag.getTipoReddito();
            List<ModelType> listaModel = esitoTag.getModel();

            TipologiaReddito tipologiaReddito = null;

            if (biTipoReddito != null) {
                // The tag is optional; when it is absent, tipologiaReddito stays null, and the
                // fields then go to every bucket instead of just one.
                tipologiaReddito = TipologiaReddito.getTipologiaReddito(biTipoReddito.intValue());
            }

            Esito esito = new Esito(tipologiaReddito);
            Map<String, Model> mappaCampi = esito.getMappaCampi();

            caricaCampi(listaModel, mappaCampi, mappingsIdCodice, mappingsCodiceId);

            mappaTuttiModel.putAll(mappaCampi);

            if (tipologiaReddito != null) {
                // An explicit income type must match a bucket that build created; for example, an
                // IMPRESA esito in a single-income AUTONOMO model finds no bucket, and putAll on
                // the null result throws NullPointerException.
                mappaTuttiModelPerReddito.get(tipologiaReddito).putAll(mappaCampi);
            } else {
                // Without an explicit income type, the fields go into every income bucket present
                // in the per-income map, so both IMPRESA and AUTONOMO receive them.
                for (TipologiaReddito tipologiaRedditoPresente : mappaTuttiModelPerReddito.keySet()) {
                    mappaTuttiModelPerReddito.get(tipologiaRedditoPresente).putAll(mappaCampi);
                }
            }

            listaEsito.add(esito);
        }
    }

    /**
     * Loads each tag into a new Model keyed by codice in mappaCampi and records the id/codice pair
     * when both are non-null; unlike buildModels, it keeps no list of codes.
     */
    private void caricaCampi(List<ModelType> listaModel, Map<String, Model> mappaCampi,
                             Map<String, String> mappingsIdCodice, Map<String, String> mappingsCodiceId) {
        for (ModelType modelTag : listaModel) {

            String idTag = modelTag.getId();
            String codiceTag = modelTag.getCodice();
            String descrizioneTag = modelTag.getDescrizione();

            Model model = new Model();
            // The fallback id and description passed here are the tag's own values, so
            // caricaModel's null fallbacks change nothing on this path.
            caricaModel(codiceTag, modelTag, idTag, descrizioneTag, model);

            mappaCampi.put(codiceTag, model);

            if (idTag != null && codiceTag != null) {
                mappingsIdCodice.put(idTag, codiceTag);
                mappingsCodiceId.put(codiceTag, idTag);
            }
        }
    }

    /**
     * Gives each form a fresh list of field codes, registered under the form id, and passes it to
     * IsaJaxbQuadroBuilder with the shared maps. A repeated form id replaces the earlier list in
     * mappaIdQuadroListaCodiciCampo.
     */
    private void buildQuadri(FormsType formsTag, List<String> listaCodiciCampoModello,
                             Map<TipologiaReddito, List<String>> mappaListaCodiciCampoModelloPerReddito,
                             Map<String, List<String>> mappaIdQuadroListaCodiciCampo,
                             Map<String, Model> mappaTuttiModel,
                             Map<TipologiaReddito, Map<String, Model>> mappaTuttiModelPerReddito,
                             Map<String, String> mappingsIdCodice, Map<String, String> mappingsCodiceId) {

        IsaJaxbQuadroBuilder isaJaxbQuadroHelper = new IsaJaxbQuadroBuilder();

        List<FormType> listaForm = formsTag.getForm();
        for (FormType formTag : listaForm) {

            String formId = formTag.getId();

            List<String> listaCodiciCampoQuadro = new ArrayList<String>();
            mappaIdQuadroListaCodiciCampo.put(formId, listaCodiciCampoQuadro);


            isaJaxbQuadroHelper.build(formTag, listaCodiciCampoQuadro, listaCodiciCampoModello, mappaListaCodiciCampoModelloPerReddito,
                    mappaTuttiModel, mappaTuttiModelPerReddito, mappingsIdCodice, mappingsCodiceId);
        }
    }

    /**
     * Copies one XML field definition into the given Model. The codice always comes from the
     * parameter. The tag's id and description win, and the two fallback parameters are used only
     * when the tag's values are null.
     */
    public static void caricaModel(String codice, ModelType modelTag,
                                   String idInCasoNull, String descrizioneInCasoNull,
                                   Model model) {

        String idTag = modelTag.getId();
        if (idTag == null) {
            idTag = idInCasoNull;
        }
        String descrizioneTag = modelTag.getDescrizione();
        if (descrizioneTag == null) {
            descrizioneTag = descrizioneInCasoNull;
        }
        String formatoTag = modelTag.getFormato();
        Integer lunghezzaTag = modelTag.getLunghezza();
        Integer decimaliTag = modelTag.getDecimali();
        Boolean segnoTag = modelTag.isSegno();
        LegameType legameTag = modelTag.getLegame();
        String trasferimentoTag = modelTag.getTrasferimento();
        String noteTag = modelTag.getNote();
        ValoriType valoriTag = modelTag.getValori();
        String modificabileTag = modelTag.getModificabile();
        String tagTag = modelTag.getTag();

        model.setId(idTag);
        model.setCodice(codice);
        model.setDescrizione(descrizioneTag);

        Formato formato = new Formato();
        // The same format string drives both the format type and its description.
        formato.setTipoFormato(TipoFormato.getTipo(formatoTag));
        formato.setDescrizioneFormato(DescrizioneFormato.getDescrizioneFormato(formatoTag));

        model.setFormato(formato);

        model.setLunghezza(lunghezzaTag);
        model.setDecimali(decimaliTag);
        model.setSegno(segnoTag);

        // Legame stays null when the tag has none, so callers can tell a field with no link from
        // one whose link has no parameters.
        Legame legame = null;

        if (legameTag != null) {
            legame = new Legame();
            caricaLegame(legameTag, legame);
        }

        model.setLegame(legame);
        model.setTrasferimento(trasferimentoTag);
        // Note and tag are set only when they contain non-blank text, so a whitespace-only value
        // leaves the Model's existing value in place.
        if (noteTag != null && noteTag.trim().length() > 0) {
            model.setNote(noteTag);
        }
        // Values are appended to the list the Model already holds, not to a new list.
        List<Valore> valori = model.getValori();
        caricaValori(valoriTag, valori);
        model.setModificabile(modificabileTag);
        if (tagTag != null && tagTag.trim().length() > 0) {
            model.setTag(tagTag);
        }
    }

    /**
     * Copies the link id and each parameter's name/value pair into the Legame, in document order.
     */
    private static void caricaLegame(LegameType legameTag, Legame legame) {

        if (legameTag != null) {

            String id = legameTag.getId();
            List<ParametroType> listaParametriTag = legameTag.getParametro();

            legame.setId(id);
            List<Parametro> parametri = legame.getParametri();
            Parametro parametro;
            for (ParametroType parametroTag : listaParametriTag) {

                String nome = parametroTag.getNome();
                String valore = parametroTag.getValore();

                parametro = new Parametro();
                parametro.setNome(nome);
                parametro.setValore(valore);
                parametri.add(parametro);
            }
        }
    }

    /**
     * Turns each value element into a ValoreSingolo, ValoreFile or ValoreIntervallo, chosen by the
     * element's declared type. A missing valori tag adds nothing to the list.
     */
    private static void caricaValori(ValoriType valoriTag, List<Valore> valori) {

        if (valoriTag != null) {

            ValoreSingolo valoreSingolo;
            ValoreFile valoreFile;
            ValoreIntervallo valoreIntervallo;

            List<JAXBElement<? extends ElementoType>> listaElementiValoriTag = valoriTag.getElemento();
            for (JAXBElement<? extends ElementoType> elementoValoriTag : listaElementiValoriTag) {

                Class<?> tipoDichiarato = elementoValoriTag.getDeclaredType();
                // The check uses exact class equality on the declared type, so a subclass of one
                // of these element types falls through to the exception below.
                if (tipoDichiarato.equals(ElementoSingoloType.class)) {

                    ElementoSingoloType elementoSingoloTag =
                            (ElementoSingoloType)elementoValoriTag.getValue();
                    String valore = elementoSingoloTag.getValore();
                    String testo = elementoSingoloTag.getTesto();

                    valoreSingolo = new ValoreSingolo();
                    valoreSingolo.setValore(valore);
                    valoreSingolo.setTesto(testo);
                    valori.add(valoreSingolo);
                } else if (tipoDichiarato.equals(ElementoFileType.class)) {

                    ElementoFileType elementoFileTag =
                            (ElementoFileType)elementoValoriTag.getValue();
                    String file = elementoFileTag.getFile();

                    valoreFile = new ValoreFile();
                    valoreFile.setFile(file);
                    valori.add(valoreFile);
                } else if (tipoDichiarato.equals(ElementoIntervalloType.class)) {

                    ElementoIntervalloType elementoIntervalloTag =
                            (ElementoIntervalloType)elementoValoriTag.getValue();
                    String min = elementoIntervalloTag.getValoreMin();
                    String max = elementoIntervalloTag.getValoreMax();

                    valoreIntervallo = new ValoreIntervallo();
                    // Interval bounds must be integer strings: min "3" and max "10" give 3 and 10,
                    // while "1.5" or a null bound makes parseInt throw NumberFormatException.
                    valoreIntervallo.setValoreMin(Integer.parseInt(min));
                    valoreIntervallo.setValoreMax(Integer.parseInt(max));
                    valori.add(valoreIntervallo);
                } else {
                    throw new IllegalArgumentException("Tipo non gestito per il caricamento " +
                            "dei valori: " + tipoDichiarato);
                }
            }
        }
    }


    /**
     * Collects the distinct non-null form ids in first-occurrence order; for example, forms A, B,
     * A give [A, B].
     */
    private void buildIdListaQuadri(ModelloType modelloTag, ModelloIsa modelloIsa) {

        List<String> listaIdQuadri = modelloIsa.getListaIdQuadri();

        // The forms element must be present, because getForms() is dereferenced before any null
        // check.
        List<FormType> listaForm = modelloTag.getForms().getForm();
        if (listaForm != null) {
            for (FormType formTag : listaForm) {
                String formID = formTag.getId();
                // The contains check makes each repeated id cost a linear scan, but it keeps the
                // list free of duplicates, including any ids already in it.
                if (formID != null && !listaIdQuadri.contains(formID)) {
                    listaIdQuadri.add(formID);
                }
            }
        }


    }

}
