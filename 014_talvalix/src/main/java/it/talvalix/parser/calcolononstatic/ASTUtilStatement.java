/*
 * Evaluates a utility-call node of the expression tree. Each child is interpreted in turn, and the
 * value it leaves at the parser stack top is collected as text. The node's name then selects one
 * ISAUtilitiesParser operation. Its positional arguments are rebuilt from those texts: quotes are
 * stripped, bracketed lists become int arrays, and $-separated keys are resolved against the
 * symbol table. The result overwrites the stack-top slot instead of being pushed, and any
 * exception during dispatch is printed and leaves null there.
 */
package it.talvalix.parser.calcolononstatic;

import it.talvalix.isa.calcolo.util.ISAUtilitiesParser;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ASTUtilStatement extends SimpleNode{
	
	/**
	 * Operation selector matched against fixed names in interpret; the constructors shown do not
	 * set it, and a null name throws inside the try, so the stack top becomes null.
	 */
	String name;
	
	public ASTUtilStatement(int id) {
		super(id);
	}

	public ASTUtilStatement(SASParser p, int id) {
		super(p, id);
	}
	
	@Override
	public void interpret() {
		
		List<String> vars = new ArrayList<String>();
		
		int k=jjtGetNumChildren();
		BigDecimal res=new BigDecimal(0);
		Object appo = null;
		// Each child must leave its value at parser.stack[parser.top]; the slot is read, not
		// popped, and a null value becomes the text "null".
		for (int i=0;i<k;i++){
			jjtGetChild(i).interpret();
			appo=parser.stack[parser.top];
			vars.add(""+appo);

		}
		
		int[] chiave = null ;
		int[] valore = null ;
		String key = null;
		int[] cluster = null ;
		String peso = null;
		String ambito = null;
		String expr = null;
		try{
			if ( name.equals("elaboraProbabilita")){
				// The three arguments must be integer text; any other text throws
				// NumberFormatException, which is caught below and leaves null on the stack top.
				parser.stack[parser.top]=ISAUtilitiesParser.elaboraProbabilita( parser.symtab, Integer.parseInt(vars.get(0)), Integer.parseInt(vars.get(1)), Integer.parseInt(vars.get(2)) );
				
			}else if ( name.equals("getClusterTerritorialita")){
				// Arguments 1 and 2 must be bracketed integer lists such as "[3,5]"; arguments 0
				// and 3 are passed with every double quote removed.
				chiave = _getArray( vars.get( 1 ) );
				valore = _getArray( vars.get( 2 ) );
				parser.stack[parser.top]=ISAUtilitiesParser.getClusterTerritorialita( parser.symtab, vars.get( 0 ).replaceAll("\"", ""), chiave, valore, vars.get( 3 ).replaceAll("\"", ""));
			
				
			}else if ( name.equals("getTerritorialitaReg")){
				  chiave = _getArray( vars.get( 1 ) );
				  valore = _getArray( vars.get( 2 ) );
				parser.stack[parser.top]=ISAUtilitiesParser.getTerritorialitaReg( parser.symtab, vars.get( 0 ).replaceAll("\"", ""), chiave, valore );
				
			}else if ( name.equals("getTerritorialitaCE")){
				 chiave = _getArray( vars.get( 1 ) );
				 valore = _getArray( vars.get( 2 ) );
				 // Only the first element of the cluster list is passed on, so "[4,9]" passes 4.
				 cluster = _getArray( vars.get( 4 ) );
				 expr = vars.get( 5 ).replaceAll("\"", "");
				parser.stack[parser.top]=ISAUtilitiesParser.getTerritorialitaCE( parser.symtab, vars.get( 0 ).replaceAll("\"", ""), chiave, valore, vars.get( 3 ).replaceAll("\"", ""), cluster[0], expr );
				
			}else if ( name.equals("getTerritorialita")){
				 chiave = _getArray( vars.get( 1 ) );
				 valore = _getArray( vars.get( 2 ) );
				 expr = vars.get( 4 ).replaceAll("\"", "");
				parser.stack[parser.top]=ISAUtilitiesParser.getTerritorialita( parser.symtab, vars.get( 0 ).replaceAll("\"", ""), chiave, valore, vars.get( 3 ).replaceAll("\"", ""), expr );
				
			}else if ( name.equals("getMinimi")){
				 chiave = _getArray( vars.get( 1 ) );
				 valore = _getArray( vars.get( 2 ) );
				 expr = vars.get( 4 ).replaceAll("\"", "");
				parser.stack[parser.top]=ISAUtilitiesParser.getMinimi( parser.symtab, vars.get( 0 ).replaceAll("\"", ""), chiave, valore, vars.get( 3 ).replaceAll("\"", ""), expr );
				
			}else if ( name.equals("loadComuniV2")){
				 chiave = _getArray( vars.get( 1 ) );
				 valore = _getArray( vars.get( 2 ) );
				// The load branches write nothing to the stack, so its top keeps the last child's
				// value.
				ISAUtilitiesParser.loadComuniV2( parser.symtab, vars.get( 0 ).replaceAll("\"", ""), chiave, valore );
				
			}else if ( name.equals("loadComuni")){
				ISAUtilitiesParser.loadComuni( parser.symtab );
				
			}else if ( name.equals("loadRegioni")){
				 chiave = _getArray( vars.get( 1 ) );
				 valore = _getArray( vars.get( 2 ) );
				// ANNO must be present as a BigDecimal; otherwise the exception is caught below,
				// loadRegioni is not reached and the stack top becomes null.
				int anno =  ((BigDecimal)parser.symtab.get("ANNO")).intValue();
				ISAUtilitiesParser.loadRegioni( parser.symtab, vars.get( 0 ).replaceAll("\"", ""), chiave, valore );
				
			}else if ( name.equals("matchingValore")){
				 chiave = _getArray( vars.get( 1 ) );
				 valore = _getArray( vars.get( 2 ) );
				key=vars.get( 3 ).replaceAll("\"", "");
				// Each $-separated part is replaced by its symbol-table value, or by the
				// highest-probability cluster index for CLUSTERn. With REG=5 and P1=0.2, P2=0.7,
				// P3=0.1, "REG$CLUSTER3" becomes "5_2"; a name missing from the table contributes
				// "null".
				String[] splittedKey = key.split( "\\$" );
				StringBuffer sb = new StringBuffer();
				for (String s:splittedKey){
					if ( s.startsWith( "CLUSTER" ) ){
						sb.append( _getClusterMax( s ) );//Qui devo inserire il cluster con valore max
					}else{
						sb.append( "" + parser.symtab.get( s ) );
					}
					sb.append( "_" );
				}
				key = sb.toString();
				// Drops the trailing "_" appended after the last part.
				key = key.substring( 0, sb.length()-1 );
				parser.stack[ parser.top ] = ISAUtilitiesParser.matchingValore( vars.get( 0 ).replaceAll("\"", ""), chiave, valore, key );
				
			}else if ( name.equals("matchingValoreStr")){
				 chiave = _getArray( vars.get( 1 ) );
				 valore = _getArray( vars.get( 2 ) );
				key=vars.get( 3 ).replaceAll("\"", "");
				String[] splittedKey = key.split( "\\$" );
				StringBuffer sb = new StringBuffer();
				for (String s:splittedKey){
					if ( s.startsWith( "CLUSTER" ) ){
						sb.append( _getClusterMax( s ) );//Qui devo inserire il cluster con valore max
					}else{
						sb.append( "" + parser.symtab.get( s ) );
					}
					sb.append( "_" );
				}
				key = sb.toString();
				key = key.substring( 0, sb.length()-1 );
				String padChar = vars.get( 4 ).replaceAll("\"", "");
				// The pad length must be integer text, or the NumberFormatException handler below
				// sets the stack top to null.
				int padNum = Integer.parseInt( vars.get( 5 ) );
				parser.stack[ parser.top ] = ISAUtilitiesParser.matchingValoreStr( vars.get( 0 ).replaceAll("\"", ""), chiave, valore, key, padChar, padNum );
				
			}else if ( name.equals("getTerritorialitaPeso")){
				 chiave = _getArray( vars.get( 1 ) );
				 valore = _getArray( vars.get( 2 ) );
				 ambito = vars.get( 3 ).replaceAll("\"", "");
				 // The weight text is trimmed as well as unquoted, unlike the other string
				 // arguments.
				 peso = vars.get( 4 ).replaceAll("\"", "").trim();
				 expr = vars.get( 5 ).replaceAll("\"", "");
				 parser.stack[ parser.top ] = ISAUtilitiesParser.getTerritorialitaPeso( parser.symtab, vars.get( 0 ).replaceAll("\"", ""), chiave, valore, ambito, peso, expr );
				
			}else if ( name.equals("getTerritorialitaCEPeso")){
				 chiave = _getArray( vars.get( 1 ) );
				 valore = _getArray( vars.get( 2 ) );
				 cluster = _getArray( vars.get( 4 ) );
				 peso = vars.get( 5 ).replaceAll("\"", "").trim();
				 expr = vars.get( 6 ).replaceAll("\"", "");
				parser.stack[ parser.top ] = ISAUtilitiesParser.getTerritorialitaCEPeso( parser.symtab, vars.get( 0 ).replaceAll("\"", ""), chiave, valore, vars.get( 3 ).replaceAll("\"", ""), cluster[0], peso, expr);
			}else if ( name.equals("getVariabileCalcolo")){
				key = vars.get( 0 ).replaceAll("\"", "");
				parser.stack[ parser.top ] = ISAUtilitiesParser.getVariabileCalcolo( parser.symtab, key);
				
			}else if ( name.equals("etaContribuente")){
				key = vars.get( 0 ).replaceAll("\"", "");
				parser.stack[ parser.top ] = ISAUtilitiesParser.etaContribuente( parser.symtab, key);
				
			}else if ( name.equals("getTerritorialitaSimple")){
				parser.stack[ parser.top ] = ISAUtilitiesParser.getTerritorialitaSimple( parser.symtab, vars.get( 0 ).replaceAll("\"", ""), vars.get( 1 ).replaceAll("\"", ""));
				
			}else{
				// An unrecognised name yields null as the result.
				parser.stack[ parser.top ] = null;
			}
			
        }catch( NumberFormatException e ){
            // Both handlers behave alike; too few arguments also ends here, via the general
            // handler, as an IndexOutOfBoundsException.
            e.printStackTrace();
            parser.stack[ parser.top ] = null;
        }catch( Exception e ){
            e.printStackTrace();
            parser.stack[ parser.top ] = null;
        }

	}

	/**
	 * Returns the index (1..N, N taken from "CLUSTERN") of the cluster whose
	 * probability P1..PN is highest, or an empty string on error.
	 */
	private String _getClusterMax( String s ) {
		try{
			// "CLUSTER" is seven characters, so "CLUSTER3" gives 3; a non-numeric suffix throws
			// and the method returns "".
			int numCluster = Integer.parseInt( s.substring( 7, s.length() ) );
			BigDecimal max = null;
			BigDecimal appo1=null, appo2 = null;
			for ( int i = 1; i <= numCluster; i++ ){
				appo1 = (BigDecimal)parser.symtab.get( "P"+i );
				// Only a strictly greater probability replaces the current best, so ties keep the
				// lower index. A missing P value, or a count of 0, throws and yields "".
				if ( max == null || appo1.compareTo( appo2 ) == 1){
					max = new BigDecimal( i );
					appo2 = appo1;
				}
			}
			return max.toString();
		}catch( Exception e ){
			return "";
		}		
	}
	
	/**
	 * Strips all brackets and splits on commas, so "[1,2,3]" gives {1,2,3}; "[]" or "[1, 2]"
	 * throws NumberFormatException because "" and " 2" are not integers.
	 */
	public static int[] _getArray(String string) {

		string = string.replace("[", "");
		string = string.replace("]", "");
		String [] strSplit = string.split(",");
		int [] res=new int[strSplit.length];
		int i=0;
		for (String s: strSplit){
			res[i]=Integer.parseInt(s);
			i++;
		}

		return res;
	}
	
	public static String _getMapProperty(String string) {
		
		// Returns the text between the first "[" and the first "]", so "x[ab]" gives "ab"; without
		// both brackets, substring throws.
		string = string.substring(string.indexOf("[")+1, string.indexOf("]"));

		return string;
	}


}
