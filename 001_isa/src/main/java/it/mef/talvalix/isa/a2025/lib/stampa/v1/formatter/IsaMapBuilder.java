/*
 * Turns a map of field codes to raw strings into formatted and typed views, driven by an XML model
 * description. The constructor first indexes every ModelType by field code and by id, filling the
 * code-to-id map as a side effect. Only then are the formatted string map and the typed object map
 * derived, since both read the index and the typed map also reads the code-to-id map. Grids with
 * several occurrences get extra derived codes, and models from the other-data, precalculated and
 * outcome sections are added after the grid cells. The getters hand out the internal maps
 * themselves.
 */
package it.mef.talvalix.isa.a2025.lib.stampa.v1.formatter;

import it.mef.talvalix.isa.a2025.lib.formati.TipoFormato;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.common.Utility;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.exception.StampaPdfException;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.io.ReaderXML;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.model.enumeration.CODICI_CAMPO_ESCLUSI_FORMATTAZIONE;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.model.enumeration.FORMATI_CAMPO_ESCLUSI_FORMATTAZIONE;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.utility.MyFormatter;
import it.mef.talvalix.isa.lib.xml.modello.v1.CellElementType;
import it.mef.talvalix.isa.lib.xml.modello.v1.CellType;
import it.mef.talvalix.isa.lib.xml.modello.v1.EsitoType;
import it.mef.talvalix.isa.lib.xml.modello.v1.FormType;
import it.mef.talvalix.isa.lib.xml.modello.v1.GridType;
import it.mef.talvalix.isa.lib.xml.modello.v1.IncludeType;
import it.mef.talvalix.isa.lib.xml.modello.v1.ModelCellType;
import it.mef.talvalix.isa.lib.xml.modello.v1.ModelType;
import it.mef.talvalix.isa.lib.xml.modello.v1.ModelloType;
import it.mef.talvalix.isa.lib.xml.modello.v1.RowType;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;

public class IsaMapBuilder {
	/* Mappe utilizzate per la formattazione dei campi */
	private String codiceModello = "";
	/**
	 * Passed to include resolution; the first constructor leaves it empty.
	 */
	private String anno = "";
	private Map<String, String> mapStringUnFormatted = new HashMap<String, String>();
	private Map<String, String> mapStringFormatted = new HashMap<String, String>();
	private Map<String, Object> mapObjFormatted = new HashMap<String, Object>();
	private Map<String, Object> mapObjUnFormatted = new HashMap<String, Object>();
	/**
	 * Index from field code, and also from id, to its model; a later put replaces an earlier one
	 * on a duplicate key.
	 */
	private Map<String, ModelType> mappaturaModelTypeDaXml = new HashMap<String, ModelType>();
	
	/* Mappa usata per collegare il codice di un campo al suo id */
	Map<String, String> mappaturaCorrispondenzaCodiceId = new HashMap<String, String>(); 
	
	
	
	/**
	 * Works from an already-parsed model; codiceModello and anno keep their empty defaults, so
	 * included grids are resolved with an empty year.
	 */
	public IsaMapBuilder (Map<String, String> mapDati, ModelloType modelloXml){
		mapStringUnFormatted = mapDati ;
		mappaturaModelTypeDaXml = creazioneMappatureDiServizio(modelloXml, true);
		mapStringFormatted = creaMapConCampiFormattati();
		mapObjUnFormatted  = creaMapObjectNonFormattata();
		mapObjFormatted =  null;	
	}
	
	/**
	 * Loads the model for the given code and year, wrapping JAXB or I/O read failures in
	 * IllegalStateException, so callers only see an unchecked error.
	 */
	public IsaMapBuilder (Map<String, String> mapDati, String codiceModello, String anno){
		mapStringUnFormatted = mapDati ;
		this.codiceModello = codiceModello;
		this.anno = anno;
		
		ReaderXML xmlReader;
		ModelloType modelloXml;
		try 
		{
			xmlReader = new ReaderXML();
			modelloXml = xmlReader.getModelloType(codiceModello, anno);
			mappaturaModelTypeDaXml = creazioneMappatureDiServizio(modelloXml, true);
		}
		catch (JAXBException je ){
			throw new IllegalStateException(je);
		}
		catch (IOException ioe){
			throw new IllegalStateException(ioe);
		} 
		
		
		// Must run after the index is built, because both derived maps read it.
		mapStringFormatted = creaMapConCampiFormattati();
		mapObjUnFormatted = creaMapObjectNonFormattata();
	}
	

	/**
	 * Walks every form in order; for each model cell it records code to id and indexes the model
	 * under the code, under derived codes for multi-occurrence grids and, when the flag is set,
	 * under the id.
	 */
	private Map<String, ModelType> creazioneMappatureDiServizio(ModelloType xml, boolean aggiungiModelConIdSose){
		
		Map<String, ModelType> modelMap = new HashMap<String, ModelType>();
		
		String formato = ""; String codice = "";
		ModelType model = null;
		ModelCellType modelCellType = null;
		
		List<FormType> myFormsList = xml.getForms().getForm();
		List<Object> contenutoForm = null;
		List<RowType> rows = null;
		List<CellType> listCellType = null;
		List<JAXBElement<? extends CellElementType>> elementiCella = null;
		String id = "";
			
		for ( FormType formType : myFormsList) {
			contenutoForm = formType.getIncludeOrGrid();
			for ( Object obj : contenutoForm ){
				
				if (obj instanceof IncludeType){
					// An include is replaced by the grid it points to and then handled by the grid
					// branch below.
					GridType grid = new ReaderXML(false).getGridFromInclude(((IncludeType)obj).getUrl(), anno);
					rows = grid.getChildren().getRow();
					obj = grid;
				}
				
				if (obj instanceof GridType){
					// A missing occurrence count means one occurrence, so no derived codes are
					// made.
					rows  = ((GridType)obj).getChildren().getRow();
					
					// identificazione memorizzazione multipla
					int maxOccorrenzeGrid = ( ( GridType ) obj ).getOccorrenze() != null ? ( (GridType) obj ).getOccorrenze().intValue() : 1;
                    
					for ( RowType row : rows){
						listCellType = row.getCell();
						for ( CellType cella : listCellType ){
							elementiCella = cella.getCellElement();
							for ( JAXBElement<? extends CellElementType> elemento : elementiCella ){
								if ( elemento.getValue() instanceof ModelCellType ){
								   modelCellType = ( ModelCellType ) elemento.getValue();
								   codice = modelCellType.getCodice();
								   model = modelCellType.getModel();
								   formato = model.getFormato();
									   id = modelCellType.getId();
									   mappaturaCorrispondenzaCodiceId.put(codice, id);
									   modelMap.put( codice, modelCellType.getModel() );  
									   
									   if ( maxOccorrenzeGrid != 1 ){
										   // la cella prevede una memorizzazione multipla (QM)
										   int numeroCampi = new Utility().determinaNumeroCampiPerIncrementoCodiceDelMultiplo((GridType)obj, null);
										     
										   // Derived codes step by the number of fields per
										   // occurrence that Utility computes for this grid; their
										   // keys are merged into the index.
										   Map<String, ModelType> modelAggiuntivi = moltiplicaDatiPerQM(codice, model,maxOccorrenzeGrid, numeroCampi);
										   for (String key : modelAggiuntivi.keySet()  ){
											   modelMap.put(key, modelAggiuntivi.get(key));
										   }
									   }
									   
									   if ( aggiungiModelConIdSose ){
										   modelMap.put( id , modelCellType.getModel() );
									   }
								}
							}
						}
					}
				}
			}
		}
		
		// These sections are added after the grid cells, so on a shared code the later one wins:
		// outcome over precalculated over other data over grid cells. The other-data section must
		// be present, while a missing precalculated section contributes nothing.
		List<ModelType> altriDatiListModel = xml.getAltriDati().getModel();
		List<ModelType> precalcolateListModel = xml.getPrecalcolate()!= null ? xml.getPrecalcolate().getModel() : new ArrayList<ModelType>();
		// Also records each outcome model's code-to-id pair, which addModelListToMap then writes
		// again with the same values.
		List<ModelType> esitoListModel =  caricaDatiEsito(null, xml.getEsito());
		
		addModelListToMap(modelMap, altriDatiListModel);
		addModelListToMap(modelMap, precalcolateListModel);
		addModelListToMap(modelMap, esitoListModel);
		
		return modelMap;
	}	
	

	/**
	 * Returns derived codes for each occurrence, each mapped to the same ModelType instance as the
	 * original code. Offsets are n, then n, 2n up to maxOccorrenze·n; the first two coincide, so
	 * with maxOccorrenze 3 and n 5 the keys come from offsets 5, 10 and 15.
	 */
	private Map<String, ModelType> moltiplicaDatiPerQM(String codice, ModelType model, int maxOccorrenze, int nElementiRighi){
		Utility utility = new Utility();
		Map<String, ModelType> out = new HashMap<String, ModelType>();
		String codiceAggiornato = ""  ; 
		ModelType modelloClonato = null;
		int offSet = 0;;
		try {
			modelloClonato = model;
			codiceAggiornato = utility.incrementaCodiceCampoPerMultiplo(codice, nElementiRighi);
			out.put(codiceAggiornato, modelloClonato);
			for  ( int i = 1 ; i <= maxOccorrenze;  i++ ){
				offSet = i*nElementiRighi;
				modelloClonato = model;
				codiceAggiornato = utility.incrementaCodiceCampoPerMultiplo(codice, offSet);
				out.put(codiceAggiornato, modelloClonato);
			}
		} catch (StampaPdfException e) {
			e.printStackTrace();
		}
		
		return out;
	}
	
	/**
	 * Flattens the models of every outcome block into one list, recording each code's id as it
	 * goes.
	 */
	private List<ModelType> caricaDatiEsito(BigInteger tipoReddito, List<EsitoType> sezioneEsitoXml)
	{
			List<ModelType> modelEsitoList = new ArrayList<ModelType>();
			// loop Esito
			for(EsitoType esitoXml: sezioneEsitoXml)
			{
				// lista oggetti Model
				List<ModelType> listModel  = esitoXml.getModel();
				for (ModelType model : listModel)
				{
					 	modelEsitoList.add(model);
					 	
						String idSose = model.getId();
						mappaturaCorrispondenzaCodiceId.put( model.getCodice(), idSose);
				}
			}
			
			return modelEsitoList;
	}
	
	
	/**
	 * Indexes each model by its code, replacing any earlier entry, and records that code's id.
	 */
	private void addModelListToMap(Map<String, ModelType> modelMap, List<ModelType> modelList){
		String k = "";
		for ( ModelType mType : modelList ){
			k = mType.getCodice();
			modelMap.put ( k, mType);
			
			String idSose = mType.getId();
			mappaturaCorrispondenzaCodiceId.put( k, idSose);
		}
		
	}
	
	
	
	
	/* Stampa di diagnostica delle informazioni del modello */
	private void printInfoModel(ModelCellType m){
		System.out.println(m.getCodice() + ": (formato) " + m.getModel().getFormato() + "; (decimali) " + m.getModel().getDecimali()  + ";");
	}
	
	
	
	/**
	 * Builds the formatted map with one entry per input key. Excluded codes are copied raw, except
	 * that IDF codes get commas for dots. Codes without a model, and models with an excluded
	 * format, are also copied raw. The rest go through blank-to-zero substitution and then
	 * MyFormatter with the model's decimals.
	 */
	private Map<String, String> creaMapConCampiFormattati() {

		Map<String, String> mapOut = new HashMap<String, String>();
		String tmpString = "";
		// Istanze di supporto
		String valoreOriginale = "", valoreFormattato = "";
		MyFormatter formatter = null;
		ModelType m = null;
    	boolean esisteModel = false, isCodiceCampoEscluso = false, isFormatoEscluso = false;
    	
		for ( String sKeyMapDati : mapStringUnFormatted.keySet() ){
			/* I valori dei codici senza modello, dei formati esclusi e dei codici esclusi
			 * vengono scritti nella mappa di output senza formattazione. */
			
			isCodiceCampoEscluso = CODICI_CAMPO_ESCLUSI_FORMATTAZIONE.isCodiceCampoEsclusoDallaFormattazione(sKeyMapDati);
			if ( ! isCodiceCampoEscluso ){ 
				valoreOriginale = "";
				valoreFormattato = "";
				esisteModel = mappaturaModelTypeDaXml.containsKey(sKeyMapDati);
				if ( esisteModel ){
					valoreOriginale = mapStringUnFormatted.get(sKeyMapDati);
					m = mappaturaModelTypeDaXml.get(sKeyMapDati);
					// Verifico se il formato è tra quelli non considerati nelle elaborazioni
					String mFormato = m.getFormato();
					isFormatoEscluso = FORMATI_CAMPO_ESCLUSI_FORMATTAZIONE.isFormatoEsclusoDallaFormattazione(mFormato);
					if ( isFormatoEscluso ){
						valoreFormattato = valoreOriginale;
						mapOut.put(sKeyMapDati,  valoreFormattato);
					}else{
						// caso con attivazione formattazione		
						valoreOriginale = modificaValorePerCampiModelloSpazioDaBancaDati( mFormato, valoreOriginale, sKeyMapDati);
						// Missing decimals count as 0.
						int mDecimali = m.getDecimali() != null ? m.getDecimali().intValue() : 0; 
						// The model's length must be non-null, as it is unboxed here.
						int mLunghezza = m.getLunghezza().intValue();
						formatter = new MyFormatter(mDecimali);
						valoreFormattato = formatta(formatter, valoreOriginale);
						
						mapOut.put(sKeyMapDati,  valoreFormattato);
					}	
				}else{
					/* Codici riferiti a elementi che non hanno contenuto modello */
					valoreOriginale = mapStringUnFormatted.get(sKeyMapDati);
					valoreFormattato = valoreOriginale;
					mapOut.put(sKeyMapDati,  valoreFormattato);
				}
			}else {
				// Gestisco il caso dei codici non soggetti a formattazione
				valoreOriginale = mapStringUnFormatted.get(sKeyMapDati);
				valoreFormattato = valoreOriginale;
				// E.g. an IDF value 3.5 becomes 3,5.
				if ( sKeyMapDati.startsWith("IDF") ){
					valoreFormattato =  gestioneSeparatoreDecimaleSuIDF ( valoreFormattato);	
				}
				mapOut.put(sKeyMapDati,  valoreFormattato);
			}
		}// chiuso il loop delle chiavi di mapStringUnFormatted
		
		return mapOut;
	}
	
	
	/*
	 * Gestione separatore decimale 
	 */

private String gestioneSeparatoreDecimaleSuIDF(String valore){
		
		// Replaces every dot, not just the first, so 1.234.5 becomes 1,234,5; a null value throws
		// inside the try and comes back as null from the catch.
		String out = valore;
		
		try{
			if ( out.indexOf(".") != -1 ){
				/* Sostituisce tutti i punti con la virgola */
				out = valore.replace(".", ",");
			}
		}catch (Exception e){
			out = valore;
		}
		
		return out;
		
	}
	
	

	
	/**
	 * Formats whose blank values become 0, compared ignoring case.
	 */
	private static enum FORMATI_CAMPI_EVENTUALMENTE_SPACE {Importo, Percentuale, Numerico}
	/**
	 * Code prefixes matched with startsWith, so any code beginning with one of these letters
	 * qualifies, e.g. A12 or Y3.
	 */
	private static enum CODICI_CAMPI_MODELLO {Y, A,B,C,D,E,F,G,H}
	
	
	/**
	 * Returns "0" only when the value is blank after trimming, the code starts with a listed
	 * letter and the format is a listed one; e.g. code B7, format importo and value "  " give "0",
	 * while code Z1 keeps the blanks.
	 */
	private String modificaValorePerCampiModelloSpazioDaBancaDati(String formato, String valore, String codiceCampo){
		String v = valore;
		if ( v.trim().length() == 0 ){
			for (CODICI_CAMPI_MODELLO codCampoPrevisto : CODICI_CAMPI_MODELLO.values()  ){
				if (codiceCampo.startsWith(codCampoPrevisto.name())){
					for ( FORMATI_CAMPI_EVENTUALMENTE_SPACE formatoDaGestire : FORMATI_CAMPI_EVENTUALMENTE_SPACE.values() ){
						if ( formato.equalsIgnoreCase( formatoDaGestire.name())){
							v = "0";
							return v;
						}
					}
				}
			}
		}
		return v ;
	}

	
	/*
	 * Restituisce il valore formattato attraverso MyFormatter.
	 *  */
	private String formatta( MyFormatter formatter, String valore) {
		String out = formatter.formatta(valore);
		return out;
	}
	
	
	
	
    /**
     * Builds the typed map: only input keys that have a model entry are converted, chosen by the
     * type TipoFormato returns for the model's format.
     */
    private Map<String, Object> creaMapObjectNonFormattata(){
		 Object obj = null;
		 BigDecimal bigD = null;
		 String formatoModel = "";
		 TipoFormato tipo = null;
		 String valoreCampo = "";
		 ModelType modelType = null;
		 Map<String, Object> mapMotore = new HashMap<String, Object>();
		 
		 for (String codCampo : mapStringUnFormatted.keySet()){
			 if ( mappaturaModelTypeDaXml.containsKey(codCampo)){
				 modelType = mappaturaModelTypeDaXml.get(codCampo);
				 valoreCampo = mapStringUnFormatted.get(codCampo);
				 
				 if ( modelType != null ){
					 formatoModel = modelType.getFormato();
					 tipo = TipoFormato.getTipo(formatoModel);
					 String codiceSose = mappaturaCorrispondenzaCodiceId.get(codCampo);
					 switch ( tipo ){
					 	case N:
					 		/* Se il valore non è numerico viene memorizzato come stringa */ 
							try {
								double d = 0.0;
								// Only the first comma becomes a dot: 1234,5 parses to 1234.5,
								// while 1.234,5 becomes 1.234.5, fails to parse and is kept as the
								// raw string.
								String s = valoreCampo.replaceFirst(",", "."); 
								d = Double.parseDouble(s);
								// Built from the double's decimal form, so 0.1 gives exactly 0.1.
								bigD = BigDecimal.valueOf(d);
								mapMotore.put(codCampo, bigD);
								mapMotore.put(codiceSose, bigD);
					 		} catch (NumberFormatException nfe){
					 			// The unparsable value is stored under the code only, not under
					 			// the id.
					 			mapMotore.put(codCampo, valoreCampo);
					 		}
					 		break;
					 	case AN:
					 		// Text values are trimmed and stored under both the code and the id.
					 		obj = new String(valoreCampo.trim());
					 		mapMotore.put(codCampo, obj);
					 		mapMotore.put(codiceSose, obj);
					 		break;
					 	// Other format types add nothing, so those codes are absent from this map.
					 	default:
					 		break;
					 }	 
				 }
			 }
		 }// fine for
		 
	     return mapMotore;   	 
	}
	
	 /**
	  * Returns the caller's own input map, as passed to the constructor.
	  */
	 public Map<String, String> getMapStringUnFormatted(){
		 return mapStringUnFormatted;
	 }
	 
	 public Map<String, String> getMapStringFormatted(){
		 return mapStringFormatted;
	 }
	 
	 public Map<String, Object> getMapObjUnFormatted(){
		 return mapObjUnFormatted;
	 }
	 
	 /* Restituisce la mappa usata per l'esito */
	 public Map<String, Object> getMapPerEsito() {
		 // Same map as getMapObjUnFormatted.
		 return getMapObjUnFormatted();
	}
	
	
}
