/*
 * Reads the names of the precompiled variables for a study from the study's technical
 * specification XML and returns the text of each nomeVariabile under
 * precalcolateFrontend/precalcolataFrontend. tipoSoggetto has no effect on the query.
 */
package it.talvalix.isa.calcolo.impl;

import it.talvalix.isa.calcolo.IsaPrecompilata;
import it.talvalix.isa.calcolo.util.IsaConfigCache;
import it.talvalix.isa.calcolo.util.XMLReader;
import it.talvalix.isa.calcolo.util.XpathReaderFactory;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.List;

public class IsaPrecompilataImpl implements IsaPrecompilata {

	@Override
	public List<String> getlistaNomiVariabiliPrecompilate(String codiceStudio, int tipoSoggetto) throws Exception {
		String queryXpath="";
		List<String> variabili=null;
		IsaConfigCache.getConfigProperties().getProperty("isaPath");
		queryXpath="//precalcolateFrontend/precalcolataFrontend/nomeVariabile";
		
		// The path is relative: for code X it is "X/Specifica tecnica X.xml", which
		// IsaConfigCache.getFile resolves.
		String studio=codiceStudio+"/Specifica tecnica "+codiceStudio+".xml";
		String pathIstruzioni=studio;
		
		FileInputStream fis = null;
	    InputStreamReader fr = null;
	    BufferedReader br  = null;
	    
		try { 
			XMLReader reader=XpathReaderFactory.getXMLReader(IsaConfigCache.getFile(pathIstruzioni));
			variabili=reader.getListTextValues(queryXpath);
		} catch (Exception e) {
			// Any failure is printed and swallowed, so the caller gets null instead of an
			// exception.
			e.printStackTrace();
		} finally{
			if (fis!=null) fis.close();
			if (fr!=null) fr.close();
			if (br!=null) br.close();
		}

		return variabili;
	}

}
