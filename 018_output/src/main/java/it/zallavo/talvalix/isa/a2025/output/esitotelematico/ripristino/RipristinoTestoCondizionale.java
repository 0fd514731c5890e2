/*
 * Turns a stored selection code back into 0/1 flags for each variable of a conditional text, and
 * fills the values that the chosen text refers to. ripristina reads the value under the text's
 * telematic code and flags each variable by comparing that value with the variable's progressivo.
 * For a matched variable, ripristinaValore takes the variable names found in its text (via
 * getCodiceSoseInTesto). It then copies into each name, by position, the value stored under the
 * matching DatiTelematicoValore code. The map is both read and written.
 */
package it.zallavo.talvalix.isa.a2025.output.esitotelematico.ripristino;

import it.zallavo.talvalix.isa.a2025.beans.preparazionecalcolo.DatiTelematicoBean;
import it.zallavo.talvalix.isa.a2025.beans.preparazionecalcolo.TestoCondizionaleBean;
import it.zallavo.talvalix.isa.a2025.beans.preparazionecalcolo.VariabileTestoBean;
import it.zallavo.talvalix.isa.a2025.common.main.utility.TestiUtilityCommon;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RipristinoTestoCondizionale {
	TestoCondizionaleBean testoCondizionaleBean;
	Map<String,Object> dati;
	
	public RipristinoTestoCondizionale(TestoCondizionaleBean testoCondizionaleBean,
			Map<String,Object> dati) {
		this.testoCondizionaleBean = testoCondizionaleBean ;
		this.dati = dati;
	}

	public void ripristina(){
		
		// If the bean, its telematic data or its code is null, the map is left untouched.
		if( testoCondizionaleBean != null && testoCondizionaleBean.getDatiTelematico() != null && testoCondizionaleBean.getDatiTelematico().getCodiceTelematico() != null)
		{
			String keyValore = testoCondizionaleBean.getDatiTelematico().getCodiceTelematico();
			// The stored value must be a BigDecimal or absent; any other type makes this cast
			// throw ClassCastException.
			BigDecimal valValore = (BigDecimal)dati.get(keyValore);
			if( valValore != null ){
				// the variable whose progressivo matches the stored value is set to 1, the others to 0
				for( VariabileTestoBean variabileTestoBean: testoCondizionaleBean.getVariabileTesto() ){
					// intValue drops the fraction, so a stored 2.7 selects the variable with
					// progressivo 2. Every variable sharing that progressivo gets 1 and has its
					// values copied.
					if( variabileTestoBean.getProgressivo().compareTo(valValore.intValue()) == 0 ) 
					{
						dati.put(variabileTestoBean.getCodice(),new BigDecimal(1));
						ripristinaValore(variabileTestoBean);
					}else{
						dati.put(variabileTestoBean.getCodice(),new BigDecimal(0));
					}
				}
			}else{
				// no stored value: progressivo 0 is selected
				for( VariabileTestoBean variabileTestoBean: testoCondizionaleBean.getVariabileTesto() ){
					if( variabileTestoBean.getProgressivo().compareTo(0) == 0 )
						dati.put(variabileTestoBean.getCodice(),new BigDecimal(1));
					else
						dati.put(variabileTestoBean.getCodice(),new BigDecimal(0));
				}
							
			}		
		}
	}

	private void ripristinaValore(VariabileTestoBean variabileTestoBean ){
		List<String> codiceSoseValoreList = getCodiceSoseInTesto(variabileTestoBean.getTesto());
		if ( codiceSoseValoreList != null ){
			List<DatiTelematicoBean> datiTelematicoValoreList = testoCondizionaleBean.getDatiTelematicoValore();
			// The i-th token in the text pairs with the i-th DatiTelematicoValore entry. If that
			// list is shorter than the tokens, get throws IndexOutOfBoundsException.
			for (int index=0; index<codiceSoseValoreList.size(); index++){
				String codiceSoseValore =  codiceSoseValoreList.get(index);
				DatiTelematicoBean item = datiTelematicoValoreList.get(index);
				String codicetelematicoValore = item.getCodiceTelematico();
				Object valore = dati.get(codicetelematicoValore);
				// A missing source value only prints a message. The null is still written under
				// the target name.
				if (valore == null) {
					System.out.println("Errore");
				}
				dati.put(codiceSoseValore, valore);
			}
		}
	}

	/**
	 * Returns null rather than an empty list when the text has no variable tokens;
	 * ripristinaValore tests for that null.
	 */
	private List<String> getCodiceSoseInTesto(String testo){
		List<String> tokens = TestiUtilityCommon.getTokenVariabiliInTesto(testo);
		if ( tokens.size() > 0 ) {
			List<String> nomeVariabileEstratti = new ArrayList<String>();
			for(String token: tokens){
				nomeVariabileEstratti.add(TestiUtilityCommon.estraiNomeVariabileDaToken(token));
			}
			return nomeVariabileEstratti;
		}else{
			return null;
		}
	}

}
