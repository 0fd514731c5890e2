/*
 * Subsection of an indicator table: adds nothing to its abstract parent.
 */
package it.zallavo.talvalix.isa.a2025.beans.output.rap.beans.tabellaindicatori;

public class SottosezioneIndicatoriRapOutputBean extends AbstractElencoIndicatoriRapOutputBean {

}
