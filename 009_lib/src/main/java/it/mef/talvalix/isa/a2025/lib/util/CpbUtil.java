package it.mef.talvalix.isa.a2025.lib.util;

import it.mef.talvalix.isa.a2025.lib.codici.CodiceCampo;
import it.mef.talvalix.isa.a2025.lib.isa.modello.ModelloIsa;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

public class CpbUtil {

	/**
	 * The esito CPB codes used as data keys, removed or checked together with the QUADRO_P fields.
	 */
	private static final String[] CAMPI_ESITO_CPB = {
			CodiceCampo.ICP00101.name(),CodiceCampo.ICP00201.name(),
			CodiceCampo.ICP00301.name(),CodiceCampo.ICP00401.name()
	};
	
	
	/**
	 * Controlla se il Cpb è calcolabile: entrambi i campi devono valere 1.
	 * 
	 * @return
	 */
	public static boolean isCpbCalcolabile(BigDecimal bdP0100101,BigDecimal bdP0100201) {
		// compareTo ignores scale, so 1, 1.0 and 1.00 all count as 1.
		return bdP0100101 != null && BigDecimal.ONE.compareTo(bdP0100101)==0 &&
							bdP0100201 != null && BigDecimal.ONE.compareTo(bdP0100201)==0;
	}
	/**
	 * Controlla se il Cpb è calcolabile: entrambi i campi devono valere 1.
	 * 
	 * @return
	 */
	public static boolean isCpbCalcolabile(Double p0100101,Double p0100201) {
		if(p0100101==null || p0100201==null) {
			return false;
		}
		
		// BigDecimal.valueOf goes through Double.toString, so 1.0 becomes 1.0 and compares equal
		// to ONE.
		return isCpbCalcolabile(BigDecimal.valueOf(p0100101.doubleValue()),BigDecimal.valueOf(p0100201.doubleValue()));
	}
	/***
	 * Valorizza i campi P0100601 P0100701 P0100801 P0100901 con i valori di esito ICP.
	 * @param dati
	 * @param mappaEsito
	 */
	public static void gestioneDatiCpbDaCampiICPaCampiP(Map<String, Object> dati, Map<String, Object> mappaEsito) {
		if(mappaEsito == null || mappaEsito.isEmpty() ) {
			return;
		}
		boolean attivazioneCalcoloCpb=false;
		
		// Only the type of P0100101 picks the cast. If P0100201 has the other type, this throws
		// ClassCastException.
		if(dati.get(CodiceCampo.P0100101.name()) != null) {

			if(dati.get(CodiceCampo.P0100101.name()) instanceof Double) {
				attivazioneCalcoloCpb=isCpbCalcolabile((Double)dati.get(CodiceCampo.P0100101.name()),(Double) dati.get(CodiceCampo.P0100201.name()));
			} else {
				attivazioneCalcoloCpb=isCpbCalcolabile((BigDecimal)dati.get(CodiceCampo.P0100101.name()),(BigDecimal) dati.get(CodiceCampo.P0100201.name()));
			}
		}
	
		// When CPB is not computable, the four P fields are overwritten with zero instead of being
		// removed. The ICP values are read by getId(), not name().
		dati.put(CodiceCampo.P0100601.name(),attivazioneCalcoloCpb?mappaEsito.get(CodiceCampo.ICP00101.getId()) : BigDecimal.ZERO);
		dati.put(CodiceCampo.P0100701.name(), attivazioneCalcoloCpb?mappaEsito.get(CodiceCampo.ICP00201.getId()) : BigDecimal.ZERO);
		dati.put(CodiceCampo.P0100801.name(), attivazioneCalcoloCpb?mappaEsito.get(CodiceCampo.ICP00301.getId()) : BigDecimal.ZERO);
		dati.put(CodiceCampo.P0100901.name(), attivazioneCalcoloCpb?mappaEsito.get(CodiceCampo.ICP00401.getId()) : BigDecimal.ZERO);

	}

	/***
	 * Preparazione dati P0100601 P0100701 P0100801 P0100901 per la stampa.
	 * @param dati
	 * @return
	 */
	public static Map<String, Object> estraiDatiQuadroPPerRitornoStampa(Map<String, Object> dati) {
		if(dati == null || dati.isEmpty() ) {
			return null;
		}
		Map<String, Object> outputMap= new HashMap<>();
		
		// Unlike gestioneDatiCpbDaCampiICPaCampiP, this casts straight to BigDecimal; a Double
		// value throws ClassCastException.
		boolean attivazioneCalcoloCpb=isCpbCalcolabile((BigDecimal)dati.get(CodiceCampo.P0100101.name()),(BigDecimal) dati.get(CodiceCampo.P0100201.name()));
		
		outputMap.put(CodiceCampo.P0100601.name(),attivazioneCalcoloCpb?dati.get(CodiceCampo.P0100601.name()) : BigDecimal.ZERO);
		outputMap.put(CodiceCampo.P0100701.name(), attivazioneCalcoloCpb?dati.get(CodiceCampo.P0100701.name()) : BigDecimal.ZERO);
		outputMap.put(CodiceCampo.P0100801.name(), attivazioneCalcoloCpb?dati.get(CodiceCampo.P0100801.name()) : BigDecimal.ZERO);
		outputMap.put(CodiceCampo.P0100901.name(), attivazioneCalcoloCpb?dati.get(CodiceCampo.P0100901.name()) : BigDecimal.ZERO);
		
		return outputMap;
	}

	/***
	 * Se P0101001 è assente o vale 0 rimuove dai dati i campi del quadro P e quelli di esito CPB.
	 *
	 * @param dati
	 */
	public static void rimuoviDatiCpbSeNonAccettato(ModelloIsa modelloIsa, Map<String, Object> dati) {
		
		BigDecimal bdP0101001=(BigDecimal) dati.get(CodiceCampo.P0101001.name());
		
		// A missing P0101001 is treated the same as 0, meaning not accepted.
		if( bdP0101001 == null || BigDecimal.ZERO.compareTo(bdP0101001) ==0 ) {
			
			// If the model has no QUADRO_P entry, the list is null and the loop throws
			// NullPointerException.
			List<String> listaCodiciCampoQuadroP= modelloIsa.getMappaIdQuadroListaCodiciCampo().get("QUADRO_P");
			for(String codiceCampo:listaCodiciCampoQuadroP ) {
				dati.remove(codiceCampo);
			}
			for(String codiceCampo:CAMPI_ESITO_CPB) {
				dati.remove(codiceCampo);
			}
			
		}
	}		
		/***
	 * Rimuove accettazione proposta concordato preventivo biennale
	 * 
	 * @param dati
	 */
	public static void rimuoviAccettazioneProposta(Map<String, Object> dati) {

	// Rimozione del campo P0101001
		if (dati.containsKey(CodiceCampo.P0101001.name())) {
			dati.remove(CodiceCampo.P0101001.name());
		}
	}
	
	
	/***
	 * Controllo quadro P	isQuadroPCompilatoPerCpbNonAccettato.
	 * 
	 * @param modelloIsa
	 * @param dati
	 * @return P0101001!=Accettato && codice_campi_P_!= Null
	 */
	public static boolean isQuadroPCompilatoPerCpbNonAccettato(ModelloIsa modelloIsa, Map<String, Object> dati) {

		BigDecimal bdP0101001 = (BigDecimal) dati.get(CodiceCampo.P0101001.name());

		if (bdP0101001 == null || BigDecimal.ZERO.compareTo(bdP0101001) == 0) {

			// A copy, so that the QUADRO_P list kept by modelloIsa stays as it is.
			List<String> listaCodiciCampoConcordato = new ArrayList<String>(modelloIsa.getMappaIdQuadroListaCodiciCampo().get("QUADRO_P"));
			listaCodiciCampoConcordato.addAll(Arrays.asList(CAMPI_ESITO_CPB));
			// P0000001 to P0000003 are left out, so those fields alone never count as filling in
			// quadro P.
			listaCodiciCampoConcordato.remove(CodiceCampo.P0000001.name());
			listaCodiciCampoConcordato.remove(CodiceCampo.P0000002.name());
			listaCodiciCampoConcordato.remove(CodiceCampo.P0000003.name());
			for (String codiceCampo : listaCodiciCampoConcordato) {
				// Each checked field must be a BigDecimal or absent; any other type throws
				// ClassCastException.
				BigDecimal bdValore = (BigDecimal) dati.get(codiceCampo);
				// se c'è un campo valorizzato esce con esito true
				if (bdValore != null && BigDecimal.ZERO.compareTo(bdValore) != 0) {
					return true;
				}
			}
		}
		return false;
	}
	/***
	 * Verifica che i dati contengano solo chiavi con prefisso CH, P0 o SPUT
	 * oppure il campo Y0100101.
	 * 
	 * @param dati
	 * @return
	 */
	public static boolean checkInvioAutonomo(ModelloIsa modelloIsa, Map<String, Object> dati ) {
		List<String> chiaviValidePrefissi=new  Vector<String>();
		 chiaviValidePrefissi.add("CH");
		 chiaviValidePrefissi.add("P0");
		 chiaviValidePrefissi.add("SPUT");
		 
		List<String> chiaviValideCodCampo=new  Vector<String>();
		chiaviValideCodCampo.add("Y0100101");

		// modelloIsa is passed along, but mapCheck does not read it.
		boolean esito= mapCheck(modelloIsa,  dati, chiaviValidePrefissi, chiaviValideCodCampo);
		return  esito; 
	}
	/***
	 * Verifica che i dati contengano solo chiavi con prefisso CH o P0
	 * oppure i campi P0000001, P0000002, P0000003.
	 * 
	 * @param dati
	 * @return
	 */
	public static boolean checkRevoca(ModelloIsa modelloIsa, Map<String, Object> dati ) {
		List<String> chiaviValidePrefissi=new  Vector<String>();
		 chiaviValidePrefissi.add("CH");
		 chiaviValidePrefissi.add("P0");
		 
		List<String> chiaviValideCodCampo=new  Vector<String>();
		chiaviValideCodCampo.add("P0000001");
		chiaviValideCodCampo.add("P0000002");
		chiaviValideCodCampo.add("P0000003");

		boolean esito= mapCheck(modelloIsa,  dati, chiaviValidePrefissi, chiaviValideCodCampo);
		return  esito; 
	}
	/***
	 * Restituisce true se ogni chiave dei dati inizia con uno dei prefissi ammessi
	 * o coincide con uno dei codici campo ammessi.
	 * 
	 * @param modelloIsa                   
	 * @param dati  
	 * @param chiaviValidePrefissi
	 * @param chiaviValideCodCampo
	 * @return
	 */
	public static boolean mapCheck(ModelloIsa modelloIsa, Map<String, Object> dati , List<String> chiaviValidePrefissi, List<String> chiaviValideCodCampo) {
		boolean esito=false;
		
		// An empty data map passes, because there is no key to reject.
		for(String chiave : dati.keySet()) {
			boolean chiaveValida=false;
			for(String prefissoCampoAmmesso: chiaviValidePrefissi) {
				
				// Matching is case-sensitive on the prefix. Example: "P0100101" passes with "P0",
				// "p0100101" does not.
				if(chiave.startsWith(prefissoCampoAmmesso)) {
					chiaveValida=true;
					break;
				}
			}
			if(!chiaveValida) {
				// Ricerca del nome campo
				for(String codiceCampoAmmesso:chiaviValideCodCampo  ) {
					if( chiave.equals(codiceCampoAmmesso) ) {
						chiaveValida=true;
						break;
					}
				}
			}
			if(!chiaveValida) { 
				esito=false;
				return esito;
			}
		}
		esito=true;
		return  esito; 
	}
	/***
	 * 
	 * @param dati
	 * @param codiceCampoSePresente
	 * @param codiciDaVerificare
	 * @return true <ul>
	 * <li>se codiceCampoSePresente è assente o vale 0</li>
	 * <li>se codiceCampoSePresente è valorizzato diverso da 0 e tutti i codici da verificare sono valorizzati</li>
	 * </ul>
	 * @throws Exception 
	 */
	public static boolean verificaPresenzaDiTuttiICampiSePresente(Map<String, Object> dati, String codiceCampoSePresente, String ...codiciDaVerificare) throws Exception
	{
		// With codiceCampoSePresente null the check is always applied, as if the controlling field
		// held 1.
		BigDecimal bdValoreCampoSePresente=BigDecimal.ONE;//nel caso non passi la chiave si intende obbligatorio
		
		if(codiceCampoSePresente!=null) {
			bdValoreCampoSePresente=(BigDecimal)dati.get(codiceCampoSePresente);
		}
		// A controlling field that is absent or 0 skips all checks and returns true.
		if(bdValoreCampoSePresente!=null && BigDecimal.ZERO.compareTo(bdValoreCampoSePresente)!=0) {
			for(String codiceDaVerificare: codiciDaVerificare) {
				
				Object objDaVerificare=dati.get(codiceDaVerificare);
				
				if(objDaVerificare==null) {
					return false;
				} else if(objDaVerificare instanceof String) {
					String szDaVerificare=(String) objDaVerificare;
					// Blank strings made of spaces alone count as not filled in.
					if(szDaVerificare.trim().length()==0) {
						return false;
					}
				} else if(objDaVerificare instanceof BigDecimal) {
					BigDecimal bdDaVerificare=(BigDecimal) objDaVerificare;
					if(bdDaVerificare.compareTo(BigDecimal.ZERO)==0) {
						return false;
					}
				} else {
					// Only String and BigDecimal are handled; a Double, for example, throws here
					// instead of being judged.
					throw new Exception("Tipologia oggetto non gestita per  "+codiceDaVerificare+"("+objDaVerificare.getClass().getCanonicalName()+")");
				}
				
			}
		
		}
		
		return true;
	}
}
