/*
 * Evaluates a "${concat(a, b, ...)}" token by splitting its argument list at commas and wrapping
 * each argument back into "${...}". Each argument is then resolved through
 * TokenElaboratorSelector, and the results are appended in order. An argument can therefore take
 * any token form the selector handles, such as a property, a quoted string or an external-data
 * reference.
 */
package it.zallavo.talvalix.isa.a2025.common.main.configurazioneutility.tokenelaborators;

import it.zallavo.talvalix.isa.a2025.common.exceptions.TokenException;
import it.zallavo.talvalix.isa.a2025.common.main.configurazioneutility.TokenElaboratorConstants;
import it.zallavo.talvalix.isa.a2025.common.main.configurazioneutility.TokenElaboratorSelector;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Permette la gestione delle concatenazioni.
 *
 */
public class TokenElaboratorConcatenazione extends TokenElaborator
	implements TokenElaboratorConstants{

	private static Logger logger = 
		Logger.getLogger(TokenElaboratorConcatenazione.class.getName());
	
	private List<String> sottoTokenDaConcatenare;
	
	public TokenElaboratorConcatenazione(String token, 
								Object oggettoContenitore,
								Map<String,String>datiEsterni) {
		super(token, oggettoContenitore,datiEsterni);
		this.sottoTokenDaConcatenare = new ArrayList<String>();
	}

	@Override
	public String elabora() throws TokenException {
		getSottoTokenDaConcatenare();
		StringBuffer result = new StringBuffer();
		for(String string:sottoTokenDaConcatenare){
			try {
				// For example, "'IVA'" becomes "${'IVA'}", handled by TokenElaboratorStringa, and
				// "this.variabileDiAppoggio" becomes "${this.variabileDiAppoggio}", handled by
				// TokenElaboratorProprieta.
				result.append(elaboraSottoToken(TOKEN_PREFIX+string+TOKEN_SUFFIX));
			} catch (Exception e) {
				StringBuffer msg = new StringBuffer("Errore nella gestistone di: ")
											.append(string)
											.append(" estratto da: ")
											.append(token);
				logger.log(Level.SEVERE,msg.toString(),e);
				// One failing argument aborts the whole concatenation, so no partial result is
				// returned.
				throw new TokenException(msg.toString(), e);
			}
		}
		return result.toString();
	}
	
	private void getSottoTokenDaConcatenare(){
		// Takes the text between the first "(" and the last ")". For example, "${concat(A, 'B')}"
		// gives "A, 'B'", split into the arguments "A" and "'B'". Quotes are not considered when
		// splitting, so a comma inside a quoted argument also splits it.
		String sottostringaToken = token.trim().substring(token.indexOf("(")+1, token.lastIndexOf(")"));
		StringTokenizer st = new StringTokenizer(sottostringaToken,",");
		while(st.hasMoreTokens()){
			sottoTokenDaConcatenare.add(st.nextToken().trim());
		}
	}
	
	private String elaboraSottoToken(final String token) throws TokenException{
		TokenElaborator tokenElaborator =  TokenElaboratorSelector.getTokenElaborator(token,oggettoContenitore,datiEsterni);
		return tokenElaborator.elabora();
	}

	@Override
	public boolean isThisType() {
		return token.trim().startsWith("${concat(");
	}

}
