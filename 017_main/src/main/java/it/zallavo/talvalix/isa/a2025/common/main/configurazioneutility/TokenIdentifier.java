/*
 * Declares an empty class with no fields or methods.
 */
package it.zallavo.talvalix.isa.a2025.common.main.configurazioneutility;

public class TokenIdentifier {
}
