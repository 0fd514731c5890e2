/*
 * Loads algorithm formulas from a properties file and a model definition from XML, both at fixed
 * local paths. It builds one BloccoCPB per distinct variable named in the CONCORDATO phase groups
 * for subject type "I", then a final CPB_TOTALE block. Each per-variable block holds its Y
 * variable, output variables from the matching theoretical group, and instructions from
 * loadIstruzioniCPB for the group followed by its theoretical counterpart. The blocks stay in a
 * local list, and the run only prints the variable names and "Fine...".
 */
package it.talvalix.parser.calcolononstatic;

import it.talvalix.isa.calcolo.BloccoCPB;
import it.talvalix.isa.calcolo.Istruzione;
import it.talvalix.isa.calcolo.util.XMLReader;
import it.talvalix.isa.calcolo.util.XpathReaderFactory;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.regex.Pattern;

import org.w3c.dom.NodeList;

public class CPBTest {
	
	
	public static void main(String[] args) throws Exception{

		List<BloccoCPB> blocchiCPB = new ArrayList<BloccoCPB>();
		final Properties algoritmi = new Properties();
		algoritmi.load(new FileInputStream(new File("C:\\prod\\installedApps\\ISA\\algoritmiAnnoCorrente.properties")));
		String tipoSoggetto="I";
		BloccoCPB appoBlocco = null;
		String constFaseTeorico="vettoreInputAlgoritmi";
		String appo=null;
		List<String> varCPB = new ArrayList<String>();

		String varY = null;
		XMLReader reader = XpathReaderFactory.getXMLReader(new File("C:\\prod\\installedApps\\ISA\\DD08U_V2F1.xml"));
		// Selects group names that start with CONCORDATO and end with "_I", excluding any that
		// contain CONCORDATO_TOTALE.
		final NodeList nl=reader.getNodeList("//fase[starts-with(nomeGruppo, 'CONCORDATO') and substring(nomeGruppo, string-length(nomeGruppo) - string-length('_"+tipoSoggetto+"') + 1)  = '_"+tipoSoggetto+"'  and  not(contains(nomeGruppo,'CONCORDATO_TOTALE'))]/nomeGruppo");
		for (int i=0;i<nl.getLength();i++){
			appo=nl.item(i).getTextContent();
			// "CONCORDATO_" is eleven characters, so "CONCORDATO_XYZ_VALORE_AGGIUNTO_I" yields
			// "XYZ"; a name lacking "_VALORE_AGGIUNTO" makes substring throw.
			appo=appo.substring(11,appo.indexOf("_VALORE_AGGIUNTO"));
			// Duplicates are skipped, so each variable keeps the position of its first occurrence.
			if (!varCPB.contains( appo ) ){
				varCPB.add(appo);	
			}

		}
		List<Istruzione> istruzioni = null;
		System.out.println(varCPB);
		String nomeGruppo=null;
		String nomeGruppoTeo = null;
		List<String> variabiliPerCPBTotale = null;
		for (final String var : varCPB ){
			appoBlocco=new BloccoCPB();
			nomeGruppo="CONCORDATO_"+var+"_VALORE_AGGIUNTO_"+tipoSoggetto;
			nomeGruppoTeo="CONCORDATO_"+var+"_VALORE_AGGIUNTO_TEORICO_"+tipoSoggetto;
			varY = getVariabileYCPB( reader,  "//fase[ nomeGruppo = '"+nomeGruppo+"']/variabileY/text()");
			istruzioni = loadIstruzioniCPB(reader,"//fase[nomeGruppo='"+nomeGruppo+"']/variabiliInCalcolo/variabileInCalcolo[count(formula)=1 or ( count(algoritmo)=1  and (algoritmo/nome ='LOOKUP_TERRITORIALE' or algoritmo/nome ='MATCHING_TERRITORIALE_AQ' or  algoritmo/nome ='MISTURA' or algoritmo/nome ='MATCHING' or algoritmo/nome ='MATCHING TERRITORIALE' or algoritmo/nome ='PONDERAZIONE' or algoritmo/nome ='MATCHING_ARCHIVIO_SPECIFICO' ) ) or fonteCalcolo='CALCOLO_PARTE_GENERALE_MOB']",algoritmi);
			// Output variables are only those theoretical-group entries that have a
			// vettoreInputAlgoritmi element.
			variabiliPerCPBTotale = getVariabiliCPBTOT(reader, "//fase[nomeGruppo='"+nomeGruppoTeo+"']/variabiliInCalcolo/variabileInCalcolo[count("+constFaseTeorico+") > 0]/nome/text()");

			// The theoretical group's instructions are appended after the main group's, so they
			// run later in the block.
			istruzioni.addAll(loadIstruzioniCPB(reader,"//fase[nomeGruppo='"+nomeGruppoTeo+"']/variabiliInCalcolo/variabileInCalcolo[count(formula)=1 or ( count(algoritmo)=1  and (algoritmo/nome ='LOOKUP_TERRITORIALE' or algoritmo/nome ='MATCHING_TERRITORIALE_AQ' or  algoritmo/nome ='MISTURA' or algoritmo/nome ='MATCHING' or algoritmo/nome ='MATCHING TERRITORIALE' or algoritmo/nome ='PONDERAZIONE' or algoritmo/nome ='MATCHING_ARCHIVIO_SPECIFICO' ) ) or fonteCalcolo='CALCOLO_PARTE_GENERALE_MOB']",algoritmi));
			appoBlocco.setNomeVar(var);
			appoBlocco.setIstruzioni(istruzioni);
			appoBlocco.setVariabileY(varY);
			appoBlocco.setVariabiliOutput( variabiliPerCPBTotale );
			blocchiCPB.add(appoBlocco);
			istruzioni = null;
		}

		nomeGruppo="CONCORDATO_TOTALE_"+tipoSoggetto;
		appoBlocco=new BloccoCPB();
		appoBlocco.setNomeVar("CPB_TOTALE");
		// The total block also admits entries with a formula and no algorithm, plus a wider set of
		// algorithm names; no Y or output variables are set on it.
		istruzioni =loadIstruzioniCPB(reader,"//fase[nomeGruppo='"+nomeGruppo+"']/variabiliInCalcolo/variabileInCalcolo[(count(formula)=1 and count(algoritmo)=0) or fonteCalcolo='CALCOLO_PARTE_GENERALE_MOB' or  (count(algoritmo)=1 and (algoritmo/nome ='MATCHING MODELLO 3AP' or algoritmo/nome ='MATCHING MODELLO 2AP' or algoritmo/nome ='MATCHING MODELLO 1AP' or algoritmo/nome ='MATCHING CALCOLATA 1AP' or algoritmo/nome ='MATCHING CALCOLATA 3AP' or algoritmo/nome ='MATCHING CALCOLATA 2AP' or algoritmo/nome ='ALGORITMO MEDIA' or algoritmo/nome ='REDD NEG' or algoritmo/nome ='MATCHING_ARCHIVIO_SPECIFICO' or algoritmo/nome ='ALGORITMO_MSTD' or algoritmo/nome ='MATCHING_COEFF_DIST' ) ) or  (count(algoritmo)=1  and (algoritmo/nome ='LOOKUP_TERRITORIALE' or algoritmo/nome ='MATCHING_TERRITORIALE_AQ' or  algoritmo/nome ='MISTURA' or algoritmo/nome ='MATCHING' or algoritmo/nome ='MATCHING TERRITORIALE' or algoritmo/nome ='PONDERAZIONE' or algoritmo/nome ='MATCHING_ARCHIVIO_SPECIFICO' ) )  ]",algoritmi);
		appoBlocco.setIstruzioni(istruzioni);
		blocchiCPB.add(appoBlocco);

		System.out.println("Fine...");

	}

	/**
	 * Builds the instructions for the nodes selected by the query: the node's
	 * formula if present, otherwise the algorithm configured for its name.
	 */
	private static List<Istruzione> loadIstruzioniCPB( XMLReader reader, String queryXpath, Properties algoritmi ) throws Exception {
		List<Istruzione> istruzioni=new ArrayList<Istruzione>();
		Istruzione istruzione  = null;
		NodeList nl = reader.getNodeList( queryXpath );
		org.w3c.dom.Node node = null;
		String xml = null;
		String formula=null;String nome=null;String descrizione=null;
		XMLReader readerAppo = null;
		String ordine = null;
		for (int i=0;i<nl.getLength();i++){
			istruzione  = new Istruzione();
			node = nl.item( i );
			xml = XpathReaderFactory.toXMLString( node );
			// Re-parsing the serialised node scopes the following "//" queries to this entry
			// alone, not the whole document.
			readerAppo = XpathReaderFactory.getXMLReader( xml, null );
			formula=readerAppo.getSingleValue( "//formula/text()" );
			nome=readerAppo.getSingleValue( "//nome/text()" ).trim();
			descrizione=readerAppo.getSingleValue( "//descrizione/text()" );
			ordine=readerAppo.getSingleValue( "//ordinediCalcolo/text()" );
			if (formula != null && formula.trim().length()>0 && ! formula.trim().startsWith( "/*" )){
				formula = formula.trim().toUpperCase();
				if ( ! formula.endsWith( ";" ) ){
					formula=formula+";";
				}
				// For IFN formulas every "NAME=" text is removed so the whole expression can be
				// re-prefixed below.
				if (formula.startsWith( "IFN" )){
					formula=formula.replaceAll( nome+"=", "" );
				}

				// Prefixes the target unless the formula already assigns it or starts with "IF ".
				// With name "A", "b+1" becomes "B+1;" and then "A=B+1;".
				if (!formula.matches( "(?s)" + Pattern.quote( nome ) + "\\s*=.*" ) && ! formula.startsWith( "IF ") ){
					formula=nome+"="+formula;
				}
				// Double quotes become single quotes, and spaces beside colons are removed.
				istruzione.setFormula( formula.replace( "\"", "'" ).replace( " :", ":" ).replace( ": ", ":" ).replace( " : ", ":" ) );
				istruzione.setVariabile( nome );
				istruzioni.add(istruzione);

			}else{
				// An entry with no configured algorithm for its name adds no instruction.
				formula = algoritmi.getProperty( nome );
				if (formula != null){
					istruzione.setFormula( formula );
					istruzione.setVariabile( nome );
					istruzioni.add(istruzione);
				}

			}
		}
		return istruzioni; 
	}

	/**
	 * Returns every text value the query selects.
	 */
	public static  List<String> getVariabiliCPBTOT( XMLReader reader, String queryXpath ) throws Exception{
		return reader.getListValues( queryXpath );
	}

	public static  String getVariabileYCPB( XMLReader reader, String queryXpath ) throws Exception{
		return reader.getSingleValue( queryXpath );
	}


}
