package it.mef.talvalix.isa.a2025.services.converters;

import it.mef.talvalix.isa.a2025.beans.AttivitaBean;
import it.mef.talvalix.isa.a2025.beans.CodiciAttivitaBean;
import it.mef.talvalix.isa.a2025.beans.ModelliIsaBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Converter classe {@link ModelliIsaBean} --> {@link CodiciAttivitaBean}
 *
 */
public class ModelliIsaBean2CodiciAttivitaBeanConverter {

    /**
     * Converte una lista di {@link ModelliIsaBean} in una lista di {@link CodiciAttivitaBean}
     * 
     * @param in
     * @return
     */
    public static List<CodiciAttivitaBean> listaModelliIsaBean2ListaCodiciAttivitaBean(List<ModelliIsaBean> in) {
        // A null input list gives null back, while an empty list gives an empty list; callers must
        // handle both cases.
        if (in != null) {
            List<CodiciAttivitaBean> out = new ArrayList<CodiciAttivitaBean>();
            // Output groups keep the order in which each codiceIsa first appears, and activities
            // keep input order within their group. For example, inputs with isa codes A, B, A give
            // two groups: A with two activities and B with one.
            for (ModelliIsaBean modelliIsaBean : in) {
                // cerco il codice di attivita' da popolare
                CodiciAttivitaBean codiciAttivitaBean = findCodiceAttivitaBean(out, modelliIsaBean);
                // popolo i dati sull'attivita' recuperato da questa specifica classe di isa
                AttivitaBean attivitaBean = new AttivitaBean();
                attivitaBean.setCodice(modelliIsaBean.getCodiceAttivita());
                attivitaBean.setDescr(modelliIsaBean.getDescrizione());
                codiciAttivitaBean.getCodici().add(attivitaBean);
            }
            return out;
        }
        return null;
    }

    /**
     * Ricerca per codiceIsa all'interno della lista di {@link CodiciAttivitaBean} passata in input. Se non lo trova,
     * aggiunge un nuovo {@link CodiciAttivitaBean} con quel codiceIsa alla lista di output e lo rende.
     * 
     * @param out
     * @param modelliIsaBean
     * @return
     */
    private static CodiciAttivitaBean findCodiceAttivitaBean(List<CodiciAttivitaBean> out, ModelliIsaBean modelliIsaBean) {
        // This is a linear scan, so grouping costs grows with the number of inputs times the
        // number of groups. Labels are compared with equals on the stored label, so a null
        // codiceIsa stored as a label would throw on the next comparison.
        for (CodiciAttivitaBean codiciAttivitaBean : out) {
            if (codiciAttivitaBean.getLabel().equals(modelliIsaBean.getCodiceIsa()))
                return codiciAttivitaBean;
        }
        // nel caso in cui non lo trovasse, ne crea uno nuovo
        CodiciAttivitaBean codiciAttivitaBean = new CodiciAttivitaBean();
        codiciAttivitaBean.setLabel(modelliIsaBean.getCodiceIsa());
        // Each new group gets its own fresh list so that adding an activity never touches another
        // group.
        List<AttivitaBean> codici = new ArrayList<AttivitaBean>();
        codiciAttivitaBean.setCodici(codici);
        out.add(codiciAttivitaBean);
        return codiciAttivitaBean;
    }

}
