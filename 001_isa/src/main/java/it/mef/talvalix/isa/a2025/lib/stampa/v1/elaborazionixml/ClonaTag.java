/*
 * Copies JAXB modello tags into new objects made by the ObjectFactory. clonaRowType runs each of
 * its cells through clonaCellType. Each copy takes the common id, style and style class from
 * clonaAttributiGenericiTag. A cell's content entries are carried over by reference, so the
 * original and the copy hold the same JAXBElement objects.
 */
package it.mef.talvalix.isa.a2025.lib.stampa.v1.elaborazionixml;

import it.mef.talvalix.isa.lib.xml.modello.v1.CellElementType;
import it.mef.talvalix.isa.lib.xml.modello.v1.CellType;
import it.mef.talvalix.isa.lib.xml.modello.v1.LabelType;
import it.mef.talvalix.isa.lib.xml.modello.v1.ObjectFactory;
import it.mef.talvalix.isa.lib.xml.modello.v1.RowType;
import it.mef.talvalix.isa.lib.xml.modello.v1.TagType;

import java.util.List;

import javax.xml.bind.JAXBElement;

public class ClonaTag {
	public ClonaTag() {}
	
	/**
	 * Copies only the three attributes common to every TagType; callers set the type-specific ones
	 * themselves.
	 */
	private void clonaAttributiGenericiTag(TagType tagOrig , TagType tagCopy ) {
				tagCopy.setId(tagOrig.getId());
				tagCopy.setStyle(tagOrig.getStyle());
				tagCopy.setStyleClass(tagOrig.getStyleClass());
	}
	
	public CellType clonaCellType(CellType c ) {
		ObjectFactory factory = new ObjectFactory();
		CellType cellOut = factory.createCellType();
		clonaAttributiGenericiTag(c,cellOut);
		cellOut.setColSpan(c.getColSpan());
		cellOut.setRowSpan(c.getRowSpan());
		List<JAXBElement<? extends CellElementType>> listCellElementOriginale =  c.getCellElement();
		// Only the list is new: each JAXBElement added here is the original object, so changing an
		// element's value changes it in both cells.
		for (JAXBElement<? extends CellElementType> contenuto : listCellElementOriginale)
			cellOut.getCellElement().add(contenuto);
		return cellOut;
	}
	
	public RowType clonaRowType(RowType r) {
		ObjectFactory f = new ObjectFactory();
		RowType rowOut = f.createRowType();
		clonaAttributiGenericiTag(r,rowOut);
				rowOut.setStyleClass(r.getStyleClass());
				List<CellType>	listaCellTypeOriginale = r.getCell();
				for (CellType cTypeOrig : listaCellTypeOriginale) {
					CellType cTypeClone = clonaCellType(cTypeOrig) ;
					rowOut.getCell().add(cTypeClone);
				}
		
		return rowOut;
	}
	
	/**
	 * Returns null for anything that is not a LabelType; for a label it copies the common
	 * attributes, the position and the text.
	 */
	public LabelType clonaCellElementType(CellElementType c) { //TODO DA INSERIRE  il riferimento al tipoElemento da clonare.
		LabelType cOut =  null ;
		ObjectFactory f = new ObjectFactory();
		if (c instanceof LabelType) {	
			cOut = f.createLabelType();
			clonaAttributiGenericiTag(c,cOut);
			cOut.setPosizione(c.getPosizione());
			String testo =  ((LabelType) c).getTesto();
			cOut.setTesto(testo);
		}
		return cOut;
	}
	

}
