package it.mef.talvalix.isa.a2025.lib.gui.engine.api.inizializerPosizioneVuota;

import it.mef.talvalix.isa.a2025.lib.costanti.Costanti;
import it.mef.talvalix.isa.a2025.lib.gui.engine.exceptions.AnalyzerException;
import it.mef.talvalix.isa.a2025.lib.xml.io.jaxbed.base.IsaXmlIO;
import it.mef.talvalix.isa.lib.xml.modello.v1.CellElementType;
import it.mef.talvalix.isa.lib.xml.modello.v1.CellType;
import it.mef.talvalix.isa.lib.xml.modello.v1.FormType;
import it.mef.talvalix.isa.lib.xml.modello.v1.GridType;
import it.mef.talvalix.isa.lib.xml.modello.v1.ModelType;
import it.mef.talvalix.isa.lib.xml.modello.v1.ModelloType;
import it.mef.talvalix.isa.lib.xml.modello.v1.RowType;

import java.math.BigInteger;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.bind.JAXBElement;

/**
 * Builds an empty position: the starting values for the variables of the forms compatible with the
 * income type and for the model's precalculated variables.
 */
public class InizializerPosizioneVuota {
	private static final Logger LOGGER = Logger.getLogger(InizializerPosizioneVuota.class.getName());
	private Integer tipoReddito;
	ModelloType modelloTag;
	
	public InizializerPosizioneVuota(String anno, String codiceIsa,Integer tipoReddito) throws Exception {
		this.tipoReddito = tipoReddito;
		modelloTag = getModelloTag(anno, codiceIsa); 
	}

	/**
	 * Restituisce la struttura dati con i valori iniziali delle variabili dei quadri
	 * compatibili con il tipo reddito e delle precalcolate del modello.
	 * @return variabili (Map<String, Object>) - Il modello delle variabili
	 * @throws Exception in caso di errori durante l'inizializzazione
	 */
	public Map<String, Object> getPosizioneVuota() throws Exception {

		Map<String, Object> dati = new HashMap<String, Object>();

		List<FormType> forms = modelloTag.getForms().getForm();
		for (FormType form : forms) {
			
			// Informazioni di tipo reddito
			if (isQuadroCompatibileTipoReddito(form)) {
				// A failing form is logged and skipped, so the result may lack its variables
				// without the caller being told.
				try {
					dati.putAll(getVariabiliQuadro(form));
				} catch (Exception e) {
					LOGGER.log(Level.SEVERE, "Eccezione!",e);
				}
			} 
		}
		
		List<ModelType> modelPrecalList = this.modelloTag.getPrecalcolate().getModel();
		
		//popolamento default con modelPrecalList in base alla colonna del codice
		for (ModelType modelTag : modelPrecalList) {
			String codice = modelTag.getCodice();
			// Only 8-character codes are handled; characters 7 and 8 give the column. 00 and 02
			// start at VALORE_BOOLEAN_0 as plain text, 01 and 03 start null, and any other column
			// is not added.
			if(codice!=null && codice.length()==8) {
				String colonna = codice.substring(6,8);
				if("00".equals(colonna)) {
					dati.put(codice, Costanti.VALORE_BOOLEAN_0.toPlainString());
				}else if("01".equals(colonna)) {
					dati.put(codice, null);
				}else if("02".equals(colonna)) {
					dati.put(codice, Costanti.VALORE_BOOLEAN_0.toPlainString());
				}else if("03".equals(colonna)) {
					dati.put(codice, null);
				}
			}
		}
		
		
		
		return dati;
	}

	/**
	 * Restituisce l'oggetto dom del modello
	 * @return ModelloType - la struttura dati dom del modello
	 * @throws Exception in caso di errore nella lettura del modello
	 */
	private ModelloType getModelloTag(String anno, String codiceIsa) throws Exception {
		IsaXmlIO isaXmlIO = new IsaXmlIO() ;	
		ModelloType modelloTag = isaXmlIO.leggiModello(anno, codiceIsa); 
		return modelloTag;
	}

	/**
	 * Verifica se il quadro deve essere valorizzato dall'applicazione
	 * in base al tipo reddito
	 * 
	 * @param form il quadro da verificare
	 * @return true se il quadro non ha tipo reddito, ha lo stesso tipo reddito o ha tipo reddito 3
	 */
	private boolean isQuadroCompatibileTipoReddito(FormType form) {
		// Throws if tipoReddito is null.
		BigInteger biTipoReddito = new BigInteger(tipoReddito.toString());
		BigInteger currTipoReddito = form.getTipoReddito() ;
		
		if (currTipoReddito == null) {
			return true;
		}
		
		if (currTipoReddito.compareTo(biTipoReddito)==0) {
			return true;
		}
		
		// Il tipo reddito 3 è compatibile con qualsiasi tipo reddito
		if (currTipoReddito.compareTo(new BigInteger("3"))==0) {
			return true;
		}
		return false;
	}


	/**
	 * Only grids directly inside the form are read; other entries of getIncludeOrGrid are ignored.
	 * One failing element aborts the whole form.
	 */
	private Map<String, Object> getVariabiliQuadro(FormType form) throws  AnalyzerException {

		Map<String, Object> dati = new HashMap<String, Object>();
		InizializerCella ini = new InizializerCella(dati);
		for (Object obj : form.getIncludeOrGrid()) {
			if (obj instanceof GridType) {
				GridType grid = (GridType)obj;
				
				for (RowType riga : grid.getChildren().getRow()) {
					for (CellType cella : riga.getCell()) {
						
						for (JAXBElement<? extends CellElementType> cellElem : cella.getCellElement()) {
							ini.inizializza(cellElem);
						}
					}
				}
			}
		}
		return dati;
	}

}
