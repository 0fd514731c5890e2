package it.talvalix.isa.calcolo.impl;

import it.talvalix.isa.calcolo.IsaVarVettori;
import it.talvalix.isa.calcolo.util.IsaConfigCache;
import it.talvalix.isa.calcolo.util.XMLReader;
import it.talvalix.isa.calcolo.util.XpathReaderFactory;
import it.talvalix.isa.factory.IsaVarVettoriFactory;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class IsaVarVettoriImpl implements IsaVarVettori {

	@Override
	public List<String> getlistaNomiVariabili(String codiceStudio, int tipoSoggetto, int tipoVettore) throws Exception {
		// Any subject type other than 1 gives "A"; the letter only matters for cases 3 to 5.
		String tipo=(tipoSoggetto==1)?"I":"A";
		String queryXpath="";
		List<String> variabili=null;
		IsaConfigCache.getConfigProperties().getProperty("isaPath");
		NodeList nl=null;
		switch (tipoVettore) {
			// Only variables with exactly one vettoreInputAlgoritmi child match, so each one has a
			// single order value.
			case 1: queryXpath="//fase[nomeGruppo='LOGISTICA']/variabiliInCalcolo/variabileInCalcolo[count(vettoreInputAlgoritmi) = 1 ]"; 
					break;
			case 2: queryXpath="//fase[nomeGruppo='MISTURE']/variabiliInCalcolo/variabileInCalcolo[count(vettoreInputAlgoritmi) = 1 ]"; 
					break;
			case 3: queryXpath="//fase[nomeGruppo='REGRESSIONE_VALORE_AGGIUNTO_"+tipo+"']/variabiliInCalcolo/variabileInCalcolo[count(vettoreInputAlgoritmi) = 1 ]";
					break;
			case 4: queryXpath="//fase[nomeGruppo='REGRESSIONE_RICAVI_"+tipo+"']/variabiliInCalcolo/variabileInCalcolo[count(vettoreInputAlgoritmi) = 1 ]"; 
					break;
			case 5: queryXpath="//fase[nomeGruppo='INDICATORI_"+tipo+"']/variabiliInCalcolo/variabileInCalcolo[count(vettoreInputAlgoritmi) = 1 ]"; 
					break;
			default:
				throw new Exception("Tipo calcolo non previsto");
		
		}
		String studio=codiceStudio+"/Specifica tecnica "+codiceStudio+".xml";
		String pathIstruzioni=studio;
		
		FileInputStream fis = null;
	    InputStreamReader fr = null;
	    BufferedReader br  = null;
	    Node node=null;
	    String xml=null;
	    String nome=null;
	    int ordine=0;
	    
		try { 
			XMLReader reader=XpathReaderFactory.getXMLReader(IsaConfigCache.getFile(pathIstruzioni));
			XMLReader readerAppo=null;
			nl=reader.getNodeList(queryXpath);
			variabili=new ArrayList<String>(nl!=null?nl.getLength():0);
			// The empty strings give the list its final size n, so slots can be filled in any
			// order; a number that no variable uses leaves its slot empty.
			for (int k=0; k<nl.getLength(); k++) {
				variabili.add("");
			}
			// each variable is placed at the position given by vettoreInputAlgoritmi (1-based)
			for (int i = 0; i < nl.getLength(); i++) {
				
				node = nl.item(i);
				// Serializing and re-parsing the node makes the // queries below search only
				// inside this variable.
				xml=XpathReaderFactory.toXMLString(node);
				readerAppo=XpathReaderFactory.getXMLReader(xml, null);
				nome=readerAppo.getSingleValue("//nome/text()");
				ordine=Integer.parseInt(readerAppo.getSingleValue("//vettoreInputAlgoritmi/text()"));
				// Removing and then adding at the same index keeps the size at n: for orders 2,1,3
				// the list becomes ["",A,""], then [B,A,""], then [B,A,C]. An order outside 1..n
				// throws.
				variabili.remove(ordine-1);
				variabili.add(ordine-1,nome);
				
			}
			
		} catch (Exception e) {
			e.printStackTrace();
			// Failures are printed and then rethrown to the caller.
			throw e;
		} finally{
			if (fis!=null) fis.close();
			if (fr!=null) fr.close();
			if (br!=null) br.close();
		}

		return variabili;
	}

	public static void main(String[] args) throws Exception {
		List<String> lista=IsaVarVettoriFactory.getInstance().getlistaNomiVariabili("AG69U",1,3);
		String s=null;
		StringBuffer prova=new StringBuffer("");
		// Manual run that times and prints the vector for study AG69U, subject type 1, vector type
		// 3.
		System.out.println("start: "+new Date());
		for (String istring : lista) {
			try {
				s=istring;
				prova.append(s+"\n");
				
			} catch (Exception e) {
				throw e;
			} 
		}
		System.out.println("end: "+new Date());

		System.out.println(prova.toString());
	}
}
