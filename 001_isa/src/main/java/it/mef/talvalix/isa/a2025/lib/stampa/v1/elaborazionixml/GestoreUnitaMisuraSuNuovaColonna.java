/*
 * For each active form it walks every grid, rebuilding each row through ClonaTag and measuring the
 * widest rebuilt row. For a row's last cell it makes a copy of that cell. Each label positioned dx
 * in that cell gets a copy with the position set to centre, and these copies are added to the
 * copied cell. Both constructors set modelloXmlModificato before elabora runs, reading it through
 * ReaderXML when given a study code and year.
 */
package it.mef.talvalix.isa.a2025.lib.stampa.v1.elaborazionixml;

import it.mef.talvalix.isa.a2025.lib.stampa.v1.io.ReaderXML;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.styleclass.POSIZIONE;
import it.mef.talvalix.isa.lib.xml.modello.v1.CellElementType;
import it.mef.talvalix.isa.lib.xml.modello.v1.CellType;
import it.mef.talvalix.isa.lib.xml.modello.v1.FormType;
import it.mef.talvalix.isa.lib.xml.modello.v1.GridType;
import it.mef.talvalix.isa.lib.xml.modello.v1.LabelType;
import it.mef.talvalix.isa.lib.xml.modello.v1.ModelloType;
import it.mef.talvalix.isa.lib.xml.modello.v1.ObjectFactory;
import it.mef.talvalix.isa.lib.xml.modello.v1.PosizioneType;
import it.mef.talvalix.isa.lib.xml.modello.v1.RowType;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;

public class GestoreUnitaMisuraSuNuovaColonna {
	ModelloType modelloXmlModificato ;
	
	public GestoreUnitaMisuraSuNuovaColonna(ModelloType xml) {
		this.modelloXmlModificato = xml ;
		elabora();
	}
	
	public GestoreUnitaMisuraSuNuovaColonna(String codice, String anno) throws JAXBException, IOException {
		leggi(codice, anno);
		elabora();
	}
	
	private void leggi(String codiceStudio, String anno) throws JAXBException, IOException {
		modelloXmlModificato = new ReaderXML().getModelloType(codiceStudio, anno);
	}
	
	private void elabora() {
		//1)	si itera sul'XML, solo <form> ON.
		List<FormType> myFormsList = modelloXmlModificato.getForms().getForm() ;
		for (FormType formType : myFormsList) {
			// Forms whose isFormAttiva is false are passed over entirely, their grids included.
			if (formType.isFormAttiva()) {
				List<Object> contenutoForm = formType.getIncludeOrGrid();
				for (Object obj : contenutoForm) {
					if (obj instanceof GridType){
						List<RowType> rows = ((GridType)obj).getChildren().getRow();
						analizzaRighe(rows);
					}
				}
			}
		}
	}
	
	private void analizza() {
		
	}
	
	/**
	 * Keeps the highest cell count seen: rows of 3, 5 and 4 cells leave nuovaDimensioneGriglia at
	 * 5, and an empty row list leaves it at 0.
	 */
	private void analizzaRighe(List<RowType> rows)
	{
		int sizeTmp  = 0 ;
		int nuovaDimensioneGriglia = 0 ;
		List<RowType> nuoveRow = new ArrayList<RowType>();
		for (RowType rigaLetta : rows) {
			RowType rowModificata =  analizzaSingolaRiga(rigaLetta);
			sizeTmp = rowModificata.getCell().size();
			if (sizeTmp>= nuovaDimensioneGriglia ) {
				nuovaDimensioneGriglia = sizeTmp ;
			}
			nuoveRow.add(rowModificata);
		}
		
	}
	private GridType ottieniGridModificata() {
		return null ;
	}
	
	private RowType analizzaSingolaRiga(RowType row) {
			// deve creare una nuova RowType con stessi parametri della precedente RowType .
		ClonaTag clonatore = new ClonaTag();
		RowType rowNuova = clonatore.clonaRowType(row);
		// The clone's cell objects are new but their content entries are those of the original
		// row, so the dx elements found below are shared with it.
		List<CellType> listaCelle = rowNuova.getCell();
		if (listaCelle.isEmpty()) {
			return rowNuova;
		}
		CellType ultimaCellaDellaRiga= listaCelle.get(listaCelle.size() -1 ) ; //Prendo l'ultima posizione.
		//Si fa l'aggiunta degli elementi in posizione DX.
		CellType cCopiata  =  clonatore.clonaCellType(ultimaCellaDellaRiga);
		// The loop reads this cell's list while adding to cCopiata's own, newly made list, so the
		// additions do not disturb the iteration.
		List<JAXBElement<? extends CellElementType>>  contenutoCella = ultimaCellaDellaRiga.getCellElement();		
		for (JAXBElement<? extends CellElementType> elemento : contenutoCella) {
			if (elemento.getValue().getPosizione() != null) {  
				// Compares the XML value of the position with the name of the POSIZIONE.dx
				// constant; elements without a position were skipped just above.
				if (elemento.getValue().getPosizione().value().equals(POSIZIONE.dx.name())) {
					CellElementType cElementTypeDX = elemento.getValue();
					// Only labels are cloned: other dx elements stay where they are.
					LabelType cElementTypeNew = clonatore.clonaCellElementType(cElementTypeDX);
					if (cElementTypeNew != null) {
						cElementTypeNew.setPosizione(PosizioneType.CENTRO);

						// The centred clone goes into the copied cell; the shared element of the
						// original row is left as it is.
						cCopiata.getCellElement().add(new ObjectFactory().createLabel(cElementTypeNew));
					}
					}
			}//if
		}//for 
		return rowNuova;
	}
	
	
	

	

}
