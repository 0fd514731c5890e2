/*
 * Scans every grid row of a modello for combobox elements and calls creaColumnConstraints for rows
 * where the flag is on. Each constructor first fills modelloXmlModificato, either through
 * ReaderXML by study code and year or from the caller. It then runs elabora, which reads that
 * field rather than its parameter. getModelloXmlModificato returns the same object afterwards.
 */
package it.mef.talvalix.isa.a2025.lib.stampa.v1.elaborazionixml;

import it.mef.talvalix.isa.a2025.lib.stampa.v1.io.ReaderXML;
import it.mef.talvalix.isa.lib.xml.modello.v1.CellElementType;
import it.mef.talvalix.isa.lib.xml.modello.v1.CellType;
import it.mef.talvalix.isa.lib.xml.modello.v1.ColumnConstraintsType;
import it.mef.talvalix.isa.lib.xml.modello.v1.ComboboxType;
import it.mef.talvalix.isa.lib.xml.modello.v1.FormType;
import it.mef.talvalix.isa.lib.xml.modello.v1.GridType;
import it.mef.talvalix.isa.lib.xml.modello.v1.ModelloType;
import it.mef.talvalix.isa.lib.xml.modello.v1.ObjectFactory;
import it.mef.talvalix.isa.lib.xml.modello.v1.RowType;

import java.io.IOException;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;

/**
 * Questo oggetto analizza le righe delle <grid> alla ricerca di <combobox>.<br/>
 * <b>STATO LAVORI:</b> NON TERMINATO<br/>
 */
public class GestoreRuntimeColspanCombox {
	ModelloType modelloXmlModificato ;
	
	/**
	 * leggi must run before elabora, since elabora reads the field this call fills; JAXB and I/O
	 * exceptions from the reader propagate out of the constructor.
	 */
	public GestoreRuntimeColspanCombox(String codiceStudio, String anno) throws JAXBException, IOException {
		this.leggi(codiceStudio, anno);
		this.elabora(modelloXmlModificato);
	}
	
	public GestoreRuntimeColspanCombox(ModelloType modelloType) {
		this.modelloXmlModificato = modelloType;
		this.elabora(modelloXmlModificato);
	}
	
	private void leggi(String codiceStudio, String anno) throws JAXBException, IOException {
		modelloXmlModificato = new ReaderXML().getModelloType(codiceStudio, anno);
	}
	
	private void elabora(ModelloType xml) {
		//1)	si itera sull'XML.
		List<FormType> myFormsList = modelloXmlModificato.getForms().getForm() ;
		// The flag is set once and never cleared, so after the first combobox every later row of
		// every grid and form also takes the branch below.
		boolean presenteUnaCombobox = false ;
		for (FormType formType : myFormsList) {
			List<Object> contenutoForm = formType.getIncludeOrGrid();
			for (Object obj : contenutoForm) {
				// Only GridType entries are scanned; other items of the form's list are passed
				// over.
				if (obj instanceof GridType){
					List<RowType> rows = ((GridType)obj).getChildren().getRow();
					for (RowType row : rows) {
						List<CellType> listCellType = row.getCell();
						for (CellType cella : listCellType) {
							List<JAXBElement<? extends CellElementType>> elementiCella = cella.getCellElement();
							for (JAXBElement<? extends CellElementType> elemento : elementiCella) {
								if (elemento.getValue() instanceof ComboboxType) {
									presenteUnaCombobox = true ;
								}
							}//for elemento
						}
						if (presenteUnaCombobox ) {
							ObjectFactory factory = new ObjectFactory();
							factory.createGridType() ;
							 creaColumnConstraints(row);
						}
					}
				}
			}
		}
	}
	private ColumnConstraintsType creaColumnConstraints(RowType rowType) {
		ObjectFactory factory = new ObjectFactory();
		factory.createColumnConstraints(null);
		
		return null;
	}

	public ModelloType getModelloXmlModificato() {
		return this.modelloXmlModificato;
	}
	
	

}
