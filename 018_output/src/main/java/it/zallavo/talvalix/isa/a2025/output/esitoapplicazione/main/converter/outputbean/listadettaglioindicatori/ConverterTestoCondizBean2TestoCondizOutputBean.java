/*
 * Resolves a TestoCondizionaleBean into output text for one indicator. Among the bean's candidate
 * texts, exactly one must have a condition that evaluates true, and TestiUtility fills that text
 * with values from the supplied variable list. The output may also carry a telematic entry holding
 * the chosen candidate's progressive number. It may also carry, for each configured telematic
 * code, the value of the matching variable the text used. Selection errors surface from convert as
 * TestoCondizionaleException.
 */
package it.zallavo.talvalix.isa.a2025.output.esitoapplicazione.main.converter.outputbean.listadettaglioindicatori;

import it.zallavo.talvalix.isa.a2025.beans.output.esitoapplicazione.beans.VariabileOutputBean;
import it.zallavo.talvalix.isa.a2025.beans.output.esitoapplicazione.beans.dettaglioindicatori.TestoCondizionaleOutputBean;
import it.zallavo.talvalix.isa.a2025.beans.preparazionecalcolo.DatiTelematicoBean;
import it.zallavo.talvalix.isa.a2025.beans.preparazionecalcolo.TestoCondizionaleBean;
import it.zallavo.talvalix.isa.a2025.beans.preparazionecalcolo.VariabileBean;
import it.zallavo.talvalix.isa.a2025.beans.preparazionecalcolo.VariabileTestoBean;
import it.zallavo.talvalix.isa.a2025.common.main.utility.ConfigurazioneBeanUtility;
import it.zallavo.talvalix.isa.a2025.output.esitoapplicazione.main.exceptions.TestoCondizionaleException;
import it.zallavo.talvalix.isa.a2025.output.esitoapplicazione.main.utility.TestiUtility;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ConverterTestoCondizBean2TestoCondizOutputBean {

	private TestoCondizionaleBean input;
	
	private List<VariabileBean> listaVariabili;

	/**
	 * Holds the code of the punteggio variable found in the constructor. It stays empty when none
	 * is found and is used only in the no-match error message.
	 */
	private String codiceIdicatore = "";
	
	/**
	 * Holds the first variable used by the filled text. It is set during convert and stays on the
	 * instance afterwards.
	 */
	private VariabileBean variabileValore = null;

	public ConverterTestoCondizBean2TestoCondizOutputBean(final TestoCondizionaleBean input, List<VariabileBean> listaVariabili) {
		this.input = input;
		this.listaVariabili = listaVariabili;
		VariabileBean vb = ConfigurazioneBeanUtility.getVAriabilePunteggio(listaVariabili);
		if (vb!=null) {
			this.codiceIdicatore = vb.getCodice();
		}
	}

	public TestoCondizionaleOutputBean convert() throws TestoCondizionaleException {
		TestoCondizionaleOutputBean out = new TestoCondizionaleOutputBean();

		String testoCondizionale = getTestoCondizionale();
		String testoValorizzato = "";
		TestiUtility testoUtility = null;
		// A null or blank selected text skips filling, so the output text is empty and no per-code
		// values are produced.
		if (testoCondizionale!=null && !testoCondizionale.trim().equals("")) {
			testoUtility = new TestiUtility(testoCondizionale,listaVariabili);
			testoValorizzato = testoUtility.completaTesto();
			if (testoUtility.getListaVariabiliUsate() != null && testoUtility.getListaVariabiliUsate().size()>0 && testoUtility.getListaVariabiliUsate().get(0)!=null ) {
				this.variabileValore = testoUtility.getListaVariabiliUsate().get(0);
			}
		}
		
		out.setTesto(testoValorizzato);
		if (input.getDatiTelematico()!=null) {
			VariabileOutputBean datiTelematico = getDatiTelematico();
			out.setDatiTelematico(datiTelematico);
		}

		// Per-code values are built only when the input defines telematic value codes, the text
		// used at least one variable, and the filled text is not blank.
		if (input.getDatiTelematicoValore()!=null && variabileValore!=null && testoValorizzato!=null && !testoValorizzato.trim().equals("")) {
			List<VariabileOutputBean> datiTelematicoValore = new ArrayList<VariabileOutputBean>();
			int i = 0;
			for (DatiTelematicoBean item : input.getDatiTelematicoValore()) {
				VariabileOutputBean variabileOutput = new VariabileOutputBean();
				variabileOutput.setCodice(item.getCodiceTelematico());
				
				// The i-th code takes the i-th used variable, and missing ones fall back to zero.
				// For example, with three codes and two used variables, the first two codes get
				// their variables' values and formatted values, and the third gets 0 and "0".
				if (testoUtility.getListaVariabiliUsate() != null
						&& testoUtility.getListaVariabiliUsate().size()>i
						&& testoUtility.getListaVariabiliUsate().get(i)!=null) {
					variabileOutput.setValore(testoUtility.getListaVariabiliUsate().get(i).getValore());
					variabileOutput.setValoreFormattato(testoUtility.getListaVariabiliUsate().get(i).getDatiTelematico().getValoreFormattatoPerInvioTelematico());
				} else {
					variabileOutput.setValore(new BigDecimal(0));
					variabileOutput.setValoreFormattato("0");
				}
				datiTelematicoValore.add(variabileOutput);
				i++;
			}
			out.setDatiTelematicoValore(datiTelematicoValore);
		}
		return out;
	}
	
	private String getPrimoValore(Map <String,String> in) {
		if(!in.entrySet().isEmpty()) {
			Map.Entry<String, String> entry = in.entrySet().iterator().next();
			 return entry.getValue();
		}
		return null;
	}
	
	
	private String getTestoCondizionale() throws TestoCondizionaleException {
		List<VariabileTestoBean> listaVariabiliTesto = input.getVariabileTesto();
		List<VariabileTestoBean> esitoSelezione = new ArrayList<VariabileTestoBean>();
		for (VariabileTestoBean variabileTestoBean : listaVariabiliTesto) {
			if (TestiUtility.valutaCondizioneTesto(variabileTestoBean)) {
				esitoSelezione.add(variabileTestoBean);
			}
		}

		// Exactly one true condition is required. With none, the error names the punteggio
		// variable code; with several, the error reports the count found, for example 2.
		int sizeSelezione = esitoSelezione.size();

		switch (sizeSelezione) {
		case 0:
			StringBuffer messaggio = new StringBuffer("Nessuna condizione a TRUE (valore: ");
            messaggio.append(TestiUtility.TRUE).append(") per indicatore ").append(codiceIdicatore);
			throw new TestoCondizionaleException(messaggio.toString());
		case 1:
			return esitoSelezione.get(0).getTesto();
		default:
            StringBuffer messaggioDefault = new StringBuffer("Numero di condizioni TRUE (valore : ");
            messaggioDefault.append(TestiUtility.TRUE).append("), numero atteso 1, numero riscontrato: ").append(sizeSelezione);
			throw new TestoCondizionaleException(messaggioDefault.toString());
		}
	}
	
	private VariabileOutputBean getDatiTelematico() {
		VariabileOutputBean variabileOutput = new VariabileOutputBean();
		List<VariabileTestoBean> listaVariabiliTesto = input.getVariabileTesto();
		// The conditions are evaluated again, and if several were true the last one wins. However,
		// convert reaches this point only after getTestoCondizionale has accepted exactly one. The
		// progressive number becomes both the numeric value and the formatted value.
		for (VariabileTestoBean variabileTestoBean : listaVariabiliTesto) {
			if (TestiUtility.valutaCondizioneTesto(variabileTestoBean)) {
				variabileOutput.setValore(new BigDecimal(variabileTestoBean.getProgressivo().intValue()));
				variabileOutput.setValoreFormattato(variabileTestoBean.getProgressivo().toString());
			}
		}
		variabileOutput.setCodice(input.getDatiTelematico().getCodiceTelematico());
		return variabileOutput;
	}
}
