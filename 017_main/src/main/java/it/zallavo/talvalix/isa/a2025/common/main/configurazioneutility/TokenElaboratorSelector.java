/*
 * Finds the elaborator for a token by trying each TokenTypes value in declaration order. For each
 * value it loads the class TOKEN_ELABORATOR_PACKAGE + ".TokenElaborator" + the constant's name by
 * reflection. It builds that class with the token, container object and external data, and returns
 * the first instance whose isThisType accepts the token. If none accepts, a TokenException is
 * thrown.
 */
package it.zallavo.talvalix.isa.a2025.common.main.configurazioneutility;

import it.zallavo.talvalix.isa.a2025.common.exceptions.TokenException;
import it.zallavo.talvalix.isa.a2025.common.main.configurazioneutility.tokenelaborators.TokenElaborator;

import java.lang.reflect.Constructor;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public class TokenElaboratorSelector
	implements TokenElaboratorConstants{
	
	private static Logger logger = 
		Logger.getLogger(TokenElaboratorSelector.class.getName());
	
	public static TokenTypes getTokenType(String token){
		return null;
	} 
	
	public static TokenElaborator getTokenElaborator(String token, 
										  		Object oggettoContenitore, 
										  		Map<String,String>datiEsterni) throws TokenException{
		
		// Order matters: FonteEsterna, Proprieta, Stringa, then Concatenazione. For example,
		// "${concat(A, 'B')}" is rejected by the first three and taken by the last.
		for (TokenTypes tipo : TokenTypes.values()) {
			TokenElaborator tokenElaborator = null;
			try {
				tokenElaborator = getTokenElaboratorByType(tipo, 
														   token, 
														   oggettoContenitore,
														   datiEsterni);
				if (!tokenElaborator.isThisType()){
					continue;
				}else{
					return tokenElaborator;
				}
			}catch(Exception e){
				StringBuffer messaggio = new StringBuffer("Token: ")
												.append(token)
												.append(" in errore con TokenElaborator: ")
												.append(tokenElaborator);				
				logger.log(Level.SEVERE,messaggio.toString(),e);
			}
		}
		
		StringBuffer messaggio = new StringBuffer("Nessun TokenElaborator funzionate per: ")
											.append(token);
		throw new TokenException(messaggio.toString());
	}
	
	/**
	 * Each enum constant needs a matching public class with a public (String, Object, Map)
	 * constructor. For example, Stringa resolves to ...tokenelaborators.TokenElaboratorStringa.
	 */
	public static TokenElaborator getTokenElaboratorByType(
			TokenTypes type, 
			String token, 
			Object oggettoContenitore, 
			Map<String,String>datiEsterni)throws TokenException{
		try {
			/* Costruisce il nome della classe dal tipo di token:
			 * <package>.TokenElaborator<tipo>
			 * */
			StringBuffer name = new StringBuffer(TOKEN_ELABORATOR_PACKAGE);
			name.append(".");
			name.append(PREFISSO_TOKEN_ELABORATOR_CLASS);
			name.append(type.toString());
			
			@SuppressWarnings({ "unchecked", "rawtypes" })
			Class clazz = Class.forName(name.toString());
			Constructor constructor = 
				clazz.getConstructor(new Class[]{String.class,Object.class,Map.class});
			
			Object obj = 
				constructor.newInstance(new Object[]{token,oggettoContenitore,datiEsterni});

			return (TokenElaborator)obj;
			
		} catch (Exception e) {
			StringBuffer messaggio = new StringBuffer("Errore nella elaborazione del token: ")
									   .append(token)
									   .append(" secondo il tipo: ")
									   .append(type);
			throw new TokenException(messaggio.toString(),e);
		}
	}
}
