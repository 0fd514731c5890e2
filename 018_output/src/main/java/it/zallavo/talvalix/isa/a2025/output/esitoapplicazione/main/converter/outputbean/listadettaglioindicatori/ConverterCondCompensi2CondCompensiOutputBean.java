/*
 * Converts a CondizioneCompensiBean into its output bean by passing each conditional text,
 * together with the indicator's variables, to a new ConverterTestoCondizBean2TestoCondizOutputBean
 * built for that text.
 */
package it.zallavo.talvalix.isa.a2025.output.esitoapplicazione.main.converter.outputbean.listadettaglioindicatori;

import it.zallavo.talvalix.isa.a2025.beans.output.esitoapplicazione.beans.dettaglioindicatori.CondizioneCompensiOutputBean;
import it.zallavo.talvalix.isa.a2025.beans.preparazionecalcolo.CondizioneCompensiBean;
import it.zallavo.talvalix.isa.a2025.beans.preparazionecalcolo.TestoCondizionaleBean;
import it.zallavo.talvalix.isa.a2025.beans.preparazionecalcolo.VariabileBean;
import it.zallavo.talvalix.isa.a2025.output.esitoapplicazione.main.exceptions.TestoCondizionaleException;

import java.util.ArrayList;
import java.util.List;

/**
 * Consente la conversione tra CondizioneCompensiBean e CondizioneCompensiOutputBean
 * 
 */
public class ConverterCondCompensi2CondCompensiOutputBean {

    public ConverterCondCompensi2CondCompensiOutputBean() {
        super();
    }


    public CondizioneCompensiOutputBean convert(final CondizioneCompensiBean input , List <VariabileBean> listaVariabili) {
        CondizioneCompensiOutputBean output = new CondizioneCompensiOutputBean();
        // A null text list leaves the output list unset (null) rather than empty; a non-null list,
        // even an empty one, gets a new list.
        if (input.getTestiCondizioneCompensi()!=null) {
            output.setTestiCondizioneCompensi(new ArrayList<>());
        	for (TestoCondizionaleBean testo : input.getTestiCondizioneCompensi()) {
        		ConverterTestoCondizBean2TestoCondizOutputBean tcConverter = new ConverterTestoCondizBean2TestoCondizOutputBean(testo,listaVariabili);
				try {
					// A text whose condition selection fails is printed to standard error and left
					// out. The output list can therefore be shorter than the input, and the
					// remaining texts still convert.
					output.getTestiCondizioneCompensi().add(tcConverter.convert());
				} catch (TestoCondizionaleException e) {
					e.printStackTrace();
				}
        	}
        }
        return output;
    }

}
