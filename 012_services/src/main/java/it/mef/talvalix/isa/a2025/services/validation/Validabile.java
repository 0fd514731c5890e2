/*
 * Contract for objects that expose the ValidationService holding their validation results.
 */
package it.mef.talvalix.isa.a2025.services.validation;

public interface Validabile {
    ValidationService getValidationService();
}
