/*
 * Writes the header values the calculation engine expects into the data map. These are the
 * declaration model as a number, the ISA code under both study keys, the income type taken from
 * the declaration model, the declaration year, the previous year, and the taxpayer's fiscal code
 * copied under a second key. The map is changed in place.
 */
package it.mef.talvalix.isa.a2025.services.calcolo;

import it.mef.talvalix.isa.a2025.lib.codici.CodiceCampo;
import it.mef.talvalix.isa.a2025.lib.isa.modello.ModelloDichiarazione;
import it.talvalix.isa.calcolo.util.ISAUtilitiesParser;

import java.math.BigDecimal;
import java.util.Map;

public class PezzaSuElaborazione {
	public void pezza(String modelloDichiarazione, String anno, String codiceModello, Map<String, Object> dati){
		
		ModelloDichiarazione modDichWrapper = new ModelloDichiarazione( modelloDichiarazione ); 
		
		BigDecimal bdAnnoDic  = new BigDecimal( anno );
		// Example: anno "2025" gives bdAnnoDic 2025 and bdAnno 2024.
		BigDecimal bdAnno     = bdAnnoDic.subtract( BigDecimal.ONE );
		// The same value is stored both as TIPO_DITTA and as Y0100201.
		BigDecimal tipoDitta = new BigDecimal( modDichWrapper.getTipoReddito( ).getStringaCodificata() );
		
		dati.put( CodiceCampo.CHIMODIC.getId( ), new BigDecimal( modelloDichiarazione ) );
		dati.put( ISAUtilitiesParser.TIPO_STUDIO, codiceModello );
		dati.put( ISAUtilitiesParser.TIPO_STUDIO_ISA, codiceModello);
		dati.put( ISAUtilitiesParser.TIPO_DITTA, tipoDitta );
		dati.put( CodiceCampo.Y0100201.getId( ), tipoDitta );
		dati.put( ISAUtilitiesParser.ANNO_DIC, bdAnnoDic );
		dati.put( CodiceCampo.ANNO.name( ), bdAnno );
		// The cast fails with ClassCastException if the value is not a String. If CHICFDIC is
		// absent, null is stored.
		dati.put( CodiceCampo.CF_DICHIARANTE.name(), (String)dati.get( CodiceCampo.CHICFDIC.name() ) );
		
	}
}
