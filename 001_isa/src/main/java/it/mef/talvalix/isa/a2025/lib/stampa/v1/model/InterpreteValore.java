/*
 * Turns raw field values into printable text for form cells and combo boxes. getValue reads a
 * field through the inherited single-code lookup and then acts on the model format: it decodes
 * province numbers, or derives the province from the linked comune field, and it formats zero with
 * the model's decimals. For the CAP, Decimale, Alfanumerico and CodiceAttivita formats it swaps in
 * getUnformattedValue, which cuts the untreated value to the field length. getDescrizioneCombo
 * maps a combo value to display text from the model's element list and LettoreValori lookups.
 * ControlloCodiceCastale recognises cadastral codes, and TipoModelConCablatura lists the
 * fixed-length formats.
 */
package it.mef.talvalix.isa.a2025.lib.stampa.v1.model;

import it.mef.talvalix.isa.a2025.lib.stampa.v1.common.Utility;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.model.enumeration.CODICI_CAMPO_ESCLUSI_FORMATTAZIONE;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.model.enumeration.FORMATI_CAMPO_ESCLUSI_FORMATTAZIONE;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.model.enumeration.FORMATO_COMBOBOX_VALORI_DA_DB;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.util.LettoreValori;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.utility.MyFormatter;
import it.mef.talvalix.isa.lib.xml.modello.v1.ComboboxType;
import it.mef.talvalix.isa.lib.xml.modello.v1.ElementoFileType;
import it.mef.talvalix.isa.lib.xml.modello.v1.ElementoSingoloType;
import it.mef.talvalix.isa.lib.xml.modello.v1.ElementoType;
import it.mef.talvalix.isa.lib.xml.modello.v1.ModelCellType;
import it.mef.talvalix.isa.lib.xml.modello.v1.ModelType;
import it.mef.talvalix.isa.lib.xml.modello.v1.TagType;

import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.bind.JAXBElement;

public class InterpreteValore extends GestoreValoriStampa {

    /**
     * Hands the field-value map to the superclass; this class keeps no state of its own.
     */
    public InterpreteValore(Map<String, String> valoriCampi) {
        super(valoriCampi);
    }

    /**
     * The steps run in a fixed order: province handling, then zero formatting, then the
     * fixed-format override. Because the override comes last, a CAP or Alfanumerico field always
     * ends up with its length-trimmed untreated value, whatever the earlier steps produced.
     */
    @Override
    public String getValue(final String codice, int codiceOffset, TagType tag, String tipoModello)
            throws Exception {

        // Plain lookup by field code; every later step only rewrites this string.
        String value = getValue(codice);

        ModelType model = ((ModelCellType) tag).getModel();
        String formato = model.getFormato();

        if (tag instanceof ModelCellType) {
            if (formato.equalsIgnoreCase(FORMATO_COMBOBOX_VALORI_DA_DB.Provincia.name())) {

                // The parse only decides whether the value is a number. "012" parses, but "" and
                // values outside the int range throw, so they count as non-numeric.
                boolean ilValoreVaConvertitoInNumero = true;
                try {
                    Integer.parseInt(value);
                } catch (NumberFormatException e) {
                    ilValoreVaConvertitoInNumero = false;
                }


                // There are three cases. "15" is decoded to a province name, and "Roma" is
                // returned as already a name. Both "0" and "" fall to the last branch, which
                // derives the province from the linked comune field.
                if (ilValoreVaConvertitoInNumero && value.length() != 0 && !value.equals("0")) {

                    // decodifica num provincia
                    LettoreValori lettoreValori = new LettoreValori();
                    value = lettoreValori.getNomeProvincia(value);

                    // Returning here skips zero formatting and the fixed-format override for
                    // decoded provinces.
                    return value;


                } else if (!ilValoreVaConvertitoInNumero && value.length() != 0) {
                    //è già un nome provincia
                    return value;
                } else {

                    // il campo provincia è vuoto: la provincia si ricava
                    // dal comune (nome o codice catastale) collegato al campo
                    value = getNomeProvinciaDaCodiceCatastale(codice, codiceOffset, tag, tipoModello);

                }
            }


            // zero formattato con i decimali previsti
            if (formato.equals("Percentuale")
                    || formato.equals("Numerico")) {


                // Only the exact string "0" is reformatted, with a MyFormatter built from the
                // model's decimal count. If getDecimali is null, the "0" is kept as stored.
                if (value.equals("0")) {
                    if (model.getDecimali() != null) {
                        int decimali = model.getDecimali();

                        MyFormatter myFormatter = new MyFormatter(decimali);
                        value = myFormatter.formatta(value);
                    }
                }


            }
        }

        // casi particolari
        // esempio 1
        if (!codice.equalsIgnoreCase(CODICI_CAMPO_ESCLUSI_FORMATTAZIONE.Y0101001.name())) {

        }
        // esempio 2
        if (codice.equalsIgnoreCase(CODICI_CAMPO_ESCLUSI_FORMATTAZIONE.Y0101101.name())) {


        }


        // caso particolare ma generico (ovvero per un intero tipo di campo)
        // es. CAP, caratteri speciali, tutti i campi alfabetici, eccetera
        if (TipoModelConCablatura.isTipoModelConCablatura(formato) ||
                formato.equals(FORMATI_CAMPO_ESCLUSI_FORMATTAZIONE.Alfanumerico.name()) ||
                formato.equals(FORMATI_CAMPO_ESCLUSI_FORMATTAZIONE.CodiceAttivita.name())) {

            // isTipoModelConCablatura matches "CAP" and "Decimale" case-sensitively, so a format
            // spelled "cap" would not be routed here.
            value = getUnformattedValue(codice, codiceOffset, tag, tipoModello);

        }


        return value;
    }

    /**
     * Province values are returned unchanged, and an empty region becomes "Non indicato". Any
     * other value is resolved by walking the model's element list in order.
     */
    @Override
    public String getDescrizioneCombo(String valore, ComboboxType tag, String anno, String codiceModello) throws Exception {


        String testoOutputCombo = "";
        String comune = "---";
        LettoreValori lettoreValori = new LettoreValori();


        String NON_INDICATO = "Non indicato";


        if (tag.getModel().getFormato().equals(FORMATO_COMBOBOX_VALORI_DA_DB.Provincia.name())) {

            return valore;
        }

        if (tag.getModel().getFormato().equals(FORMATO_COMBOBOX_VALORI_DA_DB.Regione.name())) {

            if (valore.length() == 0) {
                valore = NON_INDICATO;
            }

            return valore;
        }


        List<JAXBElement<? extends ElementoType>> elementiComboList =
                tag.getModel().getValori().getElemento();


        // The CodiceCatastale format, compared ignoring case, marks a comune field, whose value
        // may be either a cadastral code or a comune name.
        boolean isComune = tag.getModel().getFormato().equalsIgnoreCase(FORMATO_COMBOBOX_VALORI_DA_DB.CodiceCatastale.name());


        ElementoType elementoT = null;
        // A file element computes its text from the value alone, so a later file element
        // overwrites the text of an earlier one. A singolo element returns at the first
        // case-insensitive match. If the list is empty or nothing sets the text, the result is "".
        for (JAXBElement<? extends ElementoType> elementoType : elementiComboList) {

            elementoT = elementoType.getValue();

            if (elementoT instanceof ElementoFileType) {

                if (isComune) {
                    ControlloCodiceCastale controlloCodiceCastale = new ControlloCodiceCastale();


                    // Leading and trailing spaces are trimmed before the pattern check. A blank
                    // value yields "Non indicato", and a non-blank name is returned as given.
                    if (!controlloCodiceCastale.isCodiceCatastale(valore.trim())) {

                        // allora è un nome Comune
                        if (valore.trim().length() == 0) {

                            valore = NON_INDICATO;
                            return NON_INDICATO;
                        }


                        String codiceCatastale = lettoreValori.getCodiceCatastaleDaNome(valore);
                        comune = lettoreValori.getNomeComune(codiceCatastale);
                        testoOutputCombo = comune;

                        return valore;
                    } else {
                        // è un codiceCatastale
                        comune = lettoreValori.getNomeComune(valore);
                        // A cadastral code is shown as its comune name from LettoreValori, and the
                        // loop continues.
                        testoOutputCombo = comune;

                    }
                } else {

                    // A Lista file element produces "value - description". Any other non-comune
                    // file element shows the raw value.
                    boolean isLista = tag.getModel().getFormato().equalsIgnoreCase(FORMATO_COMBOBOX_VALORI_DA_DB.Lista.name());


                    if (isLista) {
                        if (elementoT instanceof ElementoFileType) {

                            // ricavo la descrizione dal file dei valori ammissibili
                            String fileNameDaXml = ((ElementoFileType) elementoT).getFile();

                            // The description is read from the permitted-values file named in the
                            // element, keyed by the model code and the value. For example, "3"
                            // with description "Altro" gives "3 - Altro", and "0" with a blank
                            // description gives "0 - Non indicato".
                            String descrizione =
                                    lettoreValori.getDescrizioneValoriAmmissibili(codiceModello, fileNameDaXml, valore);


                            // valore 0 senza descrizione => "Non indicato"
                            if (valore.equalsIgnoreCase("0") &&
                                    descrizione.trim().equalsIgnoreCase("")) {

                                descrizione = NON_INDICATO;
                            }

                            StringBuilder sb = new StringBuilder();
                            sb.append(valore);
                            sb.append(" - ");
                            sb.append(descrizione);

                            testoOutputCombo = sb.toString();
                        }
                    } else {
                        testoOutputCombo = valore;


                    }
                }

            } else if (elementoT instanceof ElementoSingoloType) {
                String valorePrevistoSuTag = ((ElementoSingoloType) elementoT).getValore();

                // The value and the expected value are compared ignoring case: with element valore
                // "S" and testo "Si", the input "s" returns "Si".
                if (valore.equalsIgnoreCase(valorePrevistoSuTag)) {
                    testoOutputCombo = ((ElementoSingoloType) elementoT).getTesto();
                    return testoOutputCombo;
                }

            }


            if (valore.equals(elementoType.getValue())) {

                testoOutputCombo = valore;
                break;
            }


        }


        return testoOutputCombo;
    }

    /**
     * This overload ignores the tag and does no formatting, unlike the four-argument getValue.
     */
    @Override
    public String getValue(final String codice, TagType elemento) throws Exception {

        String value = getValue(codice);


        return value;
    }


    /**
     * Reads the comune code from the first parameter of the model's legame and applies the same
     * codiceOffset the province field received. It then reads that field's value, turns a comune
     * name into its cadastral code if needed, and looks up the province description for that code.
     */
    private String getNomeProvinciaDaCodiceCatastale(String codice, int codiceOffset, TagType tag, String tipoModello) throws Exception {
        final String CODICE_COMUNE_ANAG = "Y0100301";


        final String CODICE_PROVINCIA_ANAG = "FronProv";

        String out = "";


        Utility utility = new Utility();
        // codice del campo comune collegato, preso dal primo parametro del legame nel model
        String codiceCampoComuneDaModel = ((ComboboxType) tag)
                .getModel().getLegame().getParametro().get(0).getValore();

        codiceCampoComuneDaModel = utility.incrementaCodiceCampoPerMultiplo(codiceCampoComuneDaModel, codiceOffset);


        // il campo contiene il codice catastale oppure il nome del comune
        String comuneOppureCodCat = getValue(codiceCampoComuneDaModel);


        LettoreValori lettoreValori = new LettoreValori();


        // Unlike in getDescrizioneCombo, the value is not trimmed here, so padding around a code
        // makes it count as a name.
        boolean isCodiceCatastale = new ControlloCodiceCastale().isCodiceCatastale(comuneOppureCodCat);

        if (!isCodiceCatastale) {
            comuneOppureCodCat = lettoreValori.getCodiceCatastaleDaNome(comuneOppureCodCat);
        }


        String descrizioneProvincia = lettoreValori.getDescrizioneProvinciaDaCodiceCatastale(comuneOppureCodCat);


        out = descrizioneProvincia;


        return out;
    }


    /**
     * Recognises a cadastral code by shape alone and does not check that the code exists.
     */
    class ControlloCodiceCastale {
        public boolean isCodiceCatastale(String s) {

            boolean isCodiceCatastale = false;

            // A blank or all-space string is rejected before the pattern check.
            if (s.trim().length() == 0) {

                isCodiceCatastale = false;
                return isCodiceCatastale;
            }


            // una lettera seguita da tre cifre
            Pattern p = Pattern.compile("[a-zA-Z]\\d\\d\\d");

            // matches() needs the whole string to fit one letter and three digits. "H501" and
            // "h501" pass, while "H5011" and " H501" fail.
            Matcher m = p.matcher(s);
            boolean b = m.matches();


            if (b) {
                isCodiceCatastale = true;
            } else {
                isCodiceCatastale = false;
            }

            return isCodiceCatastale;
        }

    }


    /**
     * The target length L comes from the model's lunghezza, or else from the enum (CAP gives 5). A
     * value at least L long keeps its last L characters. For example, CAP "100187" with no
     * lunghezza becomes "00187", and "187" stays "187".
     */
    @Override
    public String getUnformattedValue(final String codice, int codiceOffset, TagType tag, String tipoModello)
            throws Exception {

        String out = " ";


        String valueNonTrattato = getValueNonTrattato(codice);
        out = valueNonTrattato;


        int l = valueNonTrattato.length();

        Integer lunghezzaCampoXml =
                ((ModelCellType) tag).getModel().getLunghezza();

        String formato = ((ModelCellType) tag).getModel().getFormato();


        if (lunghezzaCampoXml == null) {
            // For Decimale the enum length is null, so a model Decimale without lunghezza keeps
            // its untreated value.
            lunghezzaCampoXml = TipoModelConCablatura.getLength(formato);
        }

        // With no length from either source, as with an Alfanumerico model without lunghezza, the
        // untreated value is returned as it is.
        if (lunghezzaCampoXml == null) {
            return out;
        }

        if (l < lunghezzaCampoXml) {

            if (formato.equalsIgnoreCase(TipoModelConCablatura.DECIMALE.getValue())) {

                // For a shorter Decimale value, "" becomes "0" and "7" becomes "07". Longer short
                // values keep their stored form.
                if (l <= 1) {
                    // aggiungo uno zero
                    out = "0".concat(valueNonTrattato);
                } else if (l == lunghezzaCampoXml) {
                    out = valueNonTrattato;
                } else if (l > lunghezzaCampoXml) {
                    int startSubString = l - lunghezzaCampoXml.intValue();
                    out = valueNonTrattato.substring(startSubString);
                }


            }


        } else {
            // tengo gli ultimi caratteri fino alla lunghezza del campo
            int startSubString = l - lunghezzaCampoXml.intValue();
            // When l equals L, the start index is 0 and the whole value is kept.
            out = valueNonTrattato.substring(startSubString);
        }


        return out;
    }

    private String getLengthCorretto(String s) {
        String out = "";


        return out;
    }

    /**
     * Formats with special handling, matched by their string value. CAP carries a fixed length of
     * 5, while DECIMALE takes its length from the model.
     */
    enum TipoModelConCablatura {
        CAP("CAP", new Integer(5)),
        DECIMALE("Decimale", null);


        String value = "";
        Integer length = null;

        TipoModelConCablatura(String v, Integer l) {
            this.value = v;
            this.length = l;
        }


        private String getValue() {

            return value;
        }

        /**
         * Scans every constant and returns the length of the one whose value equals the format
         * exactly. The result is null for an unknown format and for "Decimale".
         */
        private static Integer getLength(String formato) {
            Integer out = null;

            TipoModelConCablatura[] tipi = TipoModelConCablatura.values();

            for (TipoModelConCablatura tipologia : tipi) {
                if (tipologia.getValue().equals(formato)) {

                    out = tipologia.length;

                }
            }

            return out;
        }


        /**
         * The match is exact and case-sensitive, and a null format gives false.
         */
        public static boolean isTipoModelConCablatura(String s) {
            boolean e = false;

            TipoModelConCablatura[] tipi = TipoModelConCablatura.values();

            for (TipoModelConCablatura tipologia : tipi) {
                if (tipologia.getValue().equals(s)) {
                    // se c'è l'identifico come un caso particolare
                    e = true;

                    return e;
                }
            }

            return e;
        }

    }

}
