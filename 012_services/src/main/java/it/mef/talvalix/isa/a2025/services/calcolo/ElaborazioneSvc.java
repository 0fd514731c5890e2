/*
 * Runs a single ISA elaboration over a data map and packs the outcome into an ElaborazioneOutput.
 * The map first gets precalculated values, with a saved copy, and model defaults. The key is then
 * created from the code-named fields, after which the map is re-keyed to field ids. Next the
 * engine context is configured, and PezzaSuElaborazione adds the header values. If diagnostics are
 * requested and report anything, the calculation is skipped. Otherwise CPB and fixed fields are
 * set, the engine runs and the esito is generated. The saved precalculated values are restored
 * before returning, but not on an exception.
 */
package it.mef.talvalix.isa.a2025.services.calcolo;

import it.zallavo.talvalix.isa.a2025.beans.output.esitoapplicazione.beans.EsitoOutputBean;
import it.zallavo.talvalix.isa.a2025.esitoapplicazione.main.api.EsitoApplicazioneApi2;
import it.mef.talvalix.isa.a2025.lib.codici.CodiceCampo;
import it.mef.talvalix.isa.a2025.lib.codici.MappingSvc;
import it.mef.talvalix.isa.a2025.lib.costanti.Costanti;
import it.mef.talvalix.isa.a2025.lib.isa.chiave.Chiave;
import it.mef.talvalix.isa.a2025.lib.isa.chiave.ChiaveIsaSvc;
import it.mef.talvalix.isa.a2025.lib.isa.modello.ModelloIsa;
import it.mef.talvalix.isa.a2025.lib.util.CpbUtil;
import it.mef.talvalix.isa.a2025.lib.util.PosizioneUtil;
import it.mef.talvalix.isa.a2025.lib.validation.ValidationResult;
import it.mef.talvalix.isa.a2025.services.precalcolate.PrecalcolateUtil;
import it.mef.talvalix.isa.a2025.services.validation.controlli.DiagnosticiSvc;
import it.talvalix.isa.calcolo.CalcoloAnnoCorrenteEsito;
import it.talvalix.isa.calcolo.CalcoloResult;
import it.talvalix.isa.calcolo.util.CalcoliTrasversaliParser;
import it.talvalix.isa.calcolo.util.ISAUtilitiesParser;
import it.talvalix.isa.calcolo.util.IsaContext;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

public class ElaborazioneSvc {

    private static final String MSG_ISA_ELABORATO 		= "Isa elaborato.";

    private static final String MSG_ISA_NON_ELABORATO 	= "Isa non elaborato.";

    public ElaborazioneOutput elabora(String modelloDichiarazione,
            String anno,
            String codiceModello,
            ModelloIsa modelloIsa,
            Map<String, Object> dati,
            boolean effettuaControlli) throws Exception {

        MappingSvc mappingSvc = new MappingSvc();
        Map<String, String> mappingCodiceId = modelloIsa.getMappingsCodiceId();

        // The returned snapshot is needed at the end, where ripristinaSalvataggioPrecalcolate puts
        // the saved values back into the map.
        Map<String, Object> salvataggioPrecalcolate = PrecalcolateUtil.predisponiPrecalcolateConSalvataggio( modelloIsa, dati, mappingCodiceId );
        PosizioneUtil.aggiungiValoriDefaultCampiModello( modelloIsa, dati );

        // The key is built before re-keying, while the map still holds code-named entries.
        Chiave chiave = ChiaveIsaSvc.creaChiave(modelloDichiarazione, anno, codiceModello, dati);
        
        // From here dati refers to the map returned by cambiaChiavi, and later writes use getId()
        // keys.
        dati = mappingSvc.cambiaChiavi(mappingCodiceId, dati);

        // Example: anno "2025" gives "/it/talvalix/isa/a2025/resources/".
        String pathRisorseMotore = "/it/talvalix/isa/a" + anno + "/resources/";
        IsaContext ic = IsaContext.get();
        ic.setClassloaderPath( pathRisorseMotore );
        ic.setPrecalcoliPath( "precalcoli_v2" );
        // The engine works on the year before the declaration year: "2025" gives "2024". A
        // non-numeric year throws NumberFormatException.
        ic.setAnno( String.valueOf( Integer.parseInt( anno ) - 1 ) );

        PezzaSuElaborazione pezzaSuElaborazione = new PezzaSuElaborazione();
        pezzaSuElaborazione.pezza(modelloDichiarazione, anno, codiceModello, dati);
        
        // Both values come from pezza: ANNO is the declaration year minus one, and TIPO_DITTA is
        // the income-type code. bdAnno.intValue() is later passed to the esito generator.
        BigDecimal bdAnno =  (BigDecimal) dati.get( CodiceCampo.ANNO.name( ) );
        BigDecimal tipoDitta = (BigDecimal) dati.get( ISAUtilitiesParser.TIPO_DITTA );

        List<ValidationResult> listaValidationResult = null;
        
        // When controls are off, the list stays null, so the calculation branch always runs.
        if( effettuaControlli ){
        	try {
        		DiagnosticiSvc diagnosticiSvc = new DiagnosticiSvc();
        		listaValidationResult = diagnosticiSvc.eseguiControlliPosizione( modelloIsa, chiave, dati, tipoDitta );
        	} catch( Exception e ){
        		throw new CalcoloException( e );
        	}
        }
        
        ElaborazioneResult elaborazioneResult = null;
        EsitoOutputBean esitoOutputBean = null;

        // Any result at all, whatever its severity, blocks the calculation, and esitoOutputBean
        // stays null.
        if( listaValidationResult != null && listaValidationResult.size() != 0 ){
        
        	elaborazioneResult = new ElaborazioneResult(chiave, MSG_ISA_NON_ELABORATO);
        	
        } else {
	
        	// A missing or null NUMERO_ANNI_7 becomes zero, and an existing value is kept.
        	if( !dati.containsKey( CalcoliTrasversaliParser.NUMERO_ANNI_7 ) || dati.get( CalcoliTrasversaliParser.NUMERO_ANNI_7 ) == null ) {
	            dati.put( CalcoliTrasversaliParser.NUMERO_ANNI_7, BigDecimal.ZERO );
	        }

	        // These four fields are set to zero on every calculation, overwriting any input value.
	        dati.put( CodiceCampo.P0100601.getId( ) , BigDecimal.ZERO );
	        dati.put( CodiceCampo.P0100701.getId( ) , BigDecimal.ZERO );
	        dati.put( CodiceCampo.P0100801.getId( ) , BigDecimal.ZERO );
	        dati.put( CodiceCampo.P0100901.getId( ) , BigDecimal.ZERO ); 
	        
	        boolean attivazioneCalcoloCpb = CpbUtil.isCpbCalcolabile( (BigDecimal) dati.get( CodiceCampo.P0100101.getId( ) ), ( BigDecimal ) dati.get( CodiceCampo.P0100201.getId( ) ) );

	        // The flag is only added, never removed, so a CALCOLA_CPB already present in dati
	        // stays when the check fails.
	        if( attivazioneCalcoloCpb ) {
	            dati.put( "CALCOLA_CPB" , Costanti.ATTIVAZIONE_CALCOLA_CPB_VALUE );
	        }

	        CalcoloAnnoCorrenteEsito calcAC = new CalcoloAnnoCorrenteEsito( dati );
	        CalcoloResult cr = calcAC.eseguiCalcolo( );

	        // The esito is built from the engine's variables, the ISA model code and the year from
	        // ANNO.
	        EsitoApplicazioneApi2 esitoApplicazioneApi = new EsitoApplicazioneApi2(codiceModello, cr.getVariabili( ), bdAnno.intValue( ) );
	        esitoOutputBean = esitoApplicazioneApi.generaEsito( );

	        elaborazioneResult = new ElaborazioneResult(chiave, MSG_ISA_ELABORATO);
        }
        
        // Runs in both branches, so the returned map holds the restored precalculated values.
        PrecalcolateUtil.ripristinaSalvataggioPrecalcolate(salvataggioPrecalcolate, dati);
        
        ElaborazioneOutput elaborazioneOutput = new ElaborazioneOutput(elaborazioneResult, listaValidationResult, esitoOutputBean, dati);
        
        return elaborazioneOutput;
    }
    
}
