/*
 * Evaluates formula strings one at a time against a shared variable map and logs each result; a
 * formula that fails with a caught error is logged and skipped rather than stopping the list.
 */
package it.zallavo.talvalix.isa.a2025.main.calcolo;

import it.zallavo.talvalix.isa.a2025.main.utility.LoggerUtility;
import it.talvalix.parser.calcolononstatic.ParseException;
import it.talvalix.parser.calcolononstatic.SASParser;

import java.io.StringReader;
import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public class EsecutoreFormuleSAS {
    private static Logger logger = Logger.getLogger(EsecutoreFormuleSAS.class.getName());

    private void evalutateExpression(String istruzione, Map<String, Object> variabiliPerEspressione) {
        try {
            logger.info("Esecuzione espressione " + istruzione);
            SASParser parser = new SASParser(new StringReader(istruzione));
            parser.setSymtab(variabiliPerEspressione);
            parser.Block();
            parser.jjtree.rootNode().interpret();
            // The name to the left of the first "=" is the key read back; without "=" substring
            // throws StringIndexOutOfBoundsException, which none of the catches below handles, so
            // it leaves eseguiFormule.
            String variabile = istruzione.substring(0, istruzione.indexOf("=")).trim();
            // A stored value that is not a BigDecimal ends in the ClassCastException branch,
            // although interpret has already updated the map.
            BigDecimal valoreVariabile = (BigDecimal) variabiliPerEspressione.get(variabile);
            logger.info("Risultato dell'espressione calcolata: " + variabile + " = " + valoreVariabile);
            LoggerUtility.LOG.info(variabile + "," + valoreVariabile + "," + istruzione);

        } catch (ParseException e) {
            logger.log(Level.SEVERE, "Errore nella valutazione dell'espressione " + istruzione, e);
        }catch (ClassCastException e1) {
            logger.log(Level.SEVERE, "Errore nella valutazione dell'espressione " + istruzione, e1);
        }catch (NullPointerException e2) {
            logger.log(Level.SEVERE, "Errore nella valutazione dell'espressione " + istruzione, e2);
        }
    }

    public void eseguiFormule(List<String> listaIstruzioni, Map<String, Object> outputMotoreCalcolo) {
        EsecutoreFormuleSAS esecutoreFormule = new EsecutoreFormuleSAS();
        // List order is evaluation order, so a formula sees the values stored by those before it.
        for (String istruzione : listaIstruzioni) {
           esecutoreFormule.evalutateExpression(istruzione, outputMotoreCalcolo);
        }
    }

}
