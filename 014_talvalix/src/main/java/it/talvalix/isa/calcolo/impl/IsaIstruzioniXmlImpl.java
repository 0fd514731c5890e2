/*
 * Builds calculation instruction lists for a study from its XML technical specification, using
 * XPath queries chosen by calculation type, subject type and year. Algorithm formulas come from a
 * properties file, which is the current-year variant when the year equals the configured
 * "isaAnnoImpostaCorrente". Each selected variable node becomes an Istruzione with a normalised
 * formula, or else its algorithm text, and carries the list of phase names for the year. The same
 * specification file also yields the Y variable of the revenue and value-added regression phases.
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
import java.util.List;
import java.util.Properties;
import java.util.regex.Pattern;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class IsaIstruzioniXmlImpl implements IsaIstruzioni {
   
	/**
	 * XPath predicate fragment, starting with " and (", appended after "count(algoritmo)=1 " to
	 * keep only variables whose algorithm is one of the listed single-study names.
	 */
	public static String algoritmiSingoli  = " and (algoritmo/nome ='LOOKUP_TERRITORIALE' " +
													"or algoritmo/nome ='MATCHING_TERRITORIALE_AQ' " +
													"or  algoritmo/nome ='MISTURA' " +
													"or algoritmo/nome ='MATCHING' " +
													"or algoritmo/nome ='MATCHING TERRITORIALE' " +
													"or algoritmo/nome ='PONDERAZIONE' " +
													"or algoritmo/nome ='MATCHING_ARCHIVIO_SPECIFICO' )";
	/**
	 * Like algoritmiSingoli, but for the common algorithms. It has no leading space and relies on
	 * the trailing space of the text it is appended to.
	 */
	public static String algoritmiComuni	 = "and (algoritmo/nome ='MATCHING MODELLO 2AP' " +
													"or algoritmo/nome ='MATCHING MODELLO 1AP' " + 
													"or algoritmo/nome ='MATCHING CALCOLATA 1AP' "+
													"or algoritmo/nome ='MATCHING CALCOLATA 2AP' "+
													"or algoritmo/nome ='ALGORITMO MEDIA' " +
													"or algoritmo/nome ='REDD NEG' " +
													"or algoritmo/nome ='MATCHING_ARCHIVIO_SPECIFICO' " +
                                                    "or algoritmo/nome ='ALGORITMO_MSTD')";

	@Override
	public List<Istruzione> getlistaIstruzioni(String codiceStudio, int anno, int tipoSoggetto, int tipoCalcolo)
			throws Exception {
		List<Istruzione> istruzioni = null;
		List<Istruzione> istruzioniAux = null;
		final String path = IsaConfigCache.getConfigProperties().getProperty("isaPath");
		// The configured current year must be present and numeric; otherwise Integer.parseInt
		// throws and no list is built.
		final int annoCorrente = Integer.parseInt(IsaConfigCache.getConfigProperties().getProperty("isaAnnoImpostaCorrente"));
		boolean isAnnoCorrente = false;
		
		// Every query limits phases by the same rule: annoApplicazione equals the requested year,
		// or the phase has no annoApplicazione element at all. This one yields the phase group
		// names attached to each instruction.
		String queryFasi		="//fase[annoApplicazione='" + anno + "' or count(annoApplicazione) = 0]/nomeGruppo", queryXpath ="" ;
		NodeList  nl = null;
		
		String   	tipoSoggettoString = (tipoSoggetto==1)? "I":"A";
		Properties algoritmi = null;
		algoritmi = new Properties();
		if (annoCorrente == anno) {
			isAnnoCorrente = true;
			algoritmi.load(IsaConfigCache.getFile(codiceStudio + "/algoritmiAnnoCorrente.properties"));
		} else {
			algoritmi.load(IsaConfigCache.getFile(codiceStudio + "/algoritmi.properties"));
		}

		// Selects the variables that have a formula in the cash/accrual group for the subject
		// type, e.g. 'CASSA_COMPENTEZA_I'. For type 1 they are placed before the main
		// instructions.
		String queryXpathCassaCompetenza ="//fase[(nomeGruppo = 'CASSA_COMPENTEZA_" + tipoSoggettoString + "' ) and (annoApplicazione='"+ anno + "' "
				+ "or count(annoApplicazione) = 0) ]/variabiliInCalcolo/variabileInCalcolo[count(formula)=1 ]";
		
		// Selects the inverse cash/accrual group. It is appended after the indicator instructions
		// for past years and after the outcome instructions for type 9.
		String queryXpathCassaCompRipristino ="//fase[(nomeGruppo = 'CASSA_COMPENTEZA_INVERSA_" + tipoSoggettoString + "' ) and (annoApplicazione='"+ anno + "' "
				+ "or count(annoApplicazione) = 0) ]/variabiliInCalcolo/variabileInCalcolo[count(formula)=1]";
		// Type 1 selects the logistic, mixture and regression phases. In a past year it also
		// selects the indicators and only the listed single algorithms; in the current year it
		// selects any algorithm but no indicator phase.
		switch (tipoCalcolo) {
		case 1:
			if (! isAnnoCorrente) {
				queryXpath ="//fase[(nomeGruppo = 'LOGISTICA' or " +
											"nomeGruppo = 'MISTURE' or " +
											"nomeGruppo = 'REGRESSIONE_VALORE_AGGIUNTO_" + tipoSoggettoString + "' or " +
											"nomeGruppo = 'REGRESSIONE_RICAVI_" + tipoSoggettoString + "' or " +
											"nomeGruppo = 'INDICATORI_"+tipoSoggettoString+"') and (annoApplicazione='"+ anno + "' "
						+ "or count(annoApplicazione) = 0) ]/variabiliInCalcolo/variabileInCalcolo[count(formula)=1 " +
							"or ( count(algoritmo)=1 "+algoritmiSingoli+") or fonteCalcolo='CALCOLO_PARTE_GENERALE_MOB']";		
			} else {
				queryXpath ="//fase[(nomeGruppo = 'LOGISTICA' or " +
											"nomeGruppo = 'MISTURE' or " +
											"nomeGruppo = 'REGRESSIONE_VALORE_AGGIUNTO_" + tipoSoggettoString + "' or " +
											"nomeGruppo = 'REGRESSIONE_RICAVI_" + tipoSoggettoString + "' "
						+ ") and (annoApplicazione='"+ anno + "' "
						+ "or count(annoApplicazione) = 0) ]/variabiliInCalcolo/variabileInCalcolo[count(formula)=1 " +
							"or ( count(algoritmo)=1 )" +
								 " or fonteCalcolo='CALCOLO_PARTE_GENERALE_MOB']";							
			}
			break;
		case 2:
			// Matches any phase whose group name ends in "_I" or "_A". XPath positions start at 1,
			// so for "INDICATORI_I" (length 12) substring from 11 gives "_I". Only variables
			// without a formula are kept, and only those with a common algorithm or the STIMA
			// calculation source.
			queryXpath ="//fase[substring(nomeGruppo, string-length(nomeGruppo) - 1) = '_" + tipoSoggettoString +"' "
									+ "and (annoApplicazione='"+ anno + "' or count(annoApplicazione) = 0) ]/variabiliInCalcolo/variabileInCalcolo[count(formula)=0 "
									+ "and ( (count(algoritmo)=1 "+algoritmiComuni+" ) "
										+ "or fonteCalcolo ='CALCOLO_PARTE_GENERALE_STIMA')]";
			break;
		case 3:
			// Type 3 keeps indicator variables that have a formula and no algorithm, those from
			// the MOB source, and those using any listed common or single algorithm.
			queryXpath ="//fase[nomeGruppo = 'INDICATORI_" + tipoSoggettoString +"' and (annoApplicazione='"+ anno + "' or count(annoApplicazione) = 0) ]/variabiliInCalcolo/variabileInCalcolo" +
							"[(count(formula)=1 and count(algoritmo)=0) " + 
								"or fonteCalcolo='CALCOLO_PARTE_GENERALE_MOB' or " +
								" (count(algoritmo)=1 "+algoritmiComuni+" ) " +
									"or  (count(algoritmo)=1 "+algoritmiSingoli+" ) " +
								" ]";	
			break;
		case 9:
			String tipoModelloEsteso= (tipoSoggetto==1)? "Impresa" : "Autonomo";
			// Type 9 reads outcome variables with a formula from the "Impresa" or "Autonomo"
			// section, chosen by subject type.
			queryXpath = "//variabiliEsito/variabiliEsito"+tipoModelloEsteso+"/variabileEsitoIA[(count(formula)=1 )]";
			break;
		default:
			throw new Exception ("Tipo calcolo non previsto");	
		}
		// The specification file is "<code>/Specifica tecnica <code>.xml", resolved through
		// IsaConfigCache.getFile. The Y-variable methods use the same name.
		final String studio = codiceStudio+"/Specifica tecnica " + codiceStudio + ".xml";
		String   	pathIstruzioni =  studio	;
		
		FileInputStream fis 		= null;
		InputStreamReader fr 		= null;
		BufferedReader br 			= null;

		try {
			XMLReader reader = XpathReaderFactory.getXMLReader(IsaConfigCache.getFile(pathIstruzioni));
			// Order matters because the instructions run in list order. Type 1 runs cash/accrual
			// first, type 3 for past years runs the inverse group last, and type 9 runs the
			// outcome variables followed by the inverse group.
			if (tipoCalcolo != 9) {
				istruzioni = _loadIstruzioni(reader, queryXpath, queryFasi, algoritmi);	
				if (tipoCalcolo == 1) {
						istruzioniAux = _loadIstruzioni(reader, queryXpathCassaCompetenza, queryFasi, algoritmi);
						istruzioniAux.addAll(istruzioni);
						istruzioni = istruzioniAux;
				}
				if (tipoCalcolo == 3 && ! isAnnoCorrente) {
					istruzioniAux = _loadIstruzioni(reader, queryXpathCassaCompRipristino, queryFasi, algoritmi);
					istruzioni.addAll(istruzioniAux);
				}
			} else {
				istruzioni = _loadIstruzioniEsito(reader, queryXpath, queryFasi, algoritmi);
				istruzioniAux = _loadIstruzioni(reader, queryXpathCassaCompRipristino, queryFasi, algoritmi); //Tale query viene riutilizzata sugli indicatori di esito
				istruzioni.addAll(istruzioniAux);
			}
		} catch (Exception e) {
			// Any failure is logged and passed on to the caller.
			e.printStackTrace();
			throw e;
		} finally {
			if (fis!=null) fis.close();
			if (fr!=null) fr.close();
			if (br!=null) br.close();
		}
		return istruzioni;
	}
	
	
	
	
		
	/**
	 * Prints the formulas of one sample study and year, one per line, between start and end
	 * timestamps.
	 */
	public static void main (String[] args ) throws Exception {
		List<Istruzione> lista = IsaIstruzioniFactory.getInstance().getlistaIstruzioni("AG69U", 2018, 1, 1);
		
		String s = null;
		StringBuffer prova =new StringBuffer("");
		System.out.println("start: " + new Date());
		
		for(Istruzione istr: lista) {
			
			try {
				s = istr.getFormula();
				prova.append(s+"\n");
				
			} catch (Exception e) {
				throw e;
			}
		}
		
		
		
		System.out.println("end: " + new Date());
		System.out.println(prova.toString());
		

	}
	
	
	
	
	/**
	 * Each matched node is serialised and read again as its own document, so "//formula" and
	 * "//nome" refer only to that variable and not to the whole specification. The same phase list
	 * object is set on every instruction.
	 */
	private List<Istruzione> _loadIstruzioni (XMLReader reader, String queryXpath, String queryFasi, Properties algoritmi) throws Exception
	{
		List<Istruzione> istruzioni = new ArrayList<Istruzione>();
		Istruzione istruzione = null;
		
		 NodeList  nl = reader.getNodeList(queryXpath);
		 List<String> fasi = reader.getListTextValues(queryFasi);
		 Node node = null;
		 String xml = null;
		 String formula = null;
		 String nome = null;
		 String descrizione = null;
		 XMLReader readerAppo = null;
		 String ordine = null;
		 for (int i = 0; i < nl.getLength(); i++) {
			 istruzione = new Istruzione();
			 istruzione.setFasi(fasi);
			 node = nl.item(i);
			 xml = XpathReaderFactory.toXMLString(node);
			 readerAppo = XpathReaderFactory.getXMLReader(xml, null);
			 formula = readerAppo.getSingleValue("//formula/text()");
			 nome =  (readerAppo.getSingleValue("//nome/text()")).trim();
			 descrizione = readerAppo.getSingleValue("//descrizione/text()");
			 ordine		 = readerAppo.getSingleValue("//ordinediCalcolo/text()");
			 if (formula != null && formula.trim().length()>0 && !formula.trim().startsWith("/*")) {
//terminatore dell'istruzione, se non presente, viene inserito
				 formula = formula.trim().toUpperCase();
				 if (!formula.endsWith(";")) {
					 formula = formula + ";";
				 }
				 // For formulas starting with "IFN", every "<name>=" is removed. The name is used
				 // here as a regular expression, unlike the quoted name in the next check.
				 if (formula.startsWith("IFN")) formula = formula.replaceAll(nome+"=", "");
				 // Formulas not assigning the variable or starting with "IF " become assignments, e.g.
				 // "A+B;" for variable X gives "X=A+B;".
				 if (!formula.matches("(?s)" + Pattern.quote(nome) + "\\s*=.*") && !formula.startsWith("IF ")) {
					 formula = nome+"=" + formula;
				 }
				 // Double quotes become single quotes, and spaces around colons are removed. For
				 // example, "A : B" becomes "A: B" after the first replace and "A:B" after the
				 // second.
				 istruzione.setFormula(formula.replace("\"", "\'").replace(" :", ":").replace(": ", ":").replace(" : ", ":"));
				 istruzione.setVariabile(nome);
				 istruzioni.add(istruzione);
			 } else {
				 //caricamento degli algoritmi da file properties
				 formula = algoritmi.getProperty(nome);
				 if (formula != null) {
					 istruzione.setFormula(formula);
					 istruzione.setVariabile(nome);
					 istruzioni.add(istruzione);
				 }
			 }
		 }
		
		return istruzioni;
	}
	
	/**
	 * Returns the variabileY text of the revenue regression phase of the given subject type and
	 * year, read from the study's specification file.
	 */
	@Override
	public String getVariabileYRicavi(String codiceStudio, int anno, int tipoSoggetto) throws Exception {
		
		final String studio = codiceStudio+"/Specifica tecnica " + codiceStudio + ".xml";
		String   	pathIstruzioni =  studio	;
		XMLReader reader = XpathReaderFactory.getXMLReader(IsaConfigCache.getFile(pathIstruzioni));
		String 	tipoSoggettoString = (tipoSoggetto==1)? "I":"A";

		String queryXpath ="//fase[ (nomeGruppo = 'REGRESSIONE_RICAVI_" + tipoSoggettoString + "' ) "
				+ "and (annoApplicazione='"+ anno + "' " + "or count(annoApplicazione) = 0) ]/variabileY/text()";
		
		
		return reader.getSingleValue(queryXpath);
	}

	@Override
	public String getVariabileYValAgg(String codiceStudio, int anno, int tipoSoggetto) throws Exception {
		
		final String studio = codiceStudio+"/Specifica tecnica " + codiceStudio + ".xml";
		String   	pathIstruzioni =  studio	;
		XMLReader reader = XpathReaderFactory.getXMLReader(IsaConfigCache.getFile(pathIstruzioni));
		String 	tipoSoggettoString = (tipoSoggetto==1)? "I":"A";
		// Same lookup as getVariabileYRicavi, but in the value-added regression phase.
		String queryXpath ="//fase[ (nomeGruppo = 'REGRESSIONE_VALORE_AGGIUNTO_" + tipoSoggettoString + "' ) "
								+ "and (annoApplicazione='"+ anno + "' or count(annoApplicazione) = 0)" + " ]/variabileY/text()";
		return reader.getSingleValue(queryXpath);
	}
	
	
	/**
	 * Works like _loadIstruzioni, but for outcome nodes: the variable name comes from
	 * "nomeVariabile", the order element is "ordineCalcolo", and no description is read. The
	 * formula normalisation and the algorithm fallback are the same.
	 */
	private List<Istruzione> _loadIstruzioniEsito (XMLReader reader, String queryXpath, String queryFasi, Properties algoritmi) throws Exception
	{
		List<Istruzione> istruzioni = new ArrayList<Istruzione>();
		Istruzione istruzione = null;
		
		 NodeList  nl = reader.getNodeList(queryXpath);
		 List<String> fasi = reader.getListTextValues(queryFasi);
		 Node node = null;
		 String xml = null;
		 String formula = null;
		 String nome = null;
		 XMLReader readerAppo = null;
		 String ordine = null;
		 for (int i = 0; i < nl.getLength(); i++) {
			 istruzione = new Istruzione();
			 istruzione.setFasi(fasi);
			 node = nl.item(i);
			 xml = XpathReaderFactory.toXMLString(node);
			 readerAppo = XpathReaderFactory.getXMLReader(xml, null);
			 formula = readerAppo.getSingleValue("//formula/text()");
			 // The name is trimmed, and it is used both to prefix assignments and to look up the
			 // algorithm.
			 nome =  (readerAppo.getSingleValue("//nomeVariabile/text()")).trim();
			 ordine		 = readerAppo.getSingleValue("//ordineCalcolo/text()");
			 if (formula != null && formula.trim().length()>0 && !formula.trim().startsWith("/*")) {
//terminatore dell'istruzione, se non presente, viene inserito
				 formula = formula.trim().toUpperCase();
				 if (!formula.endsWith(";")) {
					 formula = formula + ";";
				 }
				 if (formula.startsWith("IFN")) formula = formula.replaceAll(nome+"=", "");
				 if (!formula.matches("(?s)" + Pattern.quote(nome) + "\\s*=.*") && !formula.startsWith("IF ")) {
					 formula = nome+"=" + formula;
				 }
				 istruzione.setFormula(formula.replace("\"", "\'").replace(" :", ":").replace(": ", ":").replace(" : ", ":"));
				 istruzione.setVariabile(nome);
				 istruzioni.add(istruzione);
			 } else {
				 //caricamento degli algoritmi da file properties
				 formula = algoritmi.getProperty(nome);
				 if (formula != null) {
					 istruzione.setFormula(formula);
					 istruzione.setVariabile(nome);
					 istruzioni.add(istruzione);
				 }
			 }
		 }
		
		return istruzioni;
	}



	/**
	 * Specification files provide no CPB blocks here, so null is returned.
	 */
	@Override
	public List<BloccoCPB> getBlocchiCPB(String codiceStudio, int anno, int tipoSoggetto) throws Exception {
	    return null;
	}


}
