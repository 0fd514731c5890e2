/*
 * Defines a contract that turns a list of validation results into report text lines.
 */
package it.mef.talvalix.isa.a2025.lib.validation.report;

import it.mef.talvalix.isa.a2025.lib.validation.ValidationResult;

import java.util.List;

public interface Report {
    List<String> creaReport(List<ValidationResult> results);
}
