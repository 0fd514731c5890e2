package it.mef.talvalix.isa.lib.xml.agenzia.v1;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for TFormatoCampo.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="TFormatoCampo">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="ANn"/>
 *     &lt;enumeration value="NUn"/>
 *     &lt;enumeration value="NUnDm"/>
 *     &lt;enumeration value="NSn"/>
 *     &lt;enumeration value="NSnDm"/>
 *     &lt;enumeration value="NUCn"/>
 *     &lt;enumeration value="CB"/>
 *     &lt;enumeration value="CAT"/>
 *     &lt;enumeration value="PR"/>
 *     &lt;enumeration value="REG"/>
 *     &lt;enumeration value="VALn"/>
 *     &lt;enumeration value="VALnDm"/>
 *     &lt;enumeration value="VALSn"/>
 *     &lt;enumeration value="VALSnDm"/>
 *     &lt;enumeration value="VALCn"/>
 *     &lt;enumeration value="PC"/>
 *     &lt;enumeration value="PCDm"/>
 *     &lt;enumeration value="CBNn"/>
 *     &lt;enumeration value="CAP"/>
 *     &lt;enumeration value="CF"/>
 *     &lt;enumeration value="CM"/>
 *     &lt;enumeration value="CA"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "TFormatoCampo")
@XmlEnum
public enum TFormatoCampo {

	/**
	 * ANn - Alfanumerico N Caratteri
	 * 
	 */
	@XmlEnumValue("ANn")
	A_NN("ANn"),

	/**
	 * NUn - Numerico Unistrutturato N Decimali
	 * 
	 */
	@XmlEnumValue("NUn")
	N_UN("NUn"),

	/**
	 * NUnDm - Numerico Unistrutturato N Decimali con segno negativo (X@
	 * solo in Fase_2)
	 * 
	 */
	@XmlEnumValue("NUnDm")
	N_UN_DM("NUnDm"),

	/**
	 * NSn - Numerico con Segno N Decimali (+/-)
	 * 
	 */
	@XmlEnumValue("NSn")
	N_SN("NSn"),

	/**
	 * NSnDm - Numerico con Segno N Decimali con segno negativo (Dm negativo)
	 * 
	 */
	@XmlEnumValue("NSnDm")
	N_SN_DM("NSnDm"),

	/**
	 * NUCn - Numerico Canone N Decimali 2 per lato con % (alla fine)
	 * 
	 */
	@XmlEnumValue("NUCn")
	NU_CN("NUCn"),

	/**
	 * CB - Codice Banca numerico 5 caratteri
	 * 
	 */
	CB("CB"),

	/**
	 * CAT - Catasto alfanumerico N caratteri
	 * 
	 */
	CAT("CAT"),

	/**
	 * PR - Provincia alfanumerica 2 caratteri
	 * 
	 */
	PR("PR"),

	/**
	 * REG - Regione alfanumerico 2 caratteri
	 * 
	 */
	REG("REG"),

	/**
	 * VALn - Importo N Decimali
	 * 
	 */
	@XmlEnumValue("VALn")
	VA_LN("VALn"),

	/**
	 * VALnDm - Importo N Decimali Negativo o con segno negativo
	 * 
	 */
	@XmlEnumValue("VALnDm")
	VA_LN_DM("VALnDm"),

	/**
	 * VALSn - Importo con Segno X= + o - , 0 = +, 1 = N decimali
	 * 
	 */
	@XmlEnumValue("VALSn")
	VAL_SN("VALSn"),

	/**
	 * VALSnDm - Importo con Segno X@ = + o - , 0 = +, >0 = N decimali negativo
	 * 
	 */
	@XmlEnumValue("VALSnDm")
	VAL_SN_DM("VALSnDm"),

	/**
	 * VALCn - Importo Canone
	 * 
	 */
	@XmlEnumValue("VALCn")
	VAL_CN("VALCn"),

	/**
	 * PC - Percentuale N decimali senza %
	 * 
	 */
	PC("PC"),

	/**
	 * PCDm - Percentuale N decimali negativo senza %
	 * 
	 */
	@XmlEnumValue("PCDm")
	PC_DM("PCDm"),

	/**
	 * CBNn - Codice Banca o Numerico N Decimali con lunghezza 5 tra Interi e
	 * Decimali
	 * 
	 */
	@XmlEnumValue("CBNn")
	CB_NN("CBNn"),

	/**
	 * CAP - CAP
	 * 
	 */
	CAP("CAP"),

	/**
	 * CF - Codice Fiscale
	 * 
	 */
	CF("CF"),

	/**
	 * CM - Codice Comune
	 * 
	 */
	CM("CM"),

	/**
	 * CA - Codice Attività
	 * 
	 */
	CA("CA");
	/**
	 * value holds the exact XML lexical form, which differs from the constant name; for example,
	 * N_UN_DM is written as "NUnDm".
	 */
	private final String value;

	TFormatoCampo(String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	/**
	 * The match is exact and case-sensitive. Null or an unknown string throws
	 * IllegalArgumentException with the input as its message.
	 */
	public static TFormatoCampo fromValue(String v) {
		for (TFormatoCampo c : TFormatoCampo.values()) {
			// Calling equals on the constant's value means a null argument never matches, so null
			// falls through to the throw rather than causing a NullPointerException.
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

}
