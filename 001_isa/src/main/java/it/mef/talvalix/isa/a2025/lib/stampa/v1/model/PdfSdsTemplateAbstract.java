/*
 * Base for PDF print templates: each subclass writes its content in stampa, given a document and a
 * writer. The shared helpers build the output file name from a position key, tell whether the data
 * can be calculated, and report the timestamp-disabled flag that subclasses may set.
 */
package it.mef.talvalix.isa.a2025.lib.stampa.v1.model;

import com.lowagie.text.Document;
import com.lowagie.text.pdf.PdfWriter;

import it.mef.talvalix.isa.a2025.lib.stampa.v1.misc.DimensioniTabelle;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.misc.MyColor;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Date;

public abstract class PdfSdsTemplateAbstract implements DimensioniTabelle , MyColor, IPdfDaStampare {


    public boolean timestampDisabilitato = false;
    public String titolo;


    @Override
    public abstract void stampa(Document document, IDatiStampa datiStampa, PdfWriter writer) throws Exception;

    /**
     * Produces a name of the form model_year_fiscalcode_trincometype.pdf. Only the fiscal code is
     * trimmed, so spaces in the other parts stay in the name.
     */
    public String creaNomeFile(ChiavePosizione chiave) {
        StringBuilder nome = new StringBuilder();

        nome.append(chiave.getCodiceModello());
        nome.append("_");
        nome.append(chiave.getAnno());
        nome.append("_");
        nome.append(chiave.getCodiceFiscale().trim());
        nome.append("_tr");
        nome.append(chiave.getTipoReddito());
        nome.append(".pdf");
        return nome.toString();
    }


    protected boolean isCalcolabile(DatiInStampaGenerale datiStampa) {

        // Any KFCALC key in the values map marks the data as not calculable, whatever value it
        // holds.
        boolean calcolabile = !datiStampa.getValoriCampi().containsKey("KFCALC");

        return calcolabile;
    }


    @Override
    public boolean isTimeStampDisabilitato() {
        return timestampDisabilitato;
    }


    /**
     * Crea il suffisso nel formato _ddMMyy_HHmmss.
     */
    private String creaTimeStamp() {

        Date data = new Date();
        Timestamp timestamp = new Timestamp(data.getTime());


        SimpleDateFormat sdf = new SimpleDateFormat("'_'ddMMyy_HHmmss");

        return sdf.format(timestamp);
    }


}
