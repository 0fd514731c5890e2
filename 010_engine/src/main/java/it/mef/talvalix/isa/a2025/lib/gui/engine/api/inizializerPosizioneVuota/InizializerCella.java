/*
 * Puts default values for a form's input cells into a map supplied by the caller, keyed by each
 * cell's code. inizializza uses reflection to find the public initialize overload whose parameter
 * type is the runtime class of the JAXB element's value, and calls it. Label, gap and hbox
 * elements add nothing; the others store an empty string or zero, depending on format.
 */
package it.mef.talvalix.isa.a2025.lib.gui.engine.api.inizializerPosizioneVuota;

import it.mef.talvalix.isa.a2025.lib.formati.TipoFormato;
import it.mef.talvalix.isa.a2025.lib.gui.engine.exceptions.AnalyzerException;
import it.mef.talvalix.isa.lib.xml.modello.v1.CellElementType;
import it.mef.talvalix.isa.lib.xml.modello.v1.CheckboxType;
import it.mef.talvalix.isa.lib.xml.modello.v1.ComboboxType;
import it.mef.talvalix.isa.lib.xml.modello.v1.GapType;
import it.mef.talvalix.isa.lib.xml.modello.v1.HboxType;
import it.mef.talvalix.isa.lib.xml.modello.v1.LabelType;
import it.mef.talvalix.isa.lib.xml.modello.v1.ModelCellType;
import it.mef.talvalix.isa.lib.xml.modello.v1.TextareaType;
import it.mef.talvalix.isa.lib.xml.modello.v1.TextfieldType;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.Map;

import javax.xml.bind.JAXBElement;

public class InizializerCella {
	
	/**
	 * Map owned by the caller that the storing overloads write into; a repeated code overwrites
	 * the earlier value.
	 */
	private Map<String, Object> dati;
	
	
	public InizializerCella(Map<String, Object> dati) {
		this.dati = dati;
	}
	
	
	/**
	 * getMethod finds only public methods whose parameter class matches exactly, so each new
	 * element type needs its own public initialize overload. A subclass value is not matched by
	 * its parent's overload. No match raises "Elemento non supportato", and any exception thrown
	 * inside the chosen overload comes back wrapped as "Argomento non valido".
	 */
	public void inizializza(JAXBElement<? extends CellElementType> elem) throws AnalyzerException {
		Method m = null;
		try {
			getClass().getMethods();
			m = getClass().getMethod("initialize", new Class<?>[] {elem.getValue().getClass()});
		} catch (NoSuchMethodException | SecurityException e) {
			throw new AnalyzerException("Elemento non supportato", e);
		}
		try {
			m.invoke(this, elem.getValue());
		} catch (IllegalAccessException | IllegalArgumentException | InvocationTargetException e) {
			throw new AnalyzerException("Argomento non valido", e);
		}
	}
	
	
	public void initialize(GapType elem) {
	}
	
	public void initialize(HboxType elem) {
	}

	public void initialize(LabelType elem) {
	}

	/**
	 * The value is an empty string when the format's type is AN and zero otherwise. With no format
	 * it is null, but the code is still stored as a key.
	 */
	public void initialize(ModelCellType elem) {
		String key = elem.getCodice(); 
		Object value = null;
		if(elem.getModel().getFormato() != null){
			if(TipoFormato.getTipo(elem.getModel().getFormato()).equals(TipoFormato.AN)) {
				value = new String("");
			} else {
				value = new BigDecimal(0);
			}
		}
		dati.put(key, value);
	};
	
	public void initialize(TextfieldType elem) {
		String key = elem.getCodice(); 
		Object value = null;
		if(elem.getModel().getFormato() != null){
			if(TipoFormato.getTipo(elem.getModel().getFormato()).equals(TipoFormato.AN)) {
				value = new String("");
			} else {
				value = new BigDecimal(0);
			}
		}
		dati.put(key, value);
	};
	
	public void initialize(CheckboxType elem) {
		String key = elem.getCodice(); 
		Object value = null;
		if(elem.getModel().getFormato() != null){
			if(TipoFormato.getTipo(elem.getModel().getFormato()).equals(TipoFormato.AN)) {
				value = new String("");
			} else {
				value = new BigDecimal(0);
			}
		}
		dati.put(key, value);
	};
	
	public void initialize(ComboboxType elem) {
		String key = elem.getCodice(); 
		Object value = null;
		if(elem.getModel().getFormato() != null){
			if(TipoFormato.getTipo(elem.getModel().getFormato()).equals(TipoFormato.AN)) {
				value = new String("");
			} else {
				value = new BigDecimal(0);
			}
		}
		dati.put(key, value);
	};

	/**
	 * Text areas skip the format check and always start with an empty string.
	 */
	public void initialize(TextareaType elem) {
		String key = elem.getCodice(); 
		dati.put(key, "");
	};

}
