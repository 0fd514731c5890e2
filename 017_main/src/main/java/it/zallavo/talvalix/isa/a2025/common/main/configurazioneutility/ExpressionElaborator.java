/*
 * Replaces each ${...} token in an expression string with the value computed for it. elabora runs
 * three steps in a fixed order. It extracts the tokens with TokenExtractor, asks
 * TokenElaboratorSelector for an elaborator per token and stores its result, then substitutes the
 * results into out. The container object and the external-data map are only passed through to the
 * elaborators.
 */
package it.zallavo.talvalix.isa.a2025.common.main.configurazioneutility;

import it.zallavo.talvalix.isa.a2025.common.exceptions.TokenException;
import it.zallavo.talvalix.isa.a2025.common.main.configurazioneutility.tokenelaborators.TokenElaborator;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExpressionElaborator
	implements TokenElaboratorConstants {

	private String expression;
	private List<String> tokenList;
	private Map<String,String> tokenReplacemnts;
	private String out;
	private Object oggettoContenitore;
	private Map<String,String> datiEsterni;
	
	public ExpressionElaborator(String expression,
								Object oggettoContenitore, 
								Map<String,String> datiEsterni ) {
		this.expression = expression;
		this.tokenReplacemnts = new HashMap<String,String>();
		this.out = expression;
		this.oggettoContenitore = oggettoContenitore;
		this.datiEsterni = datiEsterni;
	}
	
	/**
	 * Each step reads the field filled by the one before (tokenList, then tokenReplacemnts), so
	 * the order cannot change. out starts as the expression, so with no tokens the expression is
	 * returned unchanged.
	 */
	public String elabora(){
		estraiToken();
		getReplacemnts();
		sostituisciTokens();
		return out;
	}
	
	private void estraiToken(){
		TokenExtractor te = new TokenExtractor(TOKEN_REGULAR_EXPRESSION); 
		tokenList = te.estrai(expression);
	}
	
	private void getReplacemnts(){
		
		for(String token : tokenList){
			try {
				TokenElaborator telab = TokenElaboratorSelector.getTokenElaborator(token, oggettoContenitore, datiEsterni);
				String replacement = telab.elabora();
				tokenReplacemnts.put(token, replacement);
			} catch (TokenException e) {
				e.printStackTrace();
			}
		}
	}
	
	private void sostituisciTokens(){
		for(String token : tokenList){
			// A null value, such as a missing external key, is skipped as well. replace swaps
			// every literal occurrence, so a repeated token is fully handled on its first pass.
			if(tokenReplacemnts.get(token) != null)
				out = out.replace(token, tokenReplacemnts.get(token));
		}
	}
	

}
