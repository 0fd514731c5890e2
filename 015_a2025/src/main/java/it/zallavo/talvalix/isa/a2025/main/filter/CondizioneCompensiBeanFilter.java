/*
 * Builds a filtered copy of a CondizioneCompensiBean: isPresente is copied, and only the
 * conditional texts that pass the filter are kept, each copied by the filter that FilterFactory
 * resolves for its class.
 */
package it.zallavo.talvalix.isa.a2025.main.filter;

import it.zallavo.talvalix.isa.a2025.beans.preparazionecalcolo.CondizioneCompensiBean;
import it.zallavo.talvalix.isa.a2025.beans.preparazionecalcolo.TestoCondizionaleBean;
import it.zallavo.talvalix.isa.a2025.exceptions.FilterException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CondizioneCompensiBeanFilter  extends BaseFilter {

	public CondizioneCompensiBeanFilter(String nomeFiltro, Map<String, Object> dati) {
		super(nomeFiltro, dati);

	}

	@Override
	Object filtra(Object obj) {
		
		
		CondizioneCompensiBean in = (CondizioneCompensiBean) obj;
		CondizioneCompensiBean out =  new CondizioneCompensiBean();
		out.setIsPresente(in.getIsPresente());
		
		List<TestoCondizionaleBean> appoTcc = new ArrayList<TestoCondizionaleBean>();
		// A null text list becomes an empty list in the copy; a text whose filtering throws is
		// printed and left out.
		if (in.getTestiCondizioneCompensi() != null) {
			for (TestoCondizionaleBean tcc : in.getTestiCondizioneCompensi()) {
				try {
					TestoCondizionaleBean tccFiltered = (TestoCondizionaleBean)cloneAndFilter(tcc);
					if (tccFiltered != null) {
						appoTcc.add(tccFiltered);
					}
				} catch (FilterException e) {
					e.printStackTrace();
				}
			}
		}
		out.setTestiCondizioneCompensi(appoTcc); 
		return out;
	}
}
