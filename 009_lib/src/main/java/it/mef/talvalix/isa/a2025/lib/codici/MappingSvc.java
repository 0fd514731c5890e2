package it.mef.talvalix.isa.a2025.lib.codici;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 
 * Servizio di mapping di elementi o Mappe.
 * 
 */
public class MappingSvc {
	
	/**
	 * A partire da una mappa in input con le key corrette cambia le key con quelle indicate per ciascun elemento della mappa.
	 * 
	 * @param mappings Mappa con le mappings delle key.
	 * @param mappa Mappa in input con i valori le key del DB.
	 * 
	 * @return Una mappa con le key mappate con quelle dei chiamanti.
	 */
	public Map<String, Object> cambiaChiavi(Map<String, String> mappings, Map<String, Object> mappa) {
		
		// Keys without a mapping, or with a null mapping, are copied unchanged. If two old keys
		// end up with the same new key, only one value survives, depending on HashMap iteration
		// order.
		Map<String, Object> mappaNuoveChiavi = new HashMap<String, Object>();
		// The input maps are only read. A new map is always returned, empty for empty input.
		Iterator<String> chiaviIter = mappa.keySet().iterator();
		while (chiaviIter.hasNext()) {
			String vecchiaChiave = chiaviIter.next();
			String nuovaChiave = mappings.get(vecchiaChiave);
			if (nuovaChiave == null) {
				nuovaChiave = vecchiaChiave;
			}
			mappaNuoveChiavi.put(nuovaChiave, mappa.get(vecchiaChiave));
		}
		return mappaNuoveChiavi;
	}
	
	/**
	 * A partire da una lista in input con le key corrette recupera le key con quelle indicate per ciascun elemento della lista.
	 * 
	 * @param mappings Mappa con le mappings delle key.
	 * @param elementi Set di elementi con le key del DB.
	 * 
	 * @return Un set di key mappate con quelle dei chiamanti.
	 */
	public Set<String> cambiaElementi(Map<String, String> mappings, Set<String> elementi) {
		
		// Being a set, elements that map to the same target, or a mapped value equal to an
		// unmapped element, collapse into one entry, so the result can be smaller than the input.
		Set<String> listaCambiata = new HashSet<String>();
		Iterator<String> iter = elementi.iterator();
		while (iter.hasNext()) {
			String elemento = iter.next();
			String cambiato = mappings.get(elemento);
			if (cambiato != null) {
				listaCambiata.add(cambiato);
			} else {
				listaCambiata.add(elemento);
			}
		}
		return listaCambiata;
	}	
	
	/**
	 * A partire da una lista in input con le key corrette recupera le key con quelle indicate per ciascun elemento della lista.
	 * 
	 * @param mappings Mappa con le mappings delle key.
	 * @param elementi Lista di elementi con le key del DB.
	 * 
	 * @return Una lista di key mappate con quelle dei chiamanti.
	 */
	public List<String> cambiaElementi(Map<String, String> mappings, List<String> elementi) {
		
		// Unlike the Set overload, this one keeps input order and duplicates, so the result always
		// has the same size as the input.
		List<String> listaCambiata = new ArrayList<String>();
		Iterator<String> iter = elementi.iterator();
		while (iter.hasNext()) {
			String elemento = iter.next();
			String cambiato = mappings.get(elemento);
			if (cambiato != null) {
				listaCambiata.add(cambiato);
			} else {
				listaCambiata.add(elemento);
			}
		}
		return listaCambiata;
	}
}
