/*
 * Runs configured ISA checks against a map of declaration data and turns their failures into
 * ValidationResult diagnostics. Both public entry points collect general checks and then specific
 * checks from the ModelloIsa through IsaControlli. These are filtered by income type and, in the
 * quadro variant, by section, and the combined list goes to eseguiControlliImpl. That method skips
 * every check for questionnaire activities, adds the L_CF length field to the data map, then
 * validates each check alone through IsaValidationService. Each reported ValidationError becomes a
 * confirmable-reject result.
 */
package it.mef.talvalix.isa.a2025.services.validation.controlli;

import it.mef.talvalix.isa.a2025.lib.ateco.AtecoPartInfo;
import it.mef.talvalix.isa.a2025.lib.ateco.AtecoSvc;
import it.mef.talvalix.isa.a2025.lib.ateco.TIPOLOGIA_ATECO;
import it.mef.talvalix.isa.a2025.lib.codici.CodiceCampo;
import it.mef.talvalix.isa.a2025.lib.isa.TipoRecord;
import it.mef.talvalix.isa.a2025.lib.isa.chiave.Chiave;
import it.mef.talvalix.isa.a2025.lib.isa.modello.Controlli;
import it.mef.talvalix.isa.a2025.lib.isa.modello.ModelloDichiarazione;
import it.mef.talvalix.isa.a2025.lib.isa.modello.ModelloIsa;
import it.mef.talvalix.isa.a2025.lib.validation.TipologiaGravitaValidationResult;
import it.mef.talvalix.isa.a2025.lib.validation.ValidationResult;
import it.mef.talvalix.isa.a2025.services.validation.cfutility.CodiceFiscaleUtility;
import it.talvalix.isa.calcolo.Controllo;
import it.talvalix.isa.calcolo.util.ValidationError;
import it.talvalix.isa.calcolo.util.ValidationException;
import it.talvalix.isa.factory.IsaValidationFactory;
import it.talvalix.isa.validazione.IsaValidationService;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public class DiagnosticiSvc {
    private final static Logger LOGGER = Logger.getLogger(DiagnosticiSvc.class.getName());

    /**
     * quadro is passed as null, so IsaControlli keeps every check whatever its section, and
     * general checks come before specific ones. tipoReddito is truncated by intValue: an integer
     * part of 2 selects AUTONOMO checks, anything else IMPRESA.
     */
    public List<ValidationResult> eseguiControlliPosizione(ModelloIsa modelloIsa, Chiave chiave, Map<String, Object> dati, BigDecimal tipoReddito) throws Exception {

        IsaControlli isaControlli = new IsaControlli();
        int tipoSoggetto = tipoReddito.intValue();
        List<ControlloCalcoloWrapper> listaControlliGenerali = isaControlli.getlistaControlli(modelloIsa.getListaControlliGenerali(),null, tipoSoggetto);
        List<Controlli> listaControlliIsa = modelloIsa.getListaControlli();
        List<ControlloCalcoloWrapper> listaControlliSpecifici = isaControlli.getlistaControlli(listaControlliIsa,null, tipoSoggetto);

        List<ControlloCalcoloWrapper> listaControlli = new ArrayList<ControlloCalcoloWrapper>();
        listaControlli.addAll(listaControlliGenerali);
        listaControlli.addAll(listaControlliSpecifici);

        List<ValidationResult> diagnostici = eseguiControlliImpl(chiave, dati, listaControlli);

        return diagnostici;

    }

    /**
     * Same as eseguiControlliPosizione, but only checks whose list of quadri contains quadro are
     * kept.
     */
    public List<ValidationResult> eseguiControlliQuadroPosizione(ModelloIsa modelloIsa, Chiave chiave, Map<String, Object> dati, BigDecimal tipoReddito, String quadro) throws Exception {

        IsaControlli isaControlli = new IsaControlli();
        int tipoSoggetto = tipoReddito.intValue();
        List<ControlloCalcoloWrapper> listaControlliGenerali = isaControlli.getlistaControlli(modelloIsa.getListaControlliGenerali(),quadro, tipoSoggetto);
        List<Controlli> listaControlliIsa = modelloIsa.getListaControlli();
        List<ControlloCalcoloWrapper> listaControlliSpecifici = isaControlli.getlistaControlli(listaControlliIsa, quadro,tipoSoggetto);

        List<ControlloCalcoloWrapper> listaControlli = new ArrayList<ControlloCalcoloWrapper>();
        listaControlli.addAll(listaControlliGenerali);
        listaControlli.addAll(listaControlliSpecifici);

        List<ValidationResult> diagnostici = eseguiControlliImpl(chiave, dati, listaControlli);

        return diagnostici;

    }

    /**
     * Returns an empty list when the code passes isCFPersonaFisicaCoretto and a single "KO" entry
     * otherwise; no ValidationResult is produced.
     */
    public List<String> eseguiControlliCodfis(String codfis) throws Exception {

        List<String> diagnostici = new ArrayList<>();
        if(!CodiceFiscaleUtility.isCFPersonaFisicaCoretto(codfis)){
            diagnostici.add("KO");
        }
        return diagnostici;
    }

    /**
     * Mutates dati by adding L_CF, so the caller's map changes. A ValidationException from the
     * engine is expected and becomes results. Any other exception is logged with the check's code,
     * description and formula, then rethrown. That stops the remaining checks, and the results
     * gathered so far are not returned.
     */
    private List<ValidationResult> eseguiControlliImpl(Chiave chiave, Map<String, Object> dati, List<ControlloCalcoloWrapper> listaControlli) throws Exception {
        List<ValidationResult> diagnostici = new ArrayList<>();

        // Activity code and model are read from the key, not from dati; through AtecoSvc they
        // decide whether any check runs at all.
        String codiceAttivita = chiave.getValore(CodiceCampo.Y0100101.name());
        AtecoSvc atecoSvc = new AtecoSvc();
        AtecoPartInfo atecoPartInfo = atecoSvc.getTipologiaAteco(codiceAttivita, new ModelloDichiarazione(chiave.getValore(CodiceCampo.CHIMODIC.name())) );
        if (TIPOLOGIA_ATECO.questionario.equals(atecoPartInfo.getTipologiaAteco())){
            return diagnostici;   // se è attività di questionario non esegue alcun controllo
        }

        // L_CF holds the length of the untrimmed CHICFDIC value as a BigDecimal so formulas can
        // test it; a 16-character code gives 16. When CHICFDIC is absent the map is left
        // untouched, and a non-String value throws ClassCastException.
        String cf = (String)dati.get(CodiceCampo.CHICFDIC.name());
        if (cf != null){
            BigDecimal bdL_CF = BigDecimal.valueOf(cf.length());
            dati.put(CodiceCampo.L_CF.name(), bdL_CF);
        }

        IsaValidationService isaValidationService = IsaValidationFactory.getInstance();
        // A single reusable list holding one check, so each failure can be tied to the error code
        // of the wrapper that produced it.
        List<Controllo> listaSingolo = new ArrayList<>();
        for (ControlloCalcoloWrapper controlloWrappato : listaControlli) {
            Controllo controllo = controlloWrappato.getControllo();
            listaSingolo.clear();
            listaSingolo.add(controllo);
            try {
                isaValidationService.validate(dati, listaSingolo);
            }catch (ValidationException e) {
                // One failing check may report several errors; each becomes its own result
                // carrying the same error code.
                List<ValidationError> listaErrori = e.getListaErrori();
                for (ValidationError errore : listaErrori) {

                    // si wrappano gli errori di controllo al formalismo del validation result gia' previsto
                    String codiceErrore = controlloWrappato.getCodiceErrore();
                    String msgErrore = ripulisciMessaggioErrore(errore.getDesc());
                    // Severity and record type are fixed for every diagnostic, and the field list
                    // is null rather than the empty array ValidationService uses.
                    TipologiaGravitaValidationResult gravita = TipologiaGravitaValidationResult.SCARTO_CONFERMABILE;
                    TipoRecord tipoRecord = TipoRecord.TIPO_RECORD_Q;
                    ValidationResult validationResult = new ValidationResult(chiave,
                                                                             tipoRecord, //
                                                                             gravita, //
                                                                             codiceErrore, //
                                                                             msgErrore, //
                                                                             (String[][]) null);
                    diagnostici.add(validationResult);
                }
            }catch (Exception e){
                StringBuilder sbMsg = new StringBuilder();
                sbMsg.append("Eccezione nel controllo con codice errore: ");
                sbMsg.append(controlloWrappato.getCodiceErrore());
                sbMsg.append("\r\nDescrizione:");
                sbMsg.append(controllo.getDescrizione());
                sbMsg.append("\r\nFormula:");
                sbMsg.append(controllo.getFormula());
                LOGGER.log(Level.SEVERE, sbMsg.toString());
                throw e;
            }
        }

        return diagnostici;
    }

    /**
     * Keeps the input order and one entry per result, null messages included.
     */
    public static List<String> estraiMsg(List<ValidationResult> listaValidationResult){
        List<String> listaMsg = new ArrayList<>();
        for (ValidationResult validationResult : listaValidationResult) {
            String messaggio = validationResult.getMessaggio();
            listaMsg.add(messaggio);
        }
        return listaMsg;
    }

    /**
     * Replaces each double quote with two single quotes, so say "X" becomes say ''X''; a null
     * description throws NullPointerException.
     */
    private String ripulisciMessaggioErrore(String messaggioErrore) {
        messaggioErrore = messaggioErrore.replace("\"", "''");
        return messaggioErrore;
    }



}
