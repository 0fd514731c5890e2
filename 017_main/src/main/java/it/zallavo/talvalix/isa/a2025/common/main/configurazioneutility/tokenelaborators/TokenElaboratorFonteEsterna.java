/*
 * Resolves a "${fonteEsterna.key}" token by looking up key in the external-data map passed at
 * construction. elabora first checks isThisType again and throws TokenException for any other
 * shape.
 */
package it.zallavo.talvalix.isa.a2025.common.main.configurazioneutility.tokenelaborators;

import it.zallavo.talvalix.isa.a2025.common.exceptions.TokenException;
import it.zallavo.talvalix.isa.a2025.common.main.configurazioneutility.TokenElaboratorConstants;

import java.util.Map;

public class TokenElaboratorFonteEsterna extends TokenElaborator
	implements TokenElaboratorConstants{
	
	public TokenElaboratorFonteEsterna(String token, 
								Object oggettoContenitore,
								Map<String,String>datiEsterni) {
		super(token, oggettoContenitore,datiEsterni);
	}

	@Override
	public String elabora() throws TokenException{
		if(isThisType()){
			try {
				@SuppressWarnings("unchecked")
				String content  = token.substring(2, token.length()-1);
				String key = content.substring(FONTE_ESTERNA_PREFIX.length());
				String ret = datiEsterni.get(key);
				
				// An absent key returns null, and ExpressionElaborator then leaves the token
				// unreplaced.
				return datiEsterni.get(content.substring(FONTE_ESTERNA_PREFIX.length()));
				
			} catch (ClassCastException e) {
				throw new TokenException("Formato errato dell'oggetto obj: Atteso java.util.Map, Ricevuto "+oggettoContenitore.getClass().getName());
			}
		}else{
			throw new TokenException("Formato errato del token Stringa: "+token);
		}
	}


	@Override
	public boolean isThisType() {
		// The prefix "fonteEsterna." is 13 characters long, so tokens of 15 characters or fewer
		// are rejected.
		if(token != null && 
				token.length() > FONTE_ESTERNA_PREFIX.length()+2 && 
				token.startsWith("${"+FONTE_ESTERNA_PREFIX)){
			return true;
		}
		return false;
	}


}
