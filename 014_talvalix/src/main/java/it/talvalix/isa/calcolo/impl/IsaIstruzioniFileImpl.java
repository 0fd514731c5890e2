/*
 * Loads calculation instructions from a plain text file under the configured "isaPath" directory.
 * Each non-blank line that does not start with '#' becomes one Istruzione holding only its
 * formula, in file order. The file name depends on the study code, the subject type and the
 * calculation type. The Y-variable and CPB block queries have no file source here and return null.
 */
package it.talvalix.isa.calcolo.impl;

import it.talvalix.isa.calcolo.BloccoCPB;
import it.talvalix.isa.calcolo.IsaIstruzioni;
import it.talvalix.isa.calcolo.Istruzione;
import it.talvalix.isa.calcolo.util.IsaConfigCache;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

public class IsaIstruzioniFileImpl implements IsaIstruzioni {
	
	
	@Override
	public List<Istruzione> getlistaIstruzioni(String codiceStudio, int anno, int tipoSoggetto, int tipoCalcolo)
			throws Exception {
		List<Istruzione> istruzioni = new ArrayList<Istruzione>();
		final String path = IsaConfigCache.getConfigProperties().getProperty("isaPath");
		String 	nomeFile  = codiceStudio;
		final   Properties 	istruzioniPrp= new Properties();
		// A subject type of 1 maps to "I"; any other value maps to "A".
		final   String   	tipo		= (tipoSoggetto==1)?"I":"A"	;

		// File names for calculation types 1, 2 and 3, e.g. study "S", year 2018, type "I":
		// "S/S_2018_I_istruzioni.properties", "S/S_I_istruzioni_comuni.properties",
		// "S/S_I_indicatori.properties". Only type 1 uses the year, and all are prefixed by
		// "isaPath", which must end with a separator.
		switch (tipoCalcolo) {
		case 1:
			nomeFile = path + codiceStudio + "/" + codiceStudio + "_"  + anno + "_" + tipo + "_istruzioni.properties" ;
			break;
		case 2:
			nomeFile = path + codiceStudio + "/" + codiceStudio + "_"  + tipo + "_istruzioni_comuni.properties" ;
			break;
		case 3:
			nomeFile = path + codiceStudio + "/" + codiceStudio + "_"  + tipo + "_indicatori.properties" ;
			break;
		default:
			throw new Exception ("Tipo calcolo non previsto");	
		}
		final String studio = codiceStudio;
		
		FileInputStream fis 		= null;
		InputStreamReader fr 		= null;
		BufferedReader br 			= null;
		Istruzione istruzione		= null;

		try {
			
			fis = new FileInputStream(nomeFile);
			fr = new InputStreamReader(fis) ;
			br = new BufferedReader(fr);
			String linea;
			while ((linea = br.readLine())!=null)
			{
				String linString = linea+"";
				// The '#' test is on the untrimmed line, so only lines with '#' in the first
				// column are treated as comments; an indented "#..." line is kept as a formula.
				if(linString.trim().length()>0 && !linString.startsWith("#")) {
					istruzione = new Istruzione();
					istruzione.setFormula(linString);
					istruzioni.add(istruzione);
				}
			}
			
		} catch (Exception e) {
			// A missing or unreadable file is logged and rethrown, so the caller never gets a
			// partial or empty list in its place.
			e.printStackTrace();
			throw e;
		} finally {
			if (fis!=null) fis.close();
			if (fr!=null) fr.close();
			if (br!=null) br.close();
		}
		return istruzioni;
	}

	@Override
	public String getVariabileYRicavi(String codiceStudio, int anno, int tipoSoggetto) throws Exception {
		return null;
	}

	@Override
	public String getVariabileYValAgg(String codiceStudio, int anno, int tipoSoggetto) throws Exception {
		return null;
	}

	@Override
	public List<BloccoCPB> getBlocchiCPB(String codiceStudio, int anno, int tipoSoggetto) throws Exception {
		return null;
	}


}
