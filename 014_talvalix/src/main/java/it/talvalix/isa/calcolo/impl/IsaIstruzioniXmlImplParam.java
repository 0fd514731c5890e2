/*
 * Builds the ordered lists of Istruzione objects (formula plus target variable) that a calculation
 * runs, chosen by study, tax year, subject type and calculation type. The formulas come from a
 * study's technical specification XML and its algorithm properties files. Each public getter fills
 * an XPath template from IsaConfigCache, replacing #ANNO# and #TIPO_SOGGETTO# or #TIPO_MODELLO#,
 * and reads codiceStudio + "/Specifica tecnica " + codiceStudio + ".xml". The private loaders turn
 * each matched XML node into an Istruzione, either normalizing its inline formula or falling back
 * to the properties entry keyed by the variable name. getBlocchiCPB groups the same kind of
 * instructions into one BloccoCPB per concordato variable, followed by a closing total block.
 */
package it.talvalix.isa.calcolo.impl;

import it.talvalix.isa.calcolo.BloccoCPB;
import it.talvalix.isa.calcolo.IsaIstruzioni;
import it.talvalix.isa.calcolo.Istruzione;
import it.talvalix.isa.calcolo.util.IsaConfigCache;
import it.talvalix.isa.calcolo.util.XMLReader;
import it.talvalix.isa.calcolo.util.XpathReaderFactory;
import it.talvalix.isa.factory.IsaIstruzioniFactory;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.regex.Pattern;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Questa classe fornisce all'IsaCalcoloEngine la lista di istruzioni da eseguire per un
 * certo studio di settore, per determinati tipo contribuente (impresa se = 1, altrimenti autonomo),
 * tipo calcolo (se = 1 "probabilistico", se = 2 "traspayto", se = 3 "indipendente", se = 9 "esito")
 */
public class IsaIstruzioniXmlImplParam implements IsaIstruzioni {

	/**
	 * Returns the instructions for one study, year, subject type (1 = impresa, any other value
	 * autonomo) and calculation type. Any tipoCalcolo other than 1, 2, 3 or 9 throws before the
	 * XML is opened. The year chooses the properties file and, for types 1 and 3, which extra
	 * XPath sets are added, so the list order follows the order in which the blocks are loaded.
	 */
	@Override
	public List<Istruzione> getlistaIstruzioni(String codiceStudio, int anno, int tipoSoggetto, int tipoCalcolo) throws Exception {
		
		List<Istruzione> istruzioni = null;
		List<Istruzione> istruzioniAux = null;
		String path = IsaConfigCache.getConfigProperties().getProperty("isaPath");
		// isaAnnoImpostaCorrente must be a parseable integer; a missing or malformed value makes
		// parseInt throw before any file is read.
		int annoCorrente = Integer.parseInt(IsaConfigCache.getConfigProperties().getProperty("isaAnnoImpostaCorrente"));

		boolean isAnnoCorrente = false;

		NodeList nl = null;

		// Only 1 maps to "I"; every other tipoSoggetto, including 0 or negative values, becomes
		// "A".
		String tipoSoggettoString = (tipoSoggetto == 1)? "I" : "A";

		// carico i possibili algoritmi
		Properties algoritmi = null;
		algoritmi = new Properties();
		// The current tax year reads algoritmiAnnoCorrente.properties and every other year reads
		// algoritmi.properties, both from the study's folder; these supply the formulas used when
		// an XML variable has no inline formula.
		if (annoCorrente == anno) {
			isAnnoCorrente = true;
			algoritmi.load(IsaConfigCache.getFile(codiceStudio + "/algoritmiAnnoCorrente.properties"));
		} else {
			algoritmi.load(IsaConfigCache.getFile( codiceStudio + "/algoritmi.properties"));
		}

		// istruzioni probabilistico
		String queryXpathCassaCompetenza = IsaConfigCache.getConfigProperties().getProperty("xpathCC").replaceAll("#ANNO#",anno + "").replaceAll("#TIPO_SOGGETTO#", tipoSoggettoString);

		// istruzioni probabilistico o indipendente
		String queryXpathCassaCompRipristino = IsaConfigCache.getConfigProperties().getProperty("xpathCCR").replaceAll("#ANNO#",anno + "").replaceAll("#TIPO_SOGGETTO#", tipoSoggettoString);

		// istruzioni per un certo anno di imposta, per tipo soggetto e per tipo calcolo
		String queryXpath = "";

		// The phase-name query is shared by every branch; its results become the fasi list
		// attached to each instruction.
		String queryFasi = IsaConfigCache.getConfigProperties().getProperty("xpathFasi").replaceAll("#ANNO#",anno + "").replaceAll("#TIPO_SOGGETTO#", tipoSoggettoString);

		// Each case fills queryXpath from a different config key; for type 1 the key also depends
		// on the year, xpathProbAC for the current year and xpathProbBE otherwise.
		switch (tipoCalcolo) {
		case 1:
			if (!isAnnoCorrente) {

				queryXpath = IsaConfigCache.getConfigProperties().getProperty("xpathProbBE").replaceAll("#ANNO#",anno + "").replaceAll("#TIPO_SOGGETTO#", tipoSoggettoString);

			} else {
				queryXpath = IsaConfigCache.getConfigProperties().getProperty("xpathProbAC").replaceAll("#ANNO#",anno + "").replaceAll("#TIPO_SOGGETTO#", tipoSoggettoString);
			}
			break;
		case 2:
			queryXpath = IsaConfigCache.getConfigProperties().getProperty("xpathTras").replaceAll("#ANNO#",anno + "").replaceAll("#TIPO_SOGGETTO#", tipoSoggettoString);
			break;
		case 3:
			queryXpath = IsaConfigCache.getConfigProperties().getProperty("xpathInd").replaceAll("#ANNO#",anno + "").replaceAll("#TIPO_SOGGETTO#", tipoSoggettoString);;
			break;
		case 9:
				// The esito template is filled with #TIPO_MODELLO# and the long form "Impresa" or
				// "Autonomo" rather than the one-letter code.
				String tipoModelloEsteso= (tipoSoggetto == 1)? "Impresa" : "Autonomo";
				queryXpath = IsaConfigCache
						.getConfigProperties().getProperty("xpathEsito").replaceAll("#ANNO#", anno + "")
						.replaceAll("#TIPO_MODELLO#", tipoModelloEsteso);
			break;
		default:
			throw new Exception("Tipo calcolo non previsto");
		}

		// Path relative to IsaConfigCache's file root; for study "BG15U" it is "BG15U/Specifica
		// tecnica BG15U.xml".
		String studio = codiceStudio + "/Specifica tecnica " + codiceStudio + ".xml";

		String pathIstruzioni = studio;

		FileInputStream fis = null;
		InputStreamReader fr = null;
		BufferedReader br = null;

		try{
			//it.talvalix.isa.calcolo.util.XMLReader
			XMLReader reader = XpathReaderFactory.getXMLReader(IsaConfigCache.getFile(pathIstruzioni));
			// The document is parsed once, and the same reader serves every query below.
			if (tipoCalcolo != 9 ){
				istruzioni = _loadIstruzioni(reader, queryXpath,queryFasi, algoritmi,anno);
				// For probabilistic calculation the cassa-competenza instructions are loaded
				// second but placed first: the main list is appended to them and the combined list
				// replaces istruzioni.
				if (tipoCalcolo == 1) {
					istruzioniAux = _loadIstruzioni(reader, queryXpathCassaCompetenza, queryFasi, algoritmi,anno);
					istruzioniAux.addAll(istruzioni);
					istruzioni =istruzioniAux;
				}

				//se si tratta di calcolo indipendente
				if(tipoCalcolo == 3 && !isAnnoCorrente){
					// An independent calculation for a past year appends the
					// cassa-competenza-ripristino instructions after the main ones; for the
					// current year nothing is added.
					istruzioniAux = _loadIstruzioni(reader, queryXpathCassaCompRipristino, queryFasi, algoritmi,anno);
					istruzioni.addAll(istruzioniAux);
				}

			}else{
				// Esito reads its variables through _loadIstruzioniEsito, whose node layout
				// differs, then always appends the ripristino instructions, whatever the year.
				istruzioni = _loadIstruzioniEsito(reader, queryXpath,queryFasi, algoritmi,anno);
				istruzioniAux = _loadIstruzioni(reader, queryXpathCassaCompRipristino, queryFasi, algoritmi,anno);
				istruzioni.addAll(istruzioniAux);
			}

		}catch(Exception e){
		    // The exception is printed and rethrown unchanged, so callers still see the original
		    // failure.
		    e.printStackTrace();
		    throw e;
		}
		finally{
			if(fis!=null)
				fis.close();
			if(fr!=null)
				fr.close();
			if(br!=null)
				br.close();
		}

		return istruzioni;
	}
	
	

	/**
	 * Manual run that loads the probabilistic instructions for study "BG15U", year 2018, impresa,
	 * through the factory rather than this class directly, then prints every formula between two
	 * timestamps.
	 */
	public static void main(String[] args) throws Exception{
		List<Istruzione> lista = IsaIstruzioniFactory.getInstance().
				getlistaIstruzioni("BG15U",2018,1,1);
		String s=null;
		StringBuffer prova= new StringBuffer("");
        System.out.println("start: " + new Date());

		for(Istruzione istr:lista){
			try{
			s = istr.getFormula();
			prova.append(s + "\n");
			}
			catch (Exception e1)
			{
				throw e1;
			}
		}
		System.out.println("end: " + new Date());

		System.out.println(prova.toString());

	}
	

	/**
	 * Turns every node matched by queryXpath into an Istruzione. Each instruction gets the same
	 * fasi list and the same fasiEl map instance, so a change made through one instruction is seen
	 * by all from this call. Variables with no usable formula and no entry in algoritmi are
	 * skipped silently, so the result can be shorter than the node list.
	 */
	private List<Istruzione> _loadIstruzioni(XMLReader reader, String queryXpath,String queryFasi,Properties algoritmi,int anno) throws Exception{
		
		List<Istruzione> istruzioni = new ArrayList<Istruzione>();
		Istruzione istruzione = null;
		
		NodeList nl = reader.getNodeList(queryXpath);
		List<String> fasi = reader.getListTextValues(queryFasi);
		int res = 0;
		Map<String, Integer> fasiEl = new HashMap<String, Integer>();
		String xPathFaseElaborabile = null;

		// When xPathFaseElaborabile is configured, each phase name replaces #NGRUPPO# and the
		// number of matching nodes is stored; for example, phase "G1" with 3 matches gives fasiEl
		// {G1=3}. Without the key the map stays empty.
		if(IsaConfigCache.getConfigProperties().getProperty("xPathFaseElaborabile")!=null){

			for(String fase : fasi){
				xPathFaseElaborabile = IsaConfigCache.getConfigProperties().getProperty("xPathFaseElaborabile").replaceAll("#ANNO#",anno + "").replaceAll("#NGRUPPO#", fase);
				res = reader.getNodeCount(xPathFaseElaborabile);
				fasiEl.put(fase, res);
			}
		}

		Node node = null;
		String xml = null;
		String formula = null;
		String nome = null;
		String descrizione = null;
		XMLReader readerAppo = null;
		String ordine = null;
		// Each node is serialized and reparsed on its own, so the // queries below search only
		// that variable's subtree and not the whole document.
		for (int i = 0; i < nl.getLength(); i++) {
			istruzione = new Istruzione();
			istruzione.setFasi(fasi);
			istruzione.setFasiElaborabili(fasiEl);

			node = nl.item(i);
			xml = XpathReaderFactory.toXMLString(node);
			readerAppo = XpathReaderFactory.getXMLReader(xml, null);
			formula = readerAppo.getSingleValue("//formula/text()");

			// nome is trimmed and used both as the properties key and as the assignment target; a
			// node without nome text makes trim throw a NullPointerException.
			nome = readerAppo.getSingleValue("//nome/text()").trim();
			descrizione = readerAppo.getSingleValue("//descrizione/text()");
			ordine = readerAppo.getSingleValue("//ordinediCalcolo/text()");

			if (formula == null || formula.trim().length() <= 0 || formula.trim().startsWith("/*")) {
				formula = algoritmi.getProperty(nome);

				if (formula != null) {
					istruzione.setFormula(formula);
					istruzione.setVariabile(nome);
					istruzioni.add(istruzione);
				}
			} else {
				// Normalizes the formula to upper case with a trailing ";". For example, nome "X"
				// and formula "a+b" give "X=A+B;". The nome itself is not upper-cased, so the
				// assignment check below only matches an upper-case name.
				formula = formula.trim().toUpperCase();
				if (!formula.endsWith(";")) {
					formula += ";";
				}
	                   // Formulas starting with IFN have every "nome=" removed and then fall
	                   // through to the prefix step below; for example, nome X and "IFN(A,X=1);"
	                   // become "IFN(A,1);" and then "X=IFN(A,1);".
	                   if( formula.startsWith("IFN")  )
	                        formula=formula.replaceAll(nome+"=", "");
				    // Formulas that already assign the variable, or start with "IF ", are kept as
				    // written. Everything else is turned into an assignment to nome.
				    if( (!formula.matches( "(?s)" + Pattern.quote( nome ) + "\\s*=.*" ) ) && !formula.startsWith( "IF ")  )
					  formula = nome +"=" + formula;

				// Double quotes become single quotes and spaces around ':' are dropped, so "X=A ?
				// B : C;" ends as "X=A ? B:C;".
				istruzione.setFormula( formula.replace("\"", "'").replace(" :", ":").replace(": ", ":").replace(" : ", ":"));//escape
				istruzione.setVariabile(nome);
				istruzioni.add(istruzione);
			}
			
		}		
		
		return istruzioni;
		
	}

	/* (non-Javadoc)
	 * @see it.talvalix.isa.calcolo.IsaIstruzioni#getVariabileYRicavi(java.lang.String, int, int)
	 */
	@Override
	public String getVariabileYRicavi(String codiceStudio, int anno, int tipoSoggetto) throws Exception {

		// Parses the specification again on each call, sharing no reader with getlistaIstruzioni,
		// and returns the single value selected by the xpathYRic template after filling the year
		// and subject letter.
		String studio = codiceStudio + "/Specifica tecnica " + codiceStudio + ".xml";

		String pathIstruzioni = studio;

		XMLReader reader = XpathReaderFactory.getXMLReader(IsaConfigCache.getFile(pathIstruzioni));

		String tipoSoggettoString = (tipoSoggetto == 1)? "I" : "A";

		String queryXpath = IsaConfigCache.getConfigProperties().getProperty("xpathYRic").replaceAll("#ANNO#",anno + "").replaceAll("#TIPO_SOGGETTO#", tipoSoggettoString);


		return reader.getSingleValue(queryXpath);

	}

	/* (non-Javadoc)
	 * @see it.talvalix.isa.calcolo.IsaIstruzioni#getVariabileYValAgg(java.lang.String, int, int)
	 */
	@Override
	public String getVariabileYValAgg(String codiceStudio, int anno, int tipoSoggetto) throws Exception {

		// Same steps as getVariabileYRicavi, using the xpathYVal template instead.
		String studio = codiceStudio + "/Specifica tecnica " + codiceStudio + ".xml";

		String pathIstruzioni = studio;

		XMLReader reader = XpathReaderFactory.getXMLReader(IsaConfigCache.getFile(pathIstruzioni));

		String tipoSoggettoString = (tipoSoggetto == 1)? "I" : "A";

		String queryXpath = IsaConfigCache.getConfigProperties().getProperty("xpathYVal").replaceAll("#ANNO#",anno + "").replaceAll("#TIPO_SOGGETTO#", tipoSoggettoString);

		return reader.getSingleValue(queryXpath);


	}

	/**
	 * Same conversion and normalization as _loadIstruzioni, for esito nodes: the variable name
	 * comes from nomeVariabile instead of nome, the order from ordineCalcolo, and no descrizione
	 * is read. Nodes with no usable formula and no entry in algoritmi are dropped.
	 */
	private List<Istruzione> _loadIstruzioniEsito(XMLReader reader, String queryXpath,String queryFasi,Properties algoritmi,int anno) throws Exception{
		
		List<Istruzione> istruzioni = new ArrayList<Istruzione>();
		Istruzione istruzione = null;
		
		NodeList nl = reader.getNodeList(queryXpath);
		List<String> fasi = reader.getListTextValues(queryFasi);
		int res = 0;
		Map<String, Integer> fasiEl = new HashMap<String, Integer>();
		String xPathFaseElaborabile = null;

		if(IsaConfigCache.getConfigProperties().getProperty("xPathFaseElaborabile")!=null){

			for(String fase : fasi){
				xPathFaseElaborabile = IsaConfigCache.getConfigProperties().getProperty("xPathFaseElaborabile").replaceAll("#ANNO#",anno + "").replaceAll("#NGRUPPO#", fase);
				res = reader.getNodeCount(xPathFaseElaborabile);
				fasiEl.put(fase, res);
			}
		}

		Node node = null;
		String xml = null;
		String formula = null;
		String nome = null;
		XMLReader readerAppo = null;
		String ordine = null;
		for (int i = 0; i < nl.getLength(); i++) {
			istruzione = new Istruzione();
			istruzione.setFasi(fasi);
			istruzione.setFasiElaborabili(fasiEl);

			node = nl.item(i);
			xml = XpathReaderFactory.toXMLString(node);
			readerAppo = XpathReaderFactory.getXMLReader(xml, null);
			formula = readerAppo.getSingleValue("//formula/text()");

			nome = readerAppo.getSingleValue("//nomeVariabile/text()").trim();
			ordine = readerAppo.getSingleValue("//ordineCalcolo/text()");

			if (formula == null || formula.trim().length() <= 0 || formula.trim().startsWith("/*")) {
				formula = algoritmi.getProperty(nome);

				if (formula != null) {
					istruzione.setFormula(formula);
					istruzione.setVariabile(nome);
					istruzioni.add(istruzione);
				}
			} else {
				formula = formula.trim().toUpperCase();
				if (!formula.endsWith(";")) {
					formula += ";";
				}
	                   if( formula.startsWith("IFN")  )
	                        formula=formula.replaceAll(nome+"=", "");
				    // As in _loadIstruzioni, the name is matched with Pattern.quote, and the (?s)
				    // flag lets a multi-line formula still count as an assignment to nome.
				    if( (!formula.matches( "(?s)" + Pattern.quote( nome ) + "\\s*=.*" ) ) && !formula.startsWith( "IF ")  )
					  formula = nome +"=" + formula;

				istruzione.setFormula( formula.replace("\"", "'").replace(" :", ":").replace(": ", ":").replace(" : ", ":"));//escape
				istruzione.setVariabile(nome);
				istruzioni.add(istruzione);

			}
		}
		return istruzioni;
	}


	/* (non-Javadoc)
	 * @see it.talvalix.isa.calcolo.IsaIstruzioni#getBlocchiCPB(java.lang.String, int, int)
	 */
	@Override
	public List<BloccoCPB> getBlocchiCPB(String codiceStudio, int anno, int tipoSoggetto) throws Exception {
		// Returns an empty list unless anno is the configured current year and is at least
		// annoInizioCPB.
		List<BloccoCPB> result=new ArrayList<BloccoCPB>();

		int annoCorrente =  Integer.parseInt(IsaConfigCache.getConfigProperties().getProperty("isaAnnoImpostaCorrente"));

		//prendo dal properties anno iniziale
		int annoInizioCPB = 9999;
		try {
			// A missing or non-numeric annoInizioCPB is printed and ignored, leaving 9999 as the
			// start year, so every year below 9999 gets no blocks.
			annoInizioCPB = Integer.parseInt(IsaConfigCache.getConfigProperties().getProperty("annoInizioCPB"));
		} catch (Exception e) {
			e.printStackTrace();
		}

		String tipoSoggettoString = (tipoSoggetto == 1)? "I" : "A";

		if (annoCorrente == anno && anno >= annoInizioCPB) {
			result=_getblocchiCPB(tipoSoggettoString, codiceStudio);
		}

		return result;
	}

	/**
	 * Builds one BloccoCPB per distinct concordato variable found in the specification, then a
	 * final CPB_TOTALE block. Only the current-year properties file is loaded, since getBlocchiCPB
	 * calls this only for the current year.
	 */
	private List<BloccoCPB> _getblocchiCPB (String tipoSoggetto, String codiceStudio) throws Exception{

		List<BloccoCPB> blocchiCPB = new ArrayList<BloccoCPB>();

		String studio = codiceStudio + "/Specifica tecnica " + codiceStudio + ".xml";


		// carico i possibili algoritmi
		Properties algoritmi = null;
		algoritmi = new Properties();
			algoritmi.load(IsaConfigCache.getFile(codiceStudio + "/algoritmiAnnoCorrente.properties"));


		String pathIstruzioni = studio;

		BloccoCPB appoBlocco=null;
		// Names the element whose presence in a theoretical-group variable marks that variable as
		// one of the block's outputs.
		String constFaseTeorico= IsaConfigCache.getConfigProperties().getProperty("constFaseTeoricoCPB");
		String appo=null;
		List<String> varCPB=new ArrayList<String>();
		String varY=null;


		XMLReader reader = XpathReaderFactory.getXMLReader(IsaConfigCache.getFile(pathIstruzioni));

		// XPath 1.0 has no ends-with, so the substring comparison tests the "_" + subject suffix;
		// with "I" it keeps group names that start with CONCORDATO and end with _I, excluding
		// CONCORDATO_TOTALE groups.
		NodeList nl = reader.getNodeList("//fase[starts-with(nomeGruppo, 'CONCORDATO') and substring(nomeGruppo, string-length(nomeGruppo) - string-length('_" + tipoSoggetto + "') + 1)  = '_" + tipoSoggetto + "'  and  not(contains(nomeGruppo,'CONCORDATO_TOTALE'))]/nomeGruppo");

		// If no group matches, the result is an empty list, without even the total block.
		if(nl!=null && nl.getLength()>0){

			//estraggo variabile brutta in eleborazione
			for(int i=0;i<nl.getLength();i++){
				appo=nl.item(i).getTextContent();
				// Strips the 11-character "CONCORDATO_" prefix and everything from
				// _VALORE_AGGIUNTO on; for example, "CONCORDATO_X_VALORE_AGGIUNTO_I" gives "X". A
				// name lacking _VALORE_AGGIUNTO makes indexOf return -1 and substring throw.
				appo=appo.substring(11,appo.indexOf("_VALORE_AGGIUNTO"));
				// The theoretical group "CONCORDATO_X_VALORE_AGGIUNTO_TEORICO_I" also matches and
				// yields "X" again, so the contains check keeps each variable once, in document
				// order.
				if(!varCPB.contains(appo))
					varCPB.add(appo);
			}
				List<String> variabiliPerCPBTotale=null;
				List<Istruzione> istruzioni=null;
				System.out.println(varCPB);	;

				String nomeGruppo=null;
				String nomeGruppoTeo=null;

				for(String var:varCPB){
					appoBlocco=new BloccoCPB();
					// Both group names are rebuilt from var: the main group supplies variabileY
					// and the first instructions, and the TEORICO group supplies the remaining
					// instructions and the output names.
					nomeGruppo="CONCORDATO_"+var+"_VALORE_AGGIUNTO_"+tipoSoggetto;
					nomeGruppoTeo="CONCORDATO_"+var+"_VALORE_AGGIUNTO_TEORICO_"+tipoSoggetto;
					varY=_getVariabileYCPB(reader,"//fase[ nomeGruppo = '" + nomeGruppo + "']/variabileY/text()" );
					// Selects variables that carry a formula, use one of the listed algorithm
					// names, or have one of the two general fonteCalcolo values; other variables
					// in the group are not loaded.
					istruzioni=_loadIstruzioniCPB(reader,"//fase[nomeGruppo='"+nomeGruppo+"']/variabiliInCalcolo/variabileInCalcolo[count(formula)=1 or ( count(algoritmo)=1  and (algoritmo/nome ='MATCHING_CPB'  or algoritmo/nome ='MATCHING_ARCHIVIO_SPECIFICO_CPB' or algoritmo/nome ='LOOKUP_TERRITORIALE' or algoritmo/nome ='MATCHING_TERRITORIALE_AQ' or  algoritmo/nome ='MISTURA' or algoritmo/nome ='MATCHING' or algoritmo/nome ='MATCHING TERRITORIALE' or algoritmo/nome ='PONDERAZIONE' or algoritmo/nome ='MATCHING_ARCHIVIO_SPECIFICO' or algoritmo/nome ='MATCHING_COEFF_DIST' or algoritmo/nome ='ALGORITMO MEDIA' or "
							+ "algoritmo/nome ='MATCHING MODELLO 3AP' or algoritmo/nome ='MATCHING MODELLO 2AP' or algoritmo/nome ='MATCHING MODELLO 1AP' or "
							+ "algoritmo/nome ='MATCHING CALCOLATA 1AP' or algoritmo/nome ='MATCHING CALCOLATA 3AP' or algoritmo/nome ='MATCHING CALCOLATA 2AP'"
							+ " or "
							+ "algoritmo/nome ='ALGORITMO MEDIA' or "
							+ "algoritmo/nome ='REDD NEG' or "
							+ "algoritmo/nome ='MATCHING_ARCHIVIO_SPECIFICO' or algoritmo/nome ='ALGORITMO_MSTD' ) ) or fonteCalcolo='CALCOLO_PARTE_GENERALE_MOB'  or fonteCalcolo ='CALCOLO_PARTE_GENERALE_STIMA' "

							+ "]" , algoritmi) ;


					// The output names are the theoretical-group variables with at least one
					// constFaseTeorico child, read as the text of their nome.
					variabiliPerCPBTotale=_getVariabiliCPBTOT(reader,"//fase[nomeGruppo='"+nomeGruppoTeo+"']/variabiliInCalcolo/variabileInCalcolo[count("+constFaseTeorico+") > 0]/nome/text()");

					// aggiungo le istruzioni per il calcolo di tutte le variabili del gruppo teorico

					istruzioni.addAll(_loadIstruzioniCPB(reader,"//fase[nomeGruppo='"+nomeGruppoTeo+"']/variabiliInCalcolo/variabileInCalcolo[count(formula)=1 or ( count(algoritmo)=1  and (algoritmo/nome ='MATCHING_CPB'  or algoritmo/nome ='MATCHING_ARCHIVIO_SPECIFICO_CPB' or algoritmo/nome ='LOOKUP_TERRITORIALE' or algoritmo/nome ='MATCHING_TERRITORIALE_AQ' or  algoritmo/nome ='MISTURA' or algoritmo/nome ='MATCHING' or algoritmo/nome ='MATCHING TERRITORIALE' or algoritmo/nome ='PONDERAZIONE' or algoritmo/nome ='MATCHING_ARCHIVIO_SPECIFICO' or algoritmo/nome ='MATCHING_COEFF_DIST' or algoritmo/nome ='ALGORITMO MEDIA' or algoritmo/nome ='MATCHING MODELLO 3AP' or algoritmo/nome ='MATCHING MODELLO 2AP' or algoritmo/nome ='MATCHING MODELLO 1AP'"
							+ " or "
							+ "algoritmo/nome ='MATCHING CALCOLATA 1AP' or algoritmo/nome ='MATCHING CALCOLATA 3AP' or algoritmo/nome ='MATCHING CALCOLATA 2AP'"
							+ " or "
							+ "algoritmo/nome ='ALGORITMO MEDIA' or "
							+ "algoritmo/nome ='REDD NEG' or "							
							+ "algoritmo/nome ='MATCHING_ARCHIVIO_SPECIFICO' or algoritmo/nome ='ALGORITMO_MSTD' ) ) or fonteCalcolo='CALCOLO_PARTE_GENERALE_MOB'  or fonteCalcolo ='CALCOLO_PARTE_GENERALE_STIMA' "
							+ "]" , algoritmi) ) ;

					appoBlocco.setNomeVar(var);
					appoBlocco.setIstruzioni(istruzioni);
					appoBlocco.setVariabileY(varY);
					appoBlocco.setVariabiliOutput(variabiliPerCPBTotale);
					blocchiCPB.add(appoBlocco);
					istruzioni=null;
				}

				//In coda istruzioni per CPB totale
				nomeGruppo="CONCORDATO_TOTALE_"+tipoSoggetto;

				//aggiungo un ultimo Gruppo corrispondente al CPB totale
				appoBlocco=new BloccoCPB();
				// The total block sets only a name and instructions, never variabileY or
				// variabiliOutput. Its filter differs from the per-variable one: a formula counts
				// only when no algoritmo is present, and CALCOLO_PARTE_GENERALE_STIMA is not
				// accepted.
				appoBlocco.setNomeVar("CPB_TOTALE");
				istruzioni=_loadIstruzioniCPB(reader,"//fase[nomeGruppo='"+nomeGruppo+"']/variabiliInCalcolo/variabileInCalcolo[(count(formula)=1 and count(algoritmo)=0) or fonteCalcolo='CALCOLO_PARTE_GENERALE_MOB' or  "
						+ "(count(algoritmo)=1 and (algoritmo/nome ='MATCHING MODELLO 3AP' or algoritmo/nome ='MATCHING_CPB'  or algoritmo/nome ='MATCHING_ARCHIVIO_SPECIFICO_CPB' or algoritmo/nome ='MATCHING MODELLO 2AP' or algoritmo/nome ='MATCHING MODELLO 1AP'"
						+ " or "
						+ "algoritmo/nome ='MATCHING CALCOLATA 1AP' or algoritmo/nome ='MATCHING CALCOLATA 3AP' or algoritmo/nome ='MATCHING CALCOLATA 2AP'"
						+ " or "
						+ "algoritmo/nome ='ALGORITMO MEDIA' or "
						+ "algoritmo/nome ='REDD NEG' or "
						+ "algoritmo/nome ='MATCHING_ARCHIVIO_SPECIFICO' or algoritmo/nome ='ALGORITMO_MSTD' or algoritmo/nome ='MATCHING_COEFF_DIST' ) ) or "
						+ " (count(algoritmo)=1  and (algoritmo/nome ='LOOKUP_TERRITORIALE' or algoritmo/nome ='MATCHING_TERRITORIALE_AQ' or  algoritmo/nome ='MISTURA' or algoritmo/nome ='MATCHING' or algoritmo/nome ='MATCHING TERRITORIALE' or algoritmo/nome ='PONDERAZIONE' or algoritmo/nome ='MATCHING_ARCHIVIO_SPECIFICO' ) ) "
						+ " ]" , algoritmi) ;
				appoBlocco.setIstruzioni(istruzioni);
				blocchiCPB.add(appoBlocco);

		}

		return blocchiCPB;
	}



	/**
	 * Same node-to-Istruzione conversion as _loadIstruzioni, but without phases: fasi and
	 * fasiElaborabili are never set on these instructions.
	 */
	private List<Istruzione> _loadIstruzioniCPB(XMLReader reader, String queryXpath,Properties algoritmi) throws Exception{

		List<Istruzione> istruzioni = new ArrayList<Istruzione>();
		Istruzione istruzione = null;

		NodeList nl = reader.getNodeList(queryXpath);

		Node node = null;
		String xml = null;
		String formula = null;
		String nome = null;
		String descrizione = null;
		XMLReader readerAppo = null;
		String ordine = null;
		for (int i = 0; i < nl.getLength(); i++) {
			istruzione = new Istruzione();

			node = nl.item(i);
			xml = XpathReaderFactory.toXMLString(node);
			readerAppo = XpathReaderFactory.getXMLReader(xml, null);
			formula = readerAppo.getSingleValue("//formula/text()");

			nome = readerAppo.getSingleValue("//nome/text()").trim();
			descrizione = readerAppo.getSingleValue("//descrizione/text()");
			ordine = readerAppo.getSingleValue("//ordinediCalcolo/text()");

			if (formula == null || formula.trim().length() <= 0 || formula.trim().startsWith("/*")) {
				formula = algoritmi.getProperty(nome);

				if (formula != null) {
					istruzione.setFormula(formula);
					istruzione.setVariabile(nome);
					istruzioni.add(istruzione);
				}
			} else {
				formula = formula.trim().toUpperCase();
				if (!formula.endsWith(";")) {
					formula += ";";
				}
	                   if( formula.startsWith("IFN")  )
	                        formula=formula.replaceAll(nome+"=", "");
				    if( (!formula.matches( "(?s)" + Pattern.quote( nome ) + "\\s*=.*" ) ) && !formula.startsWith( "IF ")  )
					  formula = nome +"=" + formula;

				istruzione.setFormula( formula.replace("\"", "'").replace(" :", ":").replace(": ", ":").replace(" : ", ":"));//escape
				istruzione.setVariabile(nome);
				istruzioni.add(istruzione);
			}
		}

		return istruzioni;

	}
	
	/**
	 * Returns the raw values of the query; used for a block's output variable names.
	 */
	public List<String> _getVariabiliCPBTOT(XMLReader reader,String queryXpath) throws Exception{
			return reader.getListValues(queryXpath);
	}
	
	
	/**
	 * Returns the single value of the query; used for a block's variabileY.
	 */
	public String _getVariabileYCPB(XMLReader reader, String queryXpath ) throws Exception{
		return reader.getSingleValue(queryXpath);
	}
}
