/*
 * Copies a QuadroBean's title, income type and both presence flags, then keeps only the sections
 * that pass the filter, each copied by the filter resolved for SezioneBean.
 */
package it.zallavo.talvalix.isa.a2025.main.filter;

import it.zallavo.talvalix.isa.a2025.beans.preparazionecalcolo.QuadroBean;
import it.zallavo.talvalix.isa.a2025.beans.preparazionecalcolo.SezioneBean;
import it.zallavo.talvalix.isa.a2025.exceptions.FilterException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class QuadroBeanFilter  extends BaseFilter {
    public QuadroBeanFilter(String nomeFiltro, Map<String, Object> dati) {
        super(nomeFiltro, dati);
    }

    @Override
    Object filtra(Object obj) {
        QuadroBean qb = (QuadroBean)obj;
        QuadroBean out = new QuadroBean();
        
        out.setTipoReddito(qb.getTipoReddito());
        out.setTitoloQuadro(qb.getTitoloQuadro());
        out.setIsPresente(qb.getIsPresente());
        out.setIsPresenteElaborazione(qb.getIsPresenteElaborazione());
        
        // The section list must not be null, because the loop reads it directly.
        List<SezioneBean> sezioni = qb.getListaSezioni();
        List<SezioneBean> sezioniOut = new ArrayList<SezioneBean>();
        for (SezioneBean sezioneBean : sezioni) {
            try {
                SezioneBean sb = (SezioneBean)cloneAndFilter(sezioneBean);
                if (sb != null) {
                    sezioniOut.add(sb);
                }    
            } catch (FilterException e) {
                e.printStackTrace();
            }
        
        }
        out.setListaSezioni(sezioniOut);
        return out;
    }
}
