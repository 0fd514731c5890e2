/*
 * Turns ISA model check definitions into ControlloCalcoloWrapper objects for the calculation
 * engine. getlistaControlli filters groups by income type and checks by section. aggiungiControlli
 * then uses spezzaFormula to split each formula into single semicolon-terminated statements,
 * rewrites the quotes and wraps each statement with the check's message and error code. One source
 * check can therefore yield several wrappers that share an error code.
 */
package it.mef.talvalix.isa.a2025.services.validation.controlli;

import it.mef.talvalix.isa.a2025.lib.isa.modello.Controlli;
import it.mef.talvalix.isa.a2025.lib.isa.modello.Controllo;
import it.mef.talvalix.isa.a2025.lib.isa.modello.TipologiaReddito;

import java.util.ArrayList;
import java.util.List;

public class IsaControlli {

    /**
     * Matches Windows, old Mac and Unix line endings; CRLF is listed first so it is consumed as
     * one break, not two.
     */
    private final static String PATTERN_NEW_LINE = "\\r\\n|\\r|\\n";
    private final static String END_EXPR = ";";
    private final static String SEP_PIECES = " ";

    /**
     * Groups with a null income type apply to both kinds of taxpayer. A null quadro disables
     * section filtering; otherwise a check whose quadri list lacks quadro is skipped.
     */
    public List<ControlloCalcoloWrapper> getlistaControlli(List<Controlli> listaControlliIsa, String quadro, int tipoSoggetto) {
         List<ControlloCalcoloWrapper> controlliWrappati = new ArrayList<>();
        // si controlla in base alla tipologia di impresa (imprese o autonomi)
        TipologiaReddito tipologiaRedditoVoluta = TipologiaReddito.IMPRESA;
        if (tipoSoggetto == 2){
            tipologiaRedditoVoluta = TipologiaReddito.AUTONOMO;
        }
        for (Controlli controlliIsa : listaControlliIsa) {
            TipologiaReddito tipologiaRedditoControlliIsa = controlliIsa.getTipoReddito();
            if (tipologiaRedditoControlliIsa != null && !tipologiaRedditoVoluta.equals(tipologiaRedditoControlliIsa)){
                continue;
            }
            for (Controllo controlloIsa : controlliIsa.getListaControlli()) {
                if (quadro != null){  // nel caso di controlli di quadro li si salta in base al quadro
                    List<String> listaQuadri = controlloIsa.getListaQuadri();
                    if (!listaQuadri.contains(quadro)){
                        continue;
                    }
                }
                // adesso si costruisce secondo lo schema controllo del package it.talvalix.isa.calcolo
                String descrizione = controlloIsa.getMessaggio();
                String contrStr = controlloIsa.getFormula();
                String codiceErrore = controlloIsa.getCodiceErrore();
                aggiungiControlli(controlliWrappati, descrizione, contrStr, codiceErrore);
            }
        }
        return controlliWrappati;
    }

    private void aggiungiControlli(List<ControlloCalcoloWrapper> controlliWrappati, String descrizione, String contrStr, String codiceErrore){
        if (contrStr != null && contrStr.trim().length() > 0 && !contrStr.trim().startsWith("/*")) {
            String[] istrControllo = spezzaFormula(contrStr);
            for (String istr : istrControllo) {
                if (istr != null) {
                    istr = istr.trim();
                    if (istr.length()>0){
                        // le virgolette doppie vengono sostituite con apici:
                        // una coppia di virgolette diventa due apici, una singola virgoletta un apice
                        // es. x = "YB"; diventa x = 'YB';
                        it.talvalix.isa.calcolo.Controllo controllo = new it.talvalix.isa.calcolo.Controllo();
                        // The statement is upper-cased before the quote rewrite, so quoted text is
                        // upper-cased too; x = "yb"; becomes X = 'YB';.
                        controllo.setFormula(istr.toUpperCase().replace("\"\"","''").replace("\"","\'"));
                        controllo.setDescrizione(descrizione);
                        ControlloCalcoloWrapper controlloCalcoloWrapper = new ControlloCalcoloWrapper();
                        controlloCalcoloWrapper.setControllo(controllo);
                        controlloCalcoloWrapper.setCodiceErrore(codiceErrore);
                        controlliWrappati.add(controlloCalcoloWrapper);
                    }
                }
            }
        }
    }


    /**
     * Joins the lines with a space, splits on ; and appends ; back to each piece. For example
     * "A=1;\nB=2" becomes "A=1; B=2", then "A=1;" and " B=2;", so a last statement without ; gains
     * one. A trailing ; leaves no empty last piece, because String.split drops trailing empty
     * strings.
     */
    private String[] spezzaFormula(String contrStr) {
        String[] pieces = contrStr.split(PATTERN_NEW_LINE);
        if (pieces.length > 0){
            StringBuilder sb = new StringBuilder();
            sb.append(pieces[0]);
            for (int index = 1; index < pieces.length; index++) {
                sb.append(SEP_PIECES);
                sb.append(pieces[index]);
            }
            pieces = sb.toString().split(END_EXPR);
            for (int index = 0; index < pieces.length; index++) {
                pieces[index] = pieces[index]+END_EXPR;
            }
        }
        return pieces;
    }
}
