/*
 * Holds the model's sections in a list that starts empty and is handed out directly by the getter
 * for appending.
 */
package it.mef.talvalix.isa.a2025.beans.container;

import java.util.ArrayList;
import java.util.List;

/**
 * Elenco dei quadri del modello.
 */
public class FormsContainer {

	private List<FormContainer> form = new ArrayList<FormContainer>();

	public List<FormContainer> getForm() {
		return form;
	}

	public void setForm(List<FormContainer> form) {
		this.form = form;
	}

}
