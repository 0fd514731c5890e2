package it.zallavo.talvalix.isa.a2025.output.esitoapplicazione.main.api;

import it.zallavo.talvalix.isa.a2025.beans.output.esitoapplicazione.beans.EsitoOutputBean;
import it.zallavo.talvalix.isa.a2025.beans.preparazionecalcolo.ConfigurazioneBean;
import it.zallavo.talvalix.isa.a2025.common.exceptions.UtilityException;
import it.zallavo.talvalix.isa.a2025.common.main.utility.TipoRedditoUtility;
import it.zallavo.talvalix.isa.a2025.output.esitoapplicazione.main.constants.OutputPathConstants;
import it.zallavo.talvalix.isa.a2025.output.esitoapplicazione.main.converter.outputbean.ConverterConfigurazioneBean2EsitoOutputBean;
import it.zallavo.talvalix.isa.a2025.output.esitoapplicazione.main.exceptions.OutputGenerationException;
import it.zallavo.talvalix.isa.a2025.output.esitoapplicazione.main.generator.EsitoOutXmlGenerator;

import java.io.IOException;
import java.util.Map;
import java.util.logging.Logger;

import javax.xml.bind.JAXBException;

/**
 * Implements OutputPathConstants only to inherit its constants; none of them is referenced in this
 * class.
 */
public class EsitoApplicazioneOutputApi implements OutputPathConstants {

    private static Logger logger = Logger.getLogger(EsitoApplicazioneOutputApi.class.getName()); 

    /**
     * Genera il bean di esito a partire dai dati di output del calcolo.
     * 
     * @throws UtilityException             l'eccezione in caso di errore nell'estrazione del tipo di reddito
     * @throws JAXBException                l'eccezione in caso di errore JAXB
     * @throws IOException                  l'eccezione in caso di errore di I/O
     * @throws OutputGenerationException    l'eccezione in caso di errore nella creazione del bean di output
     */
    public EsitoOutputBean startElaborazionePostCalcolo(String codiceIsa, Map<String, Object> datiOutputCalcolo, ConfigurazioneBean configurazioneBean) throws UtilityException, JAXBException, OutputGenerationException, IOException {

        logger.info("INIZIO ELABORAZIONE POST CALCOLO"); 

        // Extracted before conversion so that an unreadable output map fails with UtilityException
        // before any bean is built.
        Integer tipoReddito = TipoRedditoUtility.estraiTipoRedditoDaOutputMotoreCalcolo(datiOutputCalcolo);

            // Generazione del bean di output
            ConverterConfigurazioneBean2EsitoOutputBean converterConfigurazione = new ConverterConfigurazioneBean2EsitoOutputBean();
            EsitoOutputBean esitoOutputBean = converterConfigurazione.convert(configurazioneBean, tipoReddito);
            logger.info("FINE ELABORAZIONE POST CALCOLO"); 
            

            return esitoOutputBean;
        
    }

    /**
     * Returns the esito as an XML string built from the same bean that
     * startElaborazionePostCalcolo returns. The codiceIsa argument is passed along but not read
     * here.
     */
    public String startElaborazionePostCalcoloXml(String codiceIsa, Map<String, Object> datiOutputCalcolo, ConfigurazioneBean configurazioneBean) throws UtilityException, JAXBException, OutputGenerationException, IOException {
        EsitoOutputBean esito = startElaborazionePostCalcolo(codiceIsa, datiOutputCalcolo, configurazioneBean);
        logger.info("Inizio creazione XML esito");
                EsitoOutXmlGenerator xg = new EsitoOutXmlGenerator();
                logger.info("Fine creazione XML esito");
        // Both log lines above are written before generate runs, so "Fine creazione XML esito"
        // does not mean the XML was produced successfully.
        return xg.generate(esito);
    
    }

}
