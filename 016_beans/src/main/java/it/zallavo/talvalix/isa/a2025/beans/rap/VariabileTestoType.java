package it.zallavo.talvalix.isa.a2025.beans.rap;

/**
 * La variabile di testo del RAP ha la stessa forma di quella dell'esito, di cui riusa il tipo.
 */
public class VariabileTestoType extends it.zallavo.talvalix.isa.a2025.beans.esito.VariabileTestoType {
}
