/*
 * Base for input elements in a cell: the code is read and written through an owned Model, and a
 * separate output flag is stored alongside it.
 */
package it.mef.talvalix.isa.a2025.lib.isa.modello.elementi.cella;

import it.mef.talvalix.isa.a2025.lib.isa.modello.IModel;
import it.mef.talvalix.isa.a2025.lib.isa.modello.Model;
import it.mef.talvalix.isa.a2025.lib.isa.modello.elementi.IOutput;

public abstract class AElementoCellaInputBase extends AElementoCellaBase 
						implements IModel, IOutput {

	/**
	 * Built with the object and never replaced, so getCodice and setCodice always reach a model.
	 */
	private Model model = new Model();
	private Boolean output;
	
	public String getCodice() {
		return model.getCodice();
	}
	public void setCodice(String codice) {
		model.setCodice(codice);
	}
	
	@Override		
	public Model getModel() {
		return model;
	}
	
	@Override
	public Boolean getOutput() {
		return output;
	}
	public void setOutput(Boolean output) {
		this.output = output;
	}
}
