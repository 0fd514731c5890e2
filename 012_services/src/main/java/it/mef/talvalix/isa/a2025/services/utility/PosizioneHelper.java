/*
 * Runs the position calculation and prepares a stored position for saving.
 * preparaSalvaStampaInterattivo rebuilds the ISA model for the position's code and parses the
 * stored JSON both as a raw map and as a model-typed data map. It runs calcoloPosizione on the
 * typed map, rewrites the outcome fields of the raw map from the result, and stores the
 * re-serialized JSON back on the same bean. aggiungiProvinciaAlComune looks up the province of a
 * cadastral town code through ComuniService and writes it into the data map under a derived field
 * code.
 */
package it.mef.talvalix.isa.a2025.services.utility;

import it.zallavo.talvalix.isa.a2025.beans.output.esitoapplicazione.beans.EsitoOutputBean;
import it.zallavo.talvalix.isa.a2025.common.main.utility.EsitoOutputBean2Map;
import it.mef.talvalix.isa.a2025.beans.PosizioniBean;
import it.mef.talvalix.isa.a2025.beans.esito.EsitoPosizioneBean;
import it.mef.talvalix.isa.a2025.lib.codici.CodiceCampo;
import it.mef.talvalix.isa.a2025.lib.formati.DescrizioneFormato;
import it.mef.talvalix.isa.a2025.lib.isa.modello.Esito;
import it.mef.talvalix.isa.a2025.lib.isa.modello.Formato;
import it.mef.talvalix.isa.a2025.lib.isa.modello.Model;
import it.mef.talvalix.isa.a2025.lib.isa.modello.ModelloDichiarazione;
import it.mef.talvalix.isa.a2025.lib.isa.modello.ModelloIsa;
import it.mef.talvalix.isa.a2025.lib.isa.modello.TipologiaReddito;
import it.mef.talvalix.isa.a2025.lib.util.CpbUtil;
import it.mef.talvalix.isa.a2025.lib.util.JsonUtil;
import it.mef.talvalix.isa.a2025.lib.util.PosizioneUtil;
import it.mef.talvalix.isa.a2025.lib.xml.io.jaxbed.base.builder.IsaJaxbBuilder;
import it.mef.talvalix.isa.a2025.services.ComuniService;
import it.mef.talvalix.isa.a2025.services.calcolo.CalcoloException;
import it.mef.talvalix.isa.a2025.services.calcolo.PosizioniCalcolo;

import java.math.BigDecimal;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

public class PosizioneHelper {

    private static final Logger LOGGER = Logger.getLogger(PosizioneHelper.class.getName());


    /**
     * Any failure from PosizioniCalcolo, checked or not, reaches the caller as a CalcoloException
     * wrapping the original.
     */
    public static EsitoPosizioneBean calcoloPosizione(Map<String, Object> dati) throws  CalcoloException{
        PosizioniCalcolo pCalcolo = new PosizioniCalcolo();
        try {
            EsitoPosizioneBean calcolo = pCalcolo.calcolaEsito(dati);
            return calcolo;
        } catch (Exception e) {
            throw new  CalcoloException(e);
        }
    }

    public static void preparaSalvaStampaInterattivo(PosizioniBean posizione) throws Exception{
        // The model year is fixed here instead of being read from the position's own year field.
        String anno = "2025";
        IsaJaxbBuilder isaJaxbBuilder = new IsaJaxbBuilder(anno, posizione.getCodiceIsa());
        ModelloIsa modelloIsa = isaJaxbBuilder.buildModelloIsa();
        String jsonPosizione = new String(posizione.getJsonPosizione());
        // The same JSON is parsed twice. datiSalvataggio keeps the original keys and is what gets
        // saved, while dati is shaped by the model and feeds only the calculation.
        Map datiSalvataggio = JsonUtil.jsonToMap(jsonPosizione);
        Map<String, Object> dati = JsonUtil.jsonToMapDati(modelloIsa, jsonPosizione);
        EsitoPosizioneBean esito = calcoloPosizione(dati);
        Esito esitoVariabili;
        Esito esito2;
        // In the model-typed map the declaration model is read as a BigDecimal, unlike the Double
        // the plain parse yields in the reader.
        BigDecimal bdModelloDichiarazione = (BigDecimal) dati.get(CodiceCampo.CHIMODIC.name());
        ModelloDichiarazione md = new ModelloDichiarazione(bdModelloDichiarazione.intValue());
        TipologiaReddito tr = md.getTipoReddito();
        List<Esito> listaEsito = modelloIsa.getListaEsito();
        esitoVariabili = null;
        // With several outcome definitions, the one whose income type matches the declaration
        // model is used. With exactly one, it is taken whatever its income type, and an empty list
        // makes get(0) throw.
        if (listaEsito.size() > 1) {
            Iterator iterator = listaEsito.iterator();

            while(iterator.hasNext()) {
                esito2 = (Esito)iterator.next();
                if (esito2.getTipoReddito().equals(tr)) {
                    esitoVariabili = esito2;
                    break;
                }
            }
        }else {
            esitoVariabili = listaEsito.get(0);
        }
        List<Model> listaCampi = esitoVariabili.getListaCampi();
        // When the calculation produced an outcome, each outcome field listed by the model is
        // copied into the saved map, or removed when the outcome has no value for it, so values
        // from an earlier run are not kept. CPB data is then moved from the IC fields into the P
        // fields.
        if (esito.getEsito() != null){
            EsitoOutputBean esitoOutputBean = esito.getEsito();
            EsitoOutputBean2Map esitoOutputBean2Map = new EsitoOutputBean2Map();
            Map<String, Object> mappaEsito = esitoOutputBean2Map.estraiDatiEsito(esitoOutputBean);
            for(Model model : listaCampi){
                String key = model.getCodice();
                Object valore =  mappaEsito.get(key);
                if (valore != null ){
                    datiSalvataggio.put(key, valore);
                } else {
                    datiSalvataggio.remove(key);
                }
            }
            CpbUtil.gestioneDatiCpbDaCampiICPaCampiP(datiSalvataggio, mappaEsito);
        } else {
            for(Model model : listaCampi){
                String key = model.getCodice();
                if (datiSalvataggio.containsKey(key)){
                    datiSalvataggio.remove(key);
                }
            }
        }
        String jsonSalvataggio = JsonUtil.objToJson(datiSalvataggio);
        // getBytes uses the platform default charset, matching the new String call that decoded
        // the payload above.
        byte[] jsonPosizioneBytes = jsonSalvataggio.getBytes();
        posizione.setJsonPosizione(jsonPosizioneBytes);
    }




    /**
     * Se il codice campo di riferimento ha un formato catastale predispone la
     * lettura del comune in base al suo codice catastale.
     *
     * @param codiceCampo
     * @param comuniService
     * @throws Exception
     */
    public static void aggiungiProvinciaAlComune(final ComuniService comuniService, final Map<String, Object> dati,
                                                  final String codiceCampo, final Model model) throws Exception {
        // A null model or a null format throws with the field code in the message. A format other
        // than cadastral code does nothing.
        if (model != null) {
            final Formato formato = model.getFormato();
            if (formato != null) {
                final DescrizioneFormato descrizioneFormato = formato.getDescrizioneFormato();
                if (DescrizioneFormato.CODICE_CATASTALE.equals(descrizioneFormato)) {
                    final Object objValore = dati.get(codiceCampo);
                    // A null value skips the lookup, so no province field is written.
                    if (objValore != null) {
                        String valoreProvincia = null;
                        try {
                            valoreProvincia = comuniService.findByCodCatastale((String) objValore).getCodiceProvincia();
                        } catch (final Exception e) {
                            // A failed lookup, including a null result from findByCodCatastale,
                            // surfaces as an exception naming the cadastral code.
                            throw new Exception("Errore nel trovare la provincia per il codice catastale " + objValore);
                        }
                        String codiceCampoProvincia = null;
                        // Y0100301 keeps its province in FronProv, and any other field's province
                        // goes under the code produced by incrementing its row part by one.
                        if (CodiceCampo.Y0100301.name().equals(codiceCampo)) {
                            codiceCampoProvincia = CodiceCampo.FronProv.name();
                        } else {
                            codiceCampoProvincia = PosizioneUtil.incrementaParteRigaCodice(codiceCampo, 1);
                        }
                        dati.put(codiceCampoProvincia, valoreProvincia);
                    }
                }
            } else {
                throw new Exception("Formato null per il codice " + codiceCampo);
            }
        } else {
            throw new Exception("model null per il codice " + codiceCampo);
        }
    }





}
