/*
 * Returns, in order of appearance, every substring of a text that matches the regex given at
 * construction; the pattern is compiled again on each call.
 */
package it.zallavo.talvalix.isa.a2025.common.main.configurazioneutility;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TokenExtractor{
	
	String pattern;
	
	public TokenExtractor(String pattern){
		this.pattern = pattern;
	}
	
	public List<String> estrai(String input){
		List<String> lista = getTokenVariabiliInTesto(input);
		return lista;
	}

	private List<String> getTokenVariabiliInTesto(String testo) {
		
		List<String> out = new ArrayList<String>(); 
		
		Pattern p = Pattern.compile(pattern);
		 
		Matcher matcher = p.matcher(testo); // get a matcher object
		
		// With TOKEN_REGULAR_EXPRESSION, the greedy [^{]* can run past a "}" and then backs up to
		// the last "}" before the next "{". In the main example this yields "${this.codice}" and
		// "${concat(IVA_RIGA_P, 'IVA', this.variabileDiAppoggio)}".
		while(matcher.find()) {
			out.add(matcher.group(0));
		};
		return out;
	}

	
	/**
	 * Demo run that prints the tokens found in a sample formula.
	 */
	public static void main(String[] args) {
		
		String testoS = "${this.codice}=${concat(IVA_RIGA_P, 'IVA', this.variabileDiAppoggio)}";
		TokenExtractor extractor = new TokenExtractor("\\$\\{[^\\{]*\\}+");
		List<String> lista = extractor.estrai(testoS);
		
		System.out.println(lista);
		
	}
	
}
