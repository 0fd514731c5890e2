/*
 * Base for the per-type token handlers: isThisType tells whether the token has this handler's
 * shape, and elabora returns its replacement text. TokenElaboratorSelector builds subclasses by
 * reflection using this three-argument signature.
 */
package it.zallavo.talvalix.isa.a2025.common.main.configurazioneutility.tokenelaborators;

import it.zallavo.talvalix.isa.a2025.common.exceptions.TokenException;

import java.util.Map;

public abstract class TokenElaborator{
	
	String token;
	Object oggettoContenitore;
	Map<String,String> datiEsterni;
	public TokenElaborator(String token,Object oggettoContenitore, Map<String,String> datiEsterni){
		// The token is stored trimmed so subclasses can test prefixes and index positions
		// directly; null is kept as null.
		this.token = (token != null) ? token.trim() : token;
		this.oggettoContenitore = oggettoContenitore;
		this.datiEsterni = datiEsterni;
	}
	
	public abstract boolean isThisType();
	
	public abstract String elabora() throws TokenException;

}
