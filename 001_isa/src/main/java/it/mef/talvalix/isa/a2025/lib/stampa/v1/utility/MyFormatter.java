/*
 * Formats numbers as strings with a comma decimal separator and a dot grouping separator, using a
 * decimal pattern taken from DECIMALI. Each constructor builds the symbols and the DecimalFormat
 * once, and both formatta overloads share that formatter. The string overload turns the first
 * comma into a dot, parses a double and passes it to the double overload, so text and numeric
 * input end in the same format call.
 */
package it.mef.talvalix.isa.a2025.lib.stampa.v1.utility;

import it.mef.talvalix.isa.a2025.lib.stampa.v1.common.DECIMALI;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.regex.PatternSyntaxException;

public class MyFormatter {

	DECIMALI decimaliRichiesti=null;
	DecimalFormat FORMATTER = null;
	DecimalFormatSymbols symbols = null;
	Locale l = Locale.ITALY;
	char decimalSeparator = ',';
	char groupingSeparator = '.';

		
	public MyFormatter(DECIMALI decimaliPrevisti) {
		this.decimaliRichiesti = decimaliPrevisti;
		symbols = new DecimalFormatSymbols(l);
		symbols.setDecimalSeparator(decimalSeparator);
		symbols.setGroupingSeparator(groupingSeparator);
		FORMATTER = new DecimalFormat(decimaliPrevisti.getPattern(), symbols);
		// Only this constructor sets the grouping size; the int constructor keeps whatever the
		// pattern defines.
		FORMATTER.setGroupingSize(3);
	}

	
	public MyFormatter(int decimaliRichiesti) {
		symbols = new DecimalFormatSymbols(l);
		symbols.setDecimalSeparator(decimalSeparator);
		symbols.setGroupingSeparator(groupingSeparator);
		String pattern = DECIMALI.getPattern(decimaliRichiesti);
		this.decimaliRichiesti = DECIMALI.getDECIMALI(decimaliRichiesti);
		FORMATTER = new DecimalFormat(pattern, symbols);		
	}

	

	
	

	// The first comma is taken as decimal separator; input that is not a number is returned unchanged
	public String formatta(String s) {
		
		String s1=""; double d=0;
		try {
		 // For " 00000025684,00000" this gives " 00000025684.00000", which parseDouble reads as
		 // 25684.0 because it trims spaces and accepts leading zeros; a second comma makes parsing
		 // fail, so s is returned unchanged.
		 s1 = s.replaceFirst(",", ".");
		 d = Double.parseDouble(s1);
		} catch (NumberFormatException ne) {
			 return s;
		} catch (PatternSyntaxException pse) {
			 return s;				
		}
	
		String out = formatta( d);
		return out;
	}
	
	public String formatta(double d) {
		
		
		String out = FORMATTER.format(d);
	
		return out;
		
		
	}
	
	
	

	public static void main(String [] args) {
		MyFormatter sdsFormatter_2Decimali = new MyFormatter(DECIMALI.zero); 
		String [] stringArrayTestValue = {
				" 00000025684,00000",  
				"-00000025684,00000",  
		};

		for(String s : stringArrayTestValue) {
				String s1 = sdsFormatter_2Decimali.formatta(s);
				System.out.println(s+" --> "+ s1);
		}
	}





	
	
	private class MyValue {
		
		String v = "";
		String out =  "" ;
		String parteIntera = "";
		String parteDecimale = "";
	
		
		public MyValue(String value) {
			
			v = value;
			// Input without a comma leaves tmp with one element, so reading tmp[1] throws.
			String tmp[] = v.split(",");
			parteIntera = tmp[0];
			parteDecimale = tmp[1];
	
			int intero = Integer.parseInt(parteIntera);
			int decimale = Integer.parseInt(parteDecimale); 
			
			// Parsing the integer part drops leading zeros, so "007,50" becomes "7,50".
			out = Integer.toString(intero).concat(",").concat(parteDecimale);
			
			System.out.println(out);
			
		}
	
		
	
	
		public double getDoubleValueOfMyValue() {
			double d=0;
			try {
				// out always holds a comma, so this parse throws and the fallback turns "7,50"
				// into 7.5.
				d = Double.parseDouble(out);
			} catch (Exception e) {
				String s1 = out.replaceFirst(",", ".");
				d = Double.parseDouble(s1);
			}
			return d;
		}
	
	
	}

}
