/*
 * Enumerates the declaration field codes known to the library, each optionally carrying an id and
 * an Italian description. Constants declared with two arguments set both values through the second
 * constructor. Bare constants, and those with empty parentheses, use the no-argument constructor
 * and leave both values null, so callers of getId and getDescrizione must handle null. Some
 * constants pass a null id while still giving a description.
 */
package it.mef.talvalix.isa.a2025.lib.codici;

/**
 * 
 * Enum contenente le informazioni relative ai campi della dichiarazione.
 * 
 */
public enum CodiceCampo {

	/**
	 * These two constants take no arguments, so both getId and getDescrizione return null for
	 * them.
	 */
	tipoReddito,
	numeroDocumento,
	/**
	 * In this block the id is a different text from the constant name, so code that needs the id
	 * must call getId rather than name().
	 */
	Y0100201 ("TIP_RDT", "Tipo reddito"),
	Y0100301 ("COMUNE_D", "Comune del frontespizio"),
	/**
	 * Here the id repeats the constant name exactly, unlike its neighbours.
	 */
	FronProv ("FronProv", "Provincia del Comune del frontespizio"),
	Y0100401 ("LAV_DIP_SN", "Lavoro dipendente a tempo pieno o a tempo parziale"),
	Y0100501 ("PENSIONATO_SN", "Pensionato"),
	Y0100601 ("ALTRA_ATT_SN", "Altre attivit\u00e0\u00a0 professionali e/o d'impresa"),
	Y0100701 ("LAV_DIPPIE_SN", "Lavoro dipendente a tempo pieno"),
	Y0100801 ("LAV_DIPPAR_SN", "Lavoro dipendente a tempo parziale"),
	Y0100901 ("COOPERATIVA", "Cooperativa"),
	Y0101001 ("ANNO_ALBO_N", "Anno di iscrizione ad albi professionali"),
	Y0101101 ("INIZIO_ANNO_N", "Anno d'inizio attivit\u00e0\u00a0"),
	Y0101201 ("FL_PERIODO_IMPOSTA_DIV_12M", "Periodo di imposta diverso da 12 mesi"),
	Y0101301 ("MESI_ATTIVITA", "Mesi di attività nel corso del periodo d'imposta"),
	Y0101401 ("ISA_PREVALENTE_COD", "Codice Isa Prevalente"),
	Y0101501 ("RICAVI_ATECO_PREV_EURO", "Ricavi prevalente"),
	Y0101601 ("ATECO_SEC_COD", "Codice ateco secondario"),
	Y0101701 ("RICAVI_ATECO_SEC_EURO", "Ricavi codice ateco secondario"),
	Y0101801 ("RICAVI_AGGI_EURO", "Aggi o ricavi fissi"),
	Y0101901 ("RICAVI_ALTRO_EURO", "Ricavi altre attività"),
	Y0102001 ("NAT_GIU_DIC", "Natura giuridica"),
	
	/**
	 * Bare constants with no id or description; in this enum, declaring a constant without
	 * arguments is enough to give it a name.
	 */
	ANNO,
	L_CF,
	CF_DICHIARANTE,
	/**
	 * A null id with a description, so getId returns null while getDescrizione does not.
	 */
	COMP_PROG_MODULO (null, "Progressivo modulo"),
	SPUT0001 (null, "Spazio riservato utente 1"),
	SPUT0002 (null, "Spazio riservato utente 2"),
	SPUT0003 (null, "Spazio riservato utente 3"),
	SPUT0004 (null, "Spazio riservato utente 4"),
	CHICFDIC (null, "Codice fiscale del soggetto dichiarante"),
	Y0100101 ("ATECOFIN07_COD", "Codice attivita'"),
	CHIANNOM ("ANNO_DIC", "Anno modello"),
	/**
	 * Another bare constant between entries that have arguments; declaration order is what
	 * values() and ordinal() follow, so inserting a constant shifts the ordinal of every later
	 * one.
	 */
	CHIPROGR,
	CHIMODIC ("MOD_DIC", "Modello dichiarazione"),
	CHICOMOD ("STUDIO_SETTORE_COD", "Codice modello"),
	CHICFCAF ("CHICFCAF", "Codice fiscale del responsabile del CAF o del professionista"),
	CHICOGNO,
	CHINOMEE,
	CHIDENOM,
	CHIPROSW,
	VERSIONE,
	A0100101,
	A0100201,
	A0100301,
	A0100401,
	A0100501,
	A0100601,
	A0100701,
	A0100801,
	A0100901,
	A0101001,
	A0101101,
	A0200101,
	A0200201,
	A0200301,
	A0200401,
	A0200501,
	A0200601,
	B0100001,
	E0100001,
	F0100101,
	F0100201,
	F0100202,
	F0100301,
	F0100601,
	F0100701,
	F0100801,
	F0100901,
	F0101001,
	F0101704,
	F0102001,
	F0102901,
	F0102902,
	H0100201,
	H0100301,
	H0100401,
	H0100501,
	H0100601,
	H0100701,
	H0100702,
	H0100801,
	H0100802,
	H0100901,
	H0101001,
	H0101101,
	H0101201,
	H0101301,
	H0101401,
	H0101501,
	H0101601,
	H0101701,
	H0101801,
	H0101901,
	H0101902,
	H0101903,
	H0101904,
	H0102001,
	/**
	 * These three use their own constant name as id.
	 */
	P0000001("P0000001", "Codice Isa"),
	P0000002("P0000002", "Codice attivita'"),
	P0000003("P0000003", "Tipologia di reddito"),
	P0100101 ("CPB_PRESENZA_REQUISITI_SN", "Presenza dei requisiti"),
	P0100201 ("CPB_ASSENZA_CAUSE_ESCL_SN", "Assenza di cause d'esclusione"),
	P0100601 ("REDDITO_CP_FASE5_2024", "Reddito proposto ai fini del CPB p.i. 2024"),
	P0100701 ("REDDITO_CP_FASE5_2025", "Reddito proposto ai fini del CPB p.i. 2025"),
	P0100801 ("VAL_PRODUZIONE_FASE5_2024", "Valore della produzione netta IRAP proposto ai fini del CPB p.i. 2024"),
	P0100901 ("VAL_PRODUZIONE_FASE5_2025", "Valore della produzione netta IRAP proposto ai fini del CPB p.i. 2025"),
	/**
	 * ICP00101 has the same description as P0100601, and the next three repeat those of P0100701
	 * to P0100901, so a description does not identify a single constant.
	 */
	ICP00101("ICP00101", "Reddito proposto ai fini del CPB p.i. 2024"),
	ICP00201("ICP00201", "Reddito proposto ai fini del CPB p.i. 2025"),
	ICP00301 ("ICP00301", "Valore della produzione netta IRAP proposto ai fini del CPB p.i. 2024"),
	ICP00401 ("ICP00401", "Valore della produzione netta IRAP proposto ai fini del CPB p.i. 2025"),
	R0100101 ("R0100101", "Note aggiuntive"),
	IIISAAFF ("R_IND_ISA_TOT", "Indicatore Sintetico di Affidabilità"),
	IIISAAVM ("ULT_COMP_MASSIMO", "Ulteriori componenti positivi per massimizzare il profilo di affidabilità"),
	/**
	 * Null id; the description itself lists the allowed values 1, 2 and 3.
	 */
	IFU00101(null, "Tipologia precalcolo disponibile (1 = specifico; 2 = residuale; 3 = non disponibile)"),
	IAI00101 ("IAI00101", "F03 - Ulteriori componenti positivi per migliorare il profilo di affidabilità"),
	IAI00201 ("IAI00201", "Aliquota IVA media"),
	IAI00301 ("IAI00301", "Imposta calcolata sulla base dell'Aliquota IVA media"),
	IAI00401 ("IAI00401", "F34 - Aliquota IVA applicata in fase di versamento agli ulteriori componenti positivi dichiarati per migliorare il profilo di affidabilità"),
	IAI00501 ("IAI00501", "Imposta calcolata sulla base dell'Aliquota IVA indicata nel modello ISA"),
	IAI00701 ("IAI00701", "Imposta calcolata sulla base dell'Aliquota I.V.A. media applicata agli ulteriori componenti positivi per massimizzare il profilo di affidabilità"),
	IDF00101 ("RICAVI_IND", "Coefficiente individuale per la stima dei ricavi/compensi"),
	IDF00201 ("VALAGG_IND", "Coefficiente individuale per la stima del valore aggiunto"),
	IDF01201 ("IIVP_ANNO_INI_ATT", "Anno di inizio attivita' risultante in 'Anagrafe Tributaria'"),

	/**
	 * Empty parentheses call the no-argument constructor, the same as a bare constant.
	 */
	IIE0010A (),
	IIE0010B (),
	IIE0020A (),
	IIE0020B (),
	IIE0030A (),
	IIE0030B (),
	IIE0050A (),
	IIE0050B (),
	IIE0060A (),
	IIE0060B (),
	IIE0070A (),
	IIE0070B (),
	P0101001,
	/**
	 * Java allows the trailing comma before the semicolon that ends the constant list.
	 */
	;
	
	private String descrizione;
	private String id;
	
	/**
	 * Leaves id and descrizione null.
	 */
	CodiceCampo() {}
	/**
	 * Either argument may be null, and it is stored as given.
	 */
	CodiceCampo(String id, String descrizione) {
		this.id = id;
		this.descrizione = descrizione;
	}
	
	public String getDescrizione() {
		return descrizione;
	}
	public String getId() {
		return id;
	}
}
