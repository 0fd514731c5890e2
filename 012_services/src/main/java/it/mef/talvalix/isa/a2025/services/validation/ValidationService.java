/*
 * Accumulates ValidationResult entries in one in-memory list. Each addValidationResul overload
 * builds a ValidationResult from its arguments and hands it to the single-argument form, which
 * appends it. Callers read the results with getListaValidationResult and test for any with
 * presenzaValidationResult. The list only grows for the life of the instance, since nothing here
 * removes entries.
 */
package it.mef.talvalix.isa.a2025.services.validation;

import it.mef.talvalix.isa.a2025.lib.isa.TipoRecord;
import it.mef.talvalix.isa.a2025.lib.isa.chiave.Chiave;
import it.mef.talvalix.isa.a2025.lib.validation.CodiceErroreValidazione;
import it.mef.talvalix.isa.a2025.lib.validation.TipologiaGravitaValidationResult;
import it.mef.talvalix.isa.a2025.lib.validation.ValidationResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Service di controllo
 */
public class ValidationService {
    /**
     * Shared by every overload; insertion order is kept and duplicates are not filtered, so adding
     * the same result twice stores it twice.
     */
    private List<ValidationResult> mListaValidationResult = new ArrayList<ValidationResult>();

    /**
     * Explicit severity, code and message with no field references; the field list is an empty
     * String[0][] rather than null.
     */
    public void addValidationResul(Chiave chiave,   //
                                   TipoRecord tipoRecord, //
                                   TipologiaGravitaValidationResult gravita, //
                                   String codiceErrore, //
                                   String messaggio){
        ValidationResult lQVR = new ValidationResult(chiave,   //
                                           tipoRecord, //
                                           gravita, //
                                           codiceErrore, //
                                           messaggio, //
                                           new String[0][]);
        addValidationResul(lQVR);
    }

    /**
     * Varargs form: listaCampi arrives as an array of String arrays, one per argument, and is
     * passed to the ValidationResult unchanged.
     */
    public void addValidationResul(Chiave chiave,   //
                                   TipoRecord tipoRecord, //
                                   TipologiaGravitaValidationResult gravita, //
                                   String codiceErrore, //
                                   String messaggio, //
                                   String[]... listaCampi){
        ValidationResult lQVR = new ValidationResult(chiave,   //
                                           tipoRecord, //
                                           gravita, //
                                           codiceErrore, //
                                           messaggio, //
                                           listaCampi);
        addValidationResul(lQVR);
    }

    /**
     * Code and message come from a CodiceErroreValidazione instead of separate strings, again with
     * an empty field list.
     */
    public void addValidationResul(Chiave chiave,   //
                                   TipoRecord tipoRecord, //
                                   CodiceErroreValidazione codiceErroreValidazione){
        ValidationResult lQVR = new ValidationResult(chiave,   //
                                           tipoRecord, //
                                           codiceErroreValidazione, //
                                           new String[0][]);
        addValidationResul(lQVR);
    }

    /**
     * Same as the previous overload but forwards the caller's field arrays.
     */
    public void addValidationResul(Chiave chiave,   //
                                   TipoRecord tipoRecord, //
                                   CodiceErroreValidazione codiceErroreValidazione, //
                                   String[]... listaCampi){
        ValidationResult lQVR = new ValidationResult(chiave,   //
                                           tipoRecord, //
                                           codiceErroreValidazione, //
                                           listaCampi);
        addValidationResul(lQVR);
    }


    /**
     * Single point where results enter the list; a null result is appended like any other, since
     * ArrayList accepts null.
     */
    public void addValidationResul(ValidationResult result){
        mListaValidationResult.add(result);
    }

    /**
     * Returns the live list, not a copy, so changes made through it by the caller are seen by this
     * service.
     */
    public List<ValidationResult> getListaValidationResult() {
        return mListaValidationResult;
    }

    /**
     * True once at least one result has been added, whatever its severity.
     */
    public boolean presenzaValidationResult(){
        return mListaValidationResult.size() > 0;
    }


}
