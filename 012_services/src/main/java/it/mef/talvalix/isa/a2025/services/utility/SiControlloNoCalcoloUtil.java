/*
 * Runs the position checks without running the calculation. It returns a list whose first element
 * is an ElaborazioneResult carrying the ATECO message, followed by any ValidationResult from
 * DiagnosticiSvc. The data map is prepared in a fixed order: precalculated values are saved, model
 * defaults added, keys renamed from codes to ids, the shared IsaContext set up for the year, and
 * PezzaSuElaborazione applied before the checks. The saved precalculated values are written back
 * at the end.
 */
package it.mef.talvalix.isa.a2025.services.utility;

import it.mef.talvalix.isa.a2025.lib.ateco.AtecoPartInfo;
import it.mef.talvalix.isa.a2025.lib.codici.CodiceCampo;
import it.mef.talvalix.isa.a2025.lib.codici.MappingSvc;
import it.mef.talvalix.isa.a2025.lib.isa.chiave.Chiave;
import it.mef.talvalix.isa.a2025.lib.isa.modello.ModelloIsa;
import it.mef.talvalix.isa.a2025.lib.isa.result.IsaResult;
import it.mef.talvalix.isa.a2025.lib.util.PosizioneUtil;
import it.mef.talvalix.isa.a2025.lib.validation.ValidationResult;
import it.mef.talvalix.isa.a2025.services.calcolo.ElaborazioneResult;
import it.mef.talvalix.isa.a2025.services.calcolo.PezzaSuElaborazione;
import it.mef.talvalix.isa.a2025.services.precalcolate.PrecalcolateUtil;
import it.mef.talvalix.isa.a2025.services.validation.controlli.DiagnosticiSvc;
import it.talvalix.isa.calcolo.util.ISAUtilitiesParser;
import it.talvalix.isa.calcolo.util.IsaContext;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SiControlloNoCalcoloUtil {

    public List<IsaResult> siControlloNoCalcolo(Chiave chiave, ModelloIsa modelloIsa, final AtecoPartInfo atecoPartInfo
            ,  Map<String, Object> dati) throws Exception{

        final List<IsaResult> listaIsaResult = new ArrayList<>();

        String anno = chiave.getValore(CodiceCampo.CHIANNOM.name());
        String codiceModello = chiave.getValore(CodiceCampo.CHICOMOD.name());
        String modelloDichiarazione = chiave.getValore(CodiceCampo.CHIMODIC.name());

        final String messaggio = atecoPartInfo.getMessaggio();
        // The result carries only the key and the ATECO message, with a single null row as its
        // table.
        final IsaResult isaResult = new ElaborazioneResult(chiave, messaggio, new String[][]{(String[]) null});

        listaIsaResult.add(isaResult);
        MappingSvc mappingSvc = new MappingSvc();

        Map<String, String> mappingCodiceId = modelloIsa.getMappingsCodiceId();
        // predisponi precalcolate e salva i dati precalcolati
        // perché vngono sovrascritti dal mapping
        Map<String, Object> salvataggioPrecalcolate = PrecalcolateUtil.predisponiPrecalcolateConSalvataggio(modelloIsa, dati, mappingCodiceId);
        PosizioneUtil.aggiungiValoriDefaultCampiModello(modelloIsa, dati);
        // From here dati is the map returned by cambiaChiavi, so the checks and the final restore
        // both act on that map.
        dati = mappingSvc.cambiaChiavi(mappingCodiceId, dati);

        // For anno "2025" the resources path is "/it/talvalix/isa/a2025/resources/" and the
        // context year becomes "2024". A non-numeric year makes parseInt throw.
        String pathRisorseMotore = "/it/talvalix/isa/a" + anno + "/resources/";

        IsaContext ic = IsaContext.get();
        ic.setClassloaderPath(pathRisorseMotore);
        ic.setPrecalcoliPath("precalcoli_v2");
        ic.setAnno(String.valueOf(Integer.parseInt(anno)-1));

        PezzaSuElaborazione pezzaSuElaborazione = new PezzaSuElaborazione();
        pezzaSuElaborazione.pezza(modelloDichiarazione, anno, codiceModello , dati);

        // The company type must already be a BigDecimal in the mapped data after the patch step,
        // or the cast throws.
        BigDecimal tipoDitta = (BigDecimal) dati.get(ISAUtilitiesParser.TIPO_DITTA);

        // eseguiControlliPosizione
        DiagnosticiSvc diagnosticiSvc = new DiagnosticiSvc();
        List<ValidationResult> listaValidationResult = diagnosticiSvc.eseguiControlliPosizione(modelloIsa, chiave, dati,
                tipoDitta);
        // Validation results are appended through a raw List so they share the list with the
        // IsaResult entries.
        if (listaValidationResult != null && listaValidationResult.size() > 0) {
            for (ValidationResult validationResult : listaValidationResult) {
                ((List) listaIsaResult).add(validationResult);
            }
        }

        PrecalcolateUtil.ripristinaSalvataggioPrecalcolate(salvataggioPrecalcolate, dati);
        return listaIsaResult;
    }


}
