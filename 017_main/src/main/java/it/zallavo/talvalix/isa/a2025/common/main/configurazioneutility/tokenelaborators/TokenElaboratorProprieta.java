/*
 * Resolves a "${this.name}" token by calling the public no-argument getter getName on the
 * container object by reflection and returning its result as a String. Reflection errors become
 * TokenException, and a token of any other shape is rejected the same way. main runs it once on a
 * sample VariabileBean.
 */
package it.zallavo.talvalix.isa.a2025.common.main.configurazioneutility.tokenelaborators;

import it.zallavo.talvalix.isa.a2025.beans.preparazionecalcolo.DatiTelematicoBean;
import it.zallavo.talvalix.isa.a2025.beans.preparazionecalcolo.VariabileBean;
import it.zallavo.talvalix.isa.a2025.common.exceptions.TokenException;
import it.zallavo.talvalix.isa.a2025.common.main.configurazioneutility.TokenElaboratorConstants;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

public class TokenElaboratorProprieta extends TokenElaborator
	implements TokenElaboratorConstants{
	
	public TokenElaboratorProprieta(String token, 
								Object oggettoContenitore,
								Map<String,String>datiEsterni) {
		super(token, oggettoContenitore,datiEsterni);
	}

	@Override
	public String elabora() throws TokenException {
		if(isThisType()){
			// Getter name example: "${this.codice}" gives the content "this.codice", then "get" +
			// "C" + "odice" = "getCodice".
			String content  = token.substring(2, token.length()-1);
			StringBuffer buff = new StringBuffer()
									.append("get")
									.append(content.substring(PROPERTY_PREFIX.length(),
											PROPERTY_PREFIX.length()+1).toUpperCase())
									.append(content.substring(PROPERTY_PREFIX.length()+1));
			try { 
				@SuppressWarnings("unchecked")
				Method method = oggettoContenitore.getClass().getMethod(buff.toString());
				// The getter's result is cast to String, so the getter must return a String or
				// null.
				return (String)method.invoke(oggettoContenitore);
			} catch (NoSuchMethodException e) {
				throw new TokenException("Property errata nel token: "+token);
			} catch (SecurityException e) {
				throw new TokenException("Property errata nel token: "+token);
			} catch (IllegalAccessException e) {
				throw new TokenException("Accesso non consentito alla Property nel token: "+token);
			} catch (IllegalArgumentException e) {
				throw new TokenException("Accesso non consentito alla Property nel token: "+token);
			} catch (InvocationTargetException e) {
				throw new TokenException("Accesso non consentito alla Property nel token: "+token);
			}
		}else{
			throw new TokenException("Formato errato del token Stringa: "+token);
		}
	}

	@Override
	public boolean isThisType() {
		// "this." is 5 characters long, so the token must be longer than 7 characters; the
		// shortest accepted form is like "${this.a}" (9 characters).
		if(token != null && 
				token.length() > PROPERTY_PREFIX.length()+2 && 
				token.startsWith("${"+PROPERTY_PREFIX)){
			return true;
		}
		return false;
	}
	
	/**
	 * Resolves "${this.codice}" against the sample bean and prints what getCodice returns.
	 * datiEsterni is null because property tokens never read it.
	 */
	public static void main(String[] args) throws TokenException {
		VariabileBean variabile = generaCasoDiTest(); 
		TokenElaboratorProprieta elaboratore = new TokenElaboratorProprieta("${this.codice}", variabile, null);
		System.out.println(elaboratore.elabora());
	}

	/**
	 * Fills a sample bean whose formula contains property and concat tokens; main reads only
	 * codice.
	 */
	private static VariabileBean generaCasoDiTest() {
		VariabileBean variabile = new VariabileBean();
		variabile.setCodice("III001");
		variabile.setNome("IVA relativa al maggior volume d\u2019affari stimato");
		variabile.setDescrizione("P = Valore minimo tra (N e 22,00) diviso 100 * A");
		variabile.setVariabileDiAppoggio("P");
		variabile.setFormula("${this.codice}=${concat(IVA_RIGA_P, 'IVA', this.variabileDiAppoggio)}");
		DatiTelematicoBean datiTelematico = new DatiTelematicoBean();
		variabile.setDatiTelematico(datiTelematico );
		
		return variabile;
	}


}
