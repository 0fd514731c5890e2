/*
 * Computes the esito of one position from a code-keyed data map. It reads year, ISA code and
 * declaration model from the map, builds the ISA model, and classifies the activity code.
 * Questionnaire-type activities are returned as KO with the classification message and no
 * calculation. For the other activities a model-shaped input map is prepared and passed to
 * ElaborazioneSvc with controls on. Validation messages then turn the position KO. Failures are
 * wrapped in CalcoloException.
 */
package it.mef.talvalix.isa.a2025.services.calcolo;

import it.zallavo.talvalix.isa.a2025.beans.output.esitoapplicazione.beans.EsitoOutputBean;
import it.mef.talvalix.isa.a2025.beans.esito.EsitoPosizioneBean;
import it.mef.talvalix.isa.a2025.lib.ateco.AtecoPartInfo;
import it.mef.talvalix.isa.a2025.lib.ateco.AtecoSvc;
import it.mef.talvalix.isa.a2025.lib.ateco.TIPOLOGIA_ATECO;
import it.mef.talvalix.isa.a2025.lib.codici.CodiceCampo;
import it.mef.talvalix.isa.a2025.lib.isa.modello.ModelloDichiarazione;
import it.mef.talvalix.isa.a2025.lib.isa.modello.ModelloIsa;
import it.mef.talvalix.isa.a2025.lib.util.PosizioneUtil;
import it.mef.talvalix.isa.a2025.lib.validation.ValidationResult;
import it.mef.talvalix.isa.a2025.lib.xml.io.jaxbed.base.builder.IsaJaxbBuilder;
import it.mef.talvalix.isa.a2025.services.precalcolate.PrecalcolateUtil;
import it.mef.talvalix.isa.a2025.services.validation.controlli.DiagnosticiSvc;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PosizioniCalcolo {

    public EsitoPosizioneBean calcolaEsito(Map<String, Object> dati) throws Exception{
    	
    	EsitoPosizioneBean out = new EsitoPosizioneBean();
    	
        // The three header values must be present with these exact types; a missing year or
        // declaration model throws NullPointerException at toString.
        BigDecimal bdAnno = (BigDecimal) dati.get( CodiceCampo.CHIANNOM.name() );
        String codiceModello = (String) dati.get( CodiceCampo.CHICOMOD.name() );
        BigDecimal bdModelloDichiarazione = (BigDecimal) dati.get( CodiceCampo.CHIMODIC.name() );
        
        String anno = bdAnno.toString();
        
        IsaJaxbBuilder isaJaxbBuilder = new IsaJaxbBuilder(anno, codiceModello);
        ModelloIsa modelloIsa = null;
        
        try {
        	modelloIsa = isaJaxbBuilder.buildModelloIsa();
        } catch (Exception e) {
        	throw new CalcoloException(e);
        }
 
        // Without Y0100101 the classification receives a null activity code.
        String codiceAttivita = dati.containsKey( CodiceCampo.Y0100101.name( ) ) ? (String) dati.get( CodiceCampo.Y0100101.name( ) ) : null;
        
        AtecoSvc atecoSvc = new AtecoSvc();
        AtecoPartInfo atecoPartInfo = atecoSvc.getTipologiaAteco(codiceAttivita, new ModelloDichiarazione(bdModelloDichiarazione.toString()));
        
        // Both questionnaire kinds stop here; the esito is left unset and elabora is never called.
        if(TIPOLOGIA_ATECO.questionario.equals(atecoPartInfo.getTipologiaAteco()) || 
           TIPOLOGIA_ATECO.questionario_con_controlli.equals(atecoPartInfo.getTipologiaAteco())) {
        	
        	List<String> messaggio = new ArrayList<>();
        	messaggio.add(atecoPartInfo.getMessaggio());
        	
        	out.setPosizioneOK("KO");
            out.setDiagnostici(messaggio);
        	
            return out;
        } else {
        	
        	// The calculation works on a separate map prepared from the model, whose
        	// precalculated-variable absence data is updated before elaboration.
        	Map<String, Object> datiInputPerCalcolo = PosizioneUtil.preparaMappaDatiModello( modelloIsa, dati );
			PrecalcolateUtil.aggiornaAssenzaVariabile(modelloIsa, datiInputPerCalcolo);
        	
			ElaborazioneSvc elaborazioneSvc = new ElaborazioneSvc();
			
            List<String> diagnostici = null;
            EsitoOutputBean esitoOutputBean = null;

            try {
            	
            	// Controls are always enabled, so failing diagnostics skip the calculation inside
            	// elabora.
            	ElaborazioneOutput elaborazioneOutput = elaborazioneSvc.elabora(bdModelloDichiarazione.toString(), anno, codiceModello, modelloIsa, datiInputPerCalcolo, true);
				
            	List<ValidationResult> listaValidationResult = elaborazioneOutput.getListaValidationResult();
            	
            	if(listaValidationResult != null && listaValidationResult.size() > 0){
            		diagnostici = DiagnosticiSvc.estraiMsg(listaValidationResult);
            	}
            	
            	esitoOutputBean = elaborazioneOutput.getEsitoOutputBean();

            } catch(Exception e) {
            	// Every failure from elabora, including its own CalcoloException, is rewrapped
            	// with this generic message and the original cause.
            	throw new CalcoloException("Errore elaborazione calcolo, contattare l'assistenza", e);
            }
            
            // When diagnostics blocked the calculation, the esito set here is null.
            out.setEsito(esitoOutputBean);
            
            // With no diagnostics the position is OK and the diagnostics field is not set.
            if(diagnostici != null && diagnostici.size() != 0 ) {
            	out.setPosizioneOK("KO");
                out.setDiagnostici(diagnostici);
            }
            else {
            	out.setPosizioneOK("OK");
                
            }
            
            return out;
        }

    }
}
