/*
 * Produces the copy of one cell element for a given occurrence of a repeated grid. Labels,
 * textfields, comboboxes and checkboxes are rebuilt with the same id, position and style, plus
 * model and output where the type has them; only their numbering changes. Labels with style class
 * "codice" get their number shifted through getNewLabel. The other three types always get their
 * codice renumbered through getNewCodice.
 */
package it.mef.talvalix.isa.a2025.lib.gui.engine.postconverter.gridmultipli;

import it.mef.talvalix.isa.a2025.beans.container.CellElementContainer;
import it.mef.talvalix.isa.a2025.beans.container.CheckboxContainer;
import it.mef.talvalix.isa.a2025.beans.container.ComboboxContainer;
import it.mef.talvalix.isa.a2025.beans.container.LabelContainer;
import it.mef.talvalix.isa.a2025.beans.container.TextfieldContainer;

public class CellElementMultiplier {
	
	CellElementContainer cellElementContainer;
	int occorrenza;
	int offset;
	
	public CellElementMultiplier(CellElementContainer cellElementContainer, int occorrenza,int offset) {
		this.cellElementContainer = cellElementContainer;
		this.occorrenza = occorrenza;
		this.offset = offset;
	}
	
	public CellElementContainer moltiplica() {
		if(cellElementContainer instanceof LabelContainer) {
			LabelContainer label = (LabelContainer)cellElementContainer;
			LabelContainer elem = new LabelContainer();
			elem = new LabelContainer();
			elem.setId(label.getId());
			elem.setPosizione(label.getPosizione());
			elem.setStyle(label.getStyle());
			elem.setStyleClass(label.getStyleClass());
			// Labels of any other style class keep their text unchanged in every occurrence.
			if(label.getStyleClass() != null && label.getStyleClass().equals("codice")) {
				elem.setTesto(getNewLabel(label.getTesto()));
			}else {
				elem.setTesto(label.getTesto());
			}
			return elem;
		}else if(cellElementContainer instanceof TextfieldContainer) {
			TextfieldContainer textfield = (TextfieldContainer)cellElementContainer;
			TextfieldContainer elem = new TextfieldContainer();
			elem.setId(textfield.getId());
			elem.setPosizione(textfield.getPosizione());
			elem.setStyle(textfield.getStyle());
			elem.setStyleClass(textfield.getStyleClass());
			elem.setModelContainer(textfield.getModelContainer());
			elem.setOutput(textfield.getOutput());
			// A null codice, or one shorter than three characters, makes getNewCodice throw, since
			// it reads characters 0 to 2.
			elem.setCodice(getNewCodice(textfield.getCodice()));
			return elem;
		}else if(cellElementContainer instanceof ComboboxContainer) {
			ComboboxContainer combobox = (ComboboxContainer)cellElementContainer;
			ComboboxContainer elem = new ComboboxContainer();
			elem.setId(combobox.getId());
			elem.setPosizione(combobox.getPosizione());
			elem.setStyle(combobox.getStyle());
			elem.setStyleClass(combobox.getStyleClass());
			elem.setModelContainer(combobox.getModelContainer());
			elem.setOutput(combobox.getOutput());
			elem.setCodice(getNewCodice(combobox.getCodice()));
			return elem;
		}else if(cellElementContainer instanceof CheckboxContainer) {
			CheckboxContainer checkbox = (CheckboxContainer)cellElementContainer;
			CheckboxContainer elem = new CheckboxContainer();
			elem.setId(checkbox.getId());
			elem.setPosizione(checkbox.getPosizione());
			elem.setStyle(checkbox.getStyle());
			elem.setStyleClass(checkbox.getStyleClass());
			elem.setModelContainer(checkbox.getModelContainer());
			elem.setOutput(checkbox.getOutput());
			elem.setCodice(getNewCodice(checkbox.getCodice()));
			return elem;
		}else {
			// Any other element type is returned as the same instance, so every occurrence shares
			// that one object.
			return cellElementContainer;
		}
		
		
	}
	
	// Rinumera la label: il numero dopo il primo carattere viene spostato di (occorrenza - 1) * offset
	private String getNewLabel(String label) {
		// Example with occorrenza 3 and offset 4: "X03" gives suffix 3 and numero 3 + 2 * 4 = 11,
		// so the result is "X11". Occurrence 1 leaves the number as is, apart from padding, so
		// "X3" becomes "X03".
		char prefix = label.charAt(0);
		// The text must have at least one character, and everything after the first must parse as
		// an int, or this throws NumberFormatException.
		int suffix = Integer.parseInt(label.substring(1));;
		int numero = suffix + (occorrenza -1) * offset;
		// Pads to two digits only: 5 becomes "05", while 100 stays three digits, so the text
		// grows.
		String number = numero<10?"0"+String.valueOf(numero):String.valueOf(numero);
		StringBuffer buff = new StringBuffer()
		.append(prefix)
		.append(number)
		;
		return buff.toString();
	}
	
	// Rinumera il codice: le cifre in posizione 1-2 vengono incrementate di (occorrenza - 1)
	private String getNewCodice(String codice) {
		char prefix = codice.charAt(0);
		String suffix = codice.substring(3);
		// Example with occorrenza 3: "A01B" gives 1 + 2 = 3, so the result is "A03B". The offset
		// plays no part here.
		int numero = Integer.parseInt(codice.substring(1,3)) + occorrenza -1;
		String number = numero<10?"0"+String.valueOf(numero):String.valueOf(numero);
		StringBuffer buff = new StringBuffer()
		.append(prefix)
		.append(number)
		.append(suffix)
		;
		return buff.toString();
	}
	
	

}
