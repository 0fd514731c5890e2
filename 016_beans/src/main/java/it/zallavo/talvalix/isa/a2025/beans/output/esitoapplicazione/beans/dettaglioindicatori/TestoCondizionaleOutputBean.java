/*
 * Holds a text together with one variable bean and a list of variable beans that go with it, and
 * renders all three for logging.
 */
package it.zallavo.talvalix.isa.a2025.beans.output.esitoapplicazione.beans.dettaglioindicatori;

import it.zallavo.talvalix.isa.a2025.beans.output.esitoapplicazione.beans.VariabileOutputBean;

import java.util.List;

public class TestoCondizionaleOutputBean {
	
	String testo;
	VariabileOutputBean datiTelematico;
	List<VariabileOutputBean> datiTelematicoValore;
	public String getTesto() {
		return testo;
	}
	public void setTesto(String testo) {
		this.testo = testo;
	}
	
	public VariabileOutputBean getDatiTelematico() {
		return datiTelematico;
	}
	public void setDatiTelematico(VariabileOutputBean datiTelematico) {
		this.datiTelematico = datiTelematico;
	}
	public List<VariabileOutputBean> getDatiTelematicoValore() {
		return datiTelematicoValore;
	}
	public void setDatiTelematicoValore(List<VariabileOutputBean> datiTelematicoValore) {
		this.datiTelematicoValore = datiTelematicoValore;
	}
	@Override
	public String toString() {
		// Builds "TestoCondizionaleOutputBean [testo= T datiTelematico=D datiTelematicoValore=
		// L]", with the parts separated only by spaces. An absent object part is written as null,
		// and the list uses the standard List toString.
		StringBuffer sb = new StringBuffer("TestoCondizionaleOutputBean [");
		sb.append("testo= ");
		sb.append(this.testo);
		sb.append(" datiTelematico=");
		if (this.datiTelematico != null)
		{
			sb.append(this.datiTelematico.toString());
		}
		else
		{
			sb.append("null");
		}
		sb.append(" datiTelematicoValore= ");
		if (this.datiTelematicoValore != null)
		{
			sb.append(this.datiTelematicoValore.toString());
		}
		else
		{
			sb.append("null");
		}
		sb.append("]");
		return sb.toString();
	}
	
	
	

}
