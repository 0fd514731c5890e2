/*
 * Resolves a quoted literal token "${'text'}" to the text between the quotes; any other shape
 * gives TokenException.
 */
package it.zallavo.talvalix.isa.a2025.common.main.configurazioneutility.tokenelaborators;

import it.zallavo.talvalix.isa.a2025.common.exceptions.TokenException;
import it.zallavo.talvalix.isa.a2025.common.main.configurazioneutility.TokenElaboratorConstants;

import java.util.Map;

public class TokenElaboratorStringa extends TokenElaborator
	implements TokenElaboratorConstants{
	
	public TokenElaboratorStringa(String token, 
								Object oggettoContenitore,
								Map<String,String>datiEsterni) {
		super(token, oggettoContenitore, datiEsterni);
	}


	@Override
	public String elabora() throws TokenException {
		if(isThisType()){
			// For example, "${'IVA'}" (length 8) gives substring(3, 6) = "IVA", and "${''}" gives
			// the empty string.
			return token.trim().substring(3,token.length()-2);
		}else{
			throw new TokenException("Formato errato del token Stringa: "+token);
		}
	}


	@Override
	public boolean isThisType() {
		// The length check rejects "${'}", where the opening and closing quote would be the same
		// character; the shortest accepted token is "${''}".
		if(token != null && 
		   token.length() > 4 && 
		   token.startsWith("${'") && 
		   token.endsWith("'}")){
			return true;
		}
		return false;
	}

}
