package it.mef.talvalix.isa.a2025.services.ae.trasferimento.specifiche;

import it.mef.talvalix.isa.a2025.lib.isa.modello.Model;
import it.mef.talvalix.isa.a2025.services.ae.trasferimento.Adattamento;

/**
 * Rappresenta l'insieme del codice del campo, del {@link Model} e del relativo {@link Adattamento}, e opzionalmente del valore: questo specifica infatti
 * il comportamento da attuare per il dato corrente (valido per tale contesto) in fase di trasferimento.
 */
public class SpecificaCampo {
	
	/**
	 * Set by the first constructor; left null when the second constructor is used.
	 */
	private String codice;
	private Model model;
	private Object valore;
	private Adattamento adattamento;

	public SpecificaCampo(String codice, Model model, Adattamento adattamento) {
		this.codice = codice;
		this.model = model;
		this.adattamento = adattamento;
	}
	
	/**
	 * For a field that carries a value instead of a code: codice stays null, so callers must not
	 * rely on getCodice here.
	 */
	public SpecificaCampo(Model model, Adattamento adattamento, Object valore) {
		this(null, model, adattamento);
		this.valore = valore;
	}
	
	public String getCodice() {
		return codice;
	}
	
	public Object getValore() {
		return valore;
	}
	
	public Adattamento getAdattamento() {
		return adattamento;
	}
	
	public Model getModel() {
		return model;
	}
	
}
