package it.mef.talvalix.isa.a2025.lib.validation;

/**
 * Enum corrispondente alla lista di tutti i codici di controllo presenti
 * nella specifica di validazione.
 */
public enum CodiceErroreValidazione {
    /**
     * Generico errore di procedura
     */
    GURU_MEDITATION("8000", TipologiaGravitaValidationResult.SCARTO, "Si e' verificato un errore durante la procedura di controllo, si prega di contattare l'assistenza."),

    /**
    * Nessun allegato presente.
    */
    NESSUN_ALLEGATO_PRESENTE("8001", TipologiaGravitaValidationResult.SCARTO, "Nessun modello ISA presente"),

    /**
    * Incoerenza tra il modello di Redditi e il modello ISA allegato
    */
    INCOERENZA_MODELLO_DIC_ISA("8002", TipologiaGravitaValidationResult.SCARTO_CONFERMABILE, "Incoerenza tra il modello di Redditi e il modello ISA allegato"),

    /**
     * Controllo di incongruenza sul codice fiscale tra ISA e Caratteristiche
     * generali della fornitura (modello ISA).
     */
    INCONGRUENZA_CODICE_FISCALE_MODELLO_DICHIARAZIONE("8006", TipologiaGravitaValidationResult.SCARTO, "Incongruenza tra codice fiscale ##1## e modello dichiarazione ##2##"),
    /**
     * Controllo di incongruenza sul codice attivita (allegato) e Codice modello
     * (Caratteristiche generali della fornitura)
     */
    INCONGRUENZA_CODICE_ATTIVITA_CODICE_MODELLO("8007", TipologiaGravitaValidationResult.SCARTO, "Incongruenza tra codice attivita' ##1## e codice modello ##2##"),
    /**
     * Controllo di incongruenza sul codice attività (allegato) e Modello dichiarazione
     * (Caratteristiche generali della fornitura)
     */
    INCONGRUENZA_CODICE_ATTIVITA_MODELLO_DICHIARAZIONE("8008", TipologiaGravitaValidationResult.SCARTO, "Incongruenza tra codice attivita' ##1## e modello dichiarazione ##2##"),
    /**
     * Controlli, presenti nel descrittivo di ogni modello ISA, di formato, numero e lunghezza dei
     * record
     */
    FORNITURA_ERRORE_LETTURA("8011", TipologiaGravitaValidationResult.SCARTO, "Errore nella lettura della fornitura"),
    /**
     * Controlli, presenti nel descrittivo di ogni modello ISA, di formato, numero e lunghezza dei
     * record
     */
    FORNITURA_ERRORE_LUNGHEZZA_RECORD("8012", TipologiaGravitaValidationResult.SCARTO, "Presenza di record di lunghezza errata nella fornitura"),

     /**
      * Controllo record non valido
      */
     RECORD_NON_VALIDO("8021", TipologiaGravitaValidationResult.SCARTO, "Record ##1## non valido"),

     /**
      * Controllo record assente
      */
     RECORD_ASSENTE("8022", TipologiaGravitaValidationResult.SCARTO, "Record ##1## assente"),

    /**
     * Controllo numero record non valido
     */
    NUMERO_RECORD_NON_VALIDO("8023", TipologiaGravitaValidationResult.SCARTO, "Numero record ##1## non valido"),

    /**
     * Controlli di coerenza tra il modello di Redditi e il modello Isa
     */
    CODICE_ATTIVITA_ESCLUSO_PER_TIPO_REDDITO("8031", TipologiaGravitaValidationResult.SCARTO, "Per il modello dichiarazione e il codice attivita' compilati non e' prevista l'applicazione del modello ISA"),

    /**
     * Controlli di coerenza tra il modello di Redditi e il modello Isa
     */
    MOLTEPLICITA_ISA_IMPRESA("8032", TipologiaGravitaValidationResult.SCARTO, "Alla dichiarazione REDDITI puo' essere allegato un unico modello ISA con quadro F, se compilato quadro contabile d'impresa di REDDITI."),

    /**
     * Controlli di coerenza tra il modello di Redditi e il modello Isa
     */
    MOLTEPLICITA_ISA_AUTONOMO("8033", TipologiaGravitaValidationResult.SCARTO, "Alla dichiarazione REDDITI puo' essere allegato un unico modello ISA con quadro H, se compilato quadro contabile di lavoro autonomo di REDDITI."),



    /**
     * Template with two numbered placeholders: ##1## takes the field being checked and ##2## its
     * rejected value, which the text wraps in single quotes. For example, filling them with a
     * field code and "ABC" ends the message with "Valore non valido: 'ABC'". Unlike the constants
     * around it, this one has no Javadoc, so its meaning rests on the message alone.
     */
    VALORE_NON_VALIDO_SCARTO("8041", TipologiaGravitaValidationResult.SCARTO, "##1## - Valore non valido: '##2##'"),

    /**
    * Codice campo non valido
    */
    CODICE_CAMPO_NON_VALIDO_SCARTO("8042", TipologiaGravitaValidationResult.SCARTO, "Codice campo non valido: ##1##"),

    /**
     * Caratteri non ammessi dalla specifica tecnica
     */
    CARATTERI_NON_VALIDI_SCARTO("8043", TipologiaGravitaValidationResult.SCARTO, "##1## - Presenza caratteri non ammessi dalla specifica tecnica di invio telematico"),

    /**
     * Controllo assenza del codice campo telematico 00101 - Tipologia precalcolo
     * disponibile.
     */
    VALORE_IFU00101_NON_PRESENTE_SCARTO("8044", TipologiaGravitaValidationResult.SCARTO, "Assenza del codice campo telematico '##1## - Tipologia precalcolo disponibile'"),

    /**
     * Controllo presenza precalcolata
     */
    CONTROLLO_PRESENZA_PRECALCOLATA("8045", TipologiaGravitaValidationResult.SCARTO_CONFERMABILE, "Per tutti i contribuenti che applicano gli ISA, e' obbligatorio l'utilizzo della precalcolata resa disponibile dall'Agenzia delle Entrate nel Cassetto Fiscale. Sono esclusi dal controllo i contribuenti che presentano una causa di esclusione dall'applicazione degli ISA per la quale e' previsto l'obbligo di presentazione del modello ISA."),

    /**
     * Controllo di corrispondenza tra il valore dichiarato e il valore campo calcolato di punteggio.
     */
    DICHIARATO_CALCOLATO_DIVERSO_ANOMALIA("8051", TipologiaGravitaValidationResult.ANOMALIA, CodiceErroreValidazione.MESSAGGIO_CONTROLLO_DICHIARATO_CALCOLATO_DIVERSO),

    /**
     * Controllo di corrispondenza tra il valore dichiarato e il valore campo calcolato di punteggio.
     */
    DICHIARATO_CALCOLATO_DIVERSO_SCARTO_CONFERMABILE("8052", TipologiaGravitaValidationResult.SCARTO_CONFERMABILE, CodiceErroreValidazione.MESSAGGIO_CONTROLLO_DICHIARATO_CALCOLATO_DIVERSO),

    /**
     * Controllo reddito perdita professionale
     */
    REDDITO_PERDITA_PROF("8061", TipologiaGravitaValidationResult.SCARTO, "Il rigo G13 [##1##] deve essere uguale alla differenza tra compensi [(G01 + G02 + G03) + (G04 - G10)] e costi (G05 + G06 + G07 + G08 + G09 + G11 + G12) [##2##]"),

    /**
     * Controllo numero multipli Quadro B - numero multipli Quadro E
     */
    NUMERO_MULTIPLI_B_E_DIFFERENTI("8062", TipologiaGravitaValidationResult.SCARTO, "Se il campo E00 [##1##] e' compilato allora deve coincidere con il campo B00 [##2##] e il numero di ripetitive presenti nel Quadro B deve coincidere con il numero di ripetitive presenti nel Quadro E"),

    /**
     * Reddito lordo QA < 312.000 - Lavoro autonomo
     */
     CONTROLLO_1_QA_PROF("8065", TipologiaGravitaValidationResult.ANOMALIA, "La somma dei righi A01 + A02 + A03 [##1##] del modello ISA deve essere minore, per i soggetti con reddito di lavoro autonomo, al valore 312.000."),

    /**
     * Spese di investimento QA < 1.000 - Lavoro autonomo
     */
     CONTROLLO_2_QA_PROF("8066", TipologiaGravitaValidationResult.ANOMALIA, "La somma dei righi A04 + A05 + A06 [##1##] del modello ISA deve essere minore, per i soggetti con reddito di lavoro autonomo, al valore 1.000."),

    /**
     * Reddito lordo QA < 312.000 - Impresa
     */
     CONTROLLO_1_QA_IMPR("8067", TipologiaGravitaValidationResult.ANOMALIA, "La somma dei righi A01 + A02 + A03 [##1##] del modello ISA deve essere minore, per i soggetti con reddito di impresa, al valore 312.000."),

    /**
     * Spese di investimento QA < 2.000 - Impresa
     */
     CONTROLLO_2_QA_IMPR("8068", TipologiaGravitaValidationResult.ANOMALIA, "La somma dei righi A04 + A05 + A06 + A07 + A08 + A09 + A10 + A11 [##1##] del modello ISA deve essere minore, per i soggetti con reddito di impresa, al valore 2.000."),

    /**
     * Controllo sui campi P.
     */
    CONTROLLO_ACCETTAZIONE_CPB("8070", TipologiaGravitaValidationResult.SCARTO_CONFERMABILE, "Per tutti gli ISA, se P10 non e' compilato allora non possono essere compilati P01, P02, P03, P04, P05, P06, P07, P08, P09."),

    /**
    * Controllo sui campi P.
    */
   CONTROLLO_CORRISPONDENZA_P06_ICP001("8071", TipologiaGravitaValidationResult.SCARTO_CONFERMABILE, "P06 [##1##] e ICP00101 [##2##] devono avere lo stesso valore."),

   /**
    * Controllo sui campi P.
    */
   CONTROLLO_CORRISPONDENZA_P07_ICP002("8072", TipologiaGravitaValidationResult.SCARTO_CONFERMABILE, "P07 [##1##] e ICP00201 [##2##] devono avere lo stesso valore."),

   /**
    * Controllo sui campi P.
    */
   CONTROLLO_CORRISPONDENZA_P08_ICP003("8073", TipologiaGravitaValidationResult.SCARTO_CONFERMABILE, "P08 [##1##] e ICP00301 [##2##] devono avere lo stesso valore."),

   /**
    * Controllo sui campi P.
    */
   CONTROLLO_CORRISPONDENZA_P09_ICP004("8074", TipologiaGravitaValidationResult.SCARTO_CONFERMABILE, "P09 [##1##] e ICP00401 [##2##] devono avere lo stesso valore."),

   /**
    * Controllo sui campi P.
    */
   CONTROLLO_PRESENZA_P00_CPB("8075", TipologiaGravitaValidationResult.SCARTO_CONFERMABILE, "Le informazioni di cui ai campi codice Isa, codice attivita' e tipologia di reddito del Quadro P sono obbligatori."),

   /**
    * Controllo coerenza informazioni quadro P con invio autonomo.
    */
   CONTROLLO_CPB_AUT_PRESENZA_SOLO_QUADRO_P("8080", TipologiaGravitaValidationResult.SCARTO_CONFERMABILE, "Se la casella Comunicazione CPB del Frontespizio di Redditi assume valore 1 allora deve essere presente esclusivamente il Quadro P." ),

    /**
    * Controllo coerenza informazioni quadro P con invio autonomo.
    */
    CONTROLLO_CPB_AUT_COERENZA_P00("8081", TipologiaGravitaValidationResult.SCARTO_CONFERMABILE, "ADESIONE CPB CON INVIO AUTONOMO - Incoerenza tra le informazioni di cui ai campi codice Isa, codice attivita' e tipologia di reddito."),

   /**
    * Controllo coerenza informazioni quadro P con invio autonomo.
    */
    CONTROLLO_CPB_AUT_PRESENZA_P10("8082", TipologiaGravitaValidationResult.SCARTO_CONFERMABILE, "P10 deve essere presente."),

   /**
    * Controllo coerenza informazioni quadro P con invio autonomo.
    */
    CONTROLLO_CPB_AUT_COMPILAZIONE_P10("8083", TipologiaGravitaValidationResult.SCARTO_CONFERMABILE, "P10 puo' essere compilato solo se sono compilati P01 e P02 e se la somma di P06 e P07 e' maggiore di zero."),

    /**
    * Controllo coerenza informazioni quadro P con revoca.
    */
    CONTROLLO_CPB_REVOCA_PRESENZA_SOLO_P00("8084", TipologiaGravitaValidationResult.SCARTO_CONFERMABILE, "Se la casella Comunicazione CPB del Frontespizio di Redditi assume valore 2 allora devono essere presenti solo le informazioni di cui ai campi codice Isa, codice attivita' e tipologia di reddito."),

    /**
     * Controllo coerenza informazioni quadro P con revoca.
     */
     CONTROLLO_CPB_REVOCA_COERENZA_P00("8085", TipologiaGravitaValidationResult.SCARTO_CONFERMABILE, "REVOCA CPB - Incoerenza tra le informazioni di cui ai campi codice Isa, codice attivita' e tipologia di reddito."),

    /**
    * Sezione I "Dati contabili" – Controlli di coerenza tra Modello Unico e Modello ISA
    *
    * Tutti i tipi di reddito (controlli sul rigo F01)
    */
    /**
     * Contabilita semplificata - Unico PF
     */
     ISA_DIC_ricaviAggi_unico_RPF_RG("9100", TipologiaGravitaValidationResult.SCARTO_CONFERMABILE, "Il rigo F01 [##1##] del modello ISA deve essere uguale, per i soggetti con reddito di impresa in contabilita' semplificata, al rigo RG2 col.2 [##2##] di REDDITI PF."),

    /**
     * Contabilita semplificata - Unico SP
     */
    ISA_DIC_ricaviAggi_unico_RSP_RG("9200", TipologiaGravitaValidationResult.SCARTO_CONFERMABILE, "Il rigo F01 [##1##] del modello ISA deve essere uguale, per i soggetti con reddito di impresa in contabilita' semplificata, al rigo RG2 col.5 [##2##] di REDDITI SP."),

    /**
     * Contabilita semplificata - Unico NC
     */
    ISA_DIC_ricaviAggi_unico_RNC_RG("9400", TipologiaGravitaValidationResult.SCARTO_CONFERMABILE, "Il rigo F01 [##1##] del modello ISA deve essere uguale, per i soggetti con reddito di impresa in contabilita' semplificata, al rigo RG2 col.7 [##2##] di REDDITI ENC."),

    /**
    * Sezione I "Dati contabili" – Controlli di coerenza tra Modello Unico e Modello ISA
    *
    * Tutti i tipi di reddito (controlli sul rigo F03)
    */
    /**
     * Contabilita ordinaria - Unico PF
     */
     ISA_DIC_adeguamento_unico_RPF_RF("9102", TipologiaGravitaValidationResult.SCARTO_CONFERMABILE, "Il rigo F03 [##1##] del modello ISA deve essere uguale, per i soggetti con reddito di impresa in contabilita' ordinaria, al rigo RF12 col.1 [##2##] di REDDITI PF."),

    /**
     * Contabilita semplificata - Unico PF
     */
     ISA_DIC_adeguamento_unico_RPF_RG("9103", TipologiaGravitaValidationResult.SCARTO_CONFERMABILE, "Il rigo F03 [##1##] del modello ISA deve essere uguale, per i soggetti con reddito di impresa in contabilita' semplificata, al rigo RG5 col.1 [##2##] di REDDITI PF."),

    /**
     * Contabilita ordinaria - Unico SP
     */
     ISA_DIC_adeguamento_unico_RSP_RF("9202", TipologiaGravitaValidationResult.SCARTO_CONFERMABILE, "Il rigo F03 [##1##] del modello ISA deve essere uguale, per i soggetti con reddito di impresa in contabilita' ordinaria, al rigo RF12 col.1 [##2##] di REDDITI SP."),

    /**
     * Contabilita semplificata - Unico SP
     */
     ISA_DIC_adeguamento_unico_RSP_RG("9203", TipologiaGravitaValidationResult.SCARTO_CONFERMABILE, "Il rigo F03 [##1##] del modello ISA deve essere uguale, per i soggetti con reddito di impresa in contabilita' semplificata, al rigo RG5 col.1 [##2##] di REDDITI SP."),

    /**
     * Contabilita ordinaria - Unico SC
     */
     ISA_DIC_adeguamento_unico_RSC_RF("9302", TipologiaGravitaValidationResult.SCARTO_CONFERMABILE, "Il rigo F03 [##1##] del modello ISA deve essere uguale al rigo RF12 col.1 [##2##] di REDDITI SC."),

    /**
     * Contabilita ordinaria - Unico NC
     */
     ISA_DIC_adeguamento_unico_RNC_RF("9402", TipologiaGravitaValidationResult.SCARTO_CONFERMABILE, "Il rigo F03 [##1##] del modello ISA deve essere uguale, per i soggetti con reddito di impresa in contabilita' ordinaria, al rigo RF12 col.1 [##2##] di REDDITI ENC."),

    /**
     * Contabilita semplificata - Unico NC
     */
     ISA_DIC_adeguamento_unico_RNC_RG("9403", TipologiaGravitaValidationResult.SCARTO_CONFERMABILE, "Il rigo F03 [##1##] del modello ISA deve essere uguale, per i soggetti con reddito di impresa in contabilita' semplificata, al rigo RG5 col.1 [##2##] di REDDITI ENC."),

    /**
     * Controllo F20 (Totale reddito d’impresa)
     */
    /**
     * Contabilita ordinaria - Unico PF
     */
     ISA_DIC_reddito_unico_RPF_RF("9104", TipologiaGravitaValidationResult.SCARTO_CONFERMABILE, "Il rigo F20 [##1##] del modello ISA deve essere uguale a RF60 col.2 [##2##] di REDDITI PF per i soggetti con reddito di impresa in contabilita' ordinaria."),

    /**
     * Contabilita semplificata - Unico PF
     */
     ISA_DIC_reddito_unico_RPF_RG("9105", TipologiaGravitaValidationResult.SCARTO_CONFERMABILE, "Il rigo F20 [##1##] del modello ISA deve essere uguale a RG28 col.2 [##2##] di REDDITI PF per i soggetti con reddito di impresa in contabilita' semplificata."),

    /**
     * Contabilita ordinaria - Unico SP
     */
     ISA_DIC_reddito_unico_RSP_RF("9204", TipologiaGravitaValidationResult.SCARTO_CONFERMABILE, "Il rigo F20 [##1##] del modello ISA deve essere uguale per i soggetti con reddito di impresa in contabilita' ordinaria a RF60 col.2 [##2##] di REDDITI SP."),

    /**
     * Contabilita semplificata - Unico SP
     */
     ISA_DIC_reddito_unico_RSP_RG("9205", TipologiaGravitaValidationResult.SCARTO_CONFERMABILE, "Il rigo F20 [##1##] del modello ISA deve essere uguale per i soggetti con reddito di impresa in contabilita' semplificata a RG28 col.2 [##2##] di REDDITI SP."),

    /**
     * Contabilita ordinaria - Unico SC
     */
     ISA_DIC_reddito_unico_RSC_RF("9304", TipologiaGravitaValidationResult.SCARTO_CONFERMABILE, "Il rigo F20 [##1##] del modello ISA deve essere uguale a RF60 col.2 [##2##] di REDDITI SC."),

    /**
     * Contabilita ordinaria - Unico NC
     */
     ISA_DIC_reddito_unico_RNC_RF("9404", TipologiaGravitaValidationResult.SCARTO_CONFERMABILE, "Il rigo F20 [##1##] del modello ISA deve essere uguale per i soggetti con reddito di impresa in contabilita' ordinaria a RF60 col.2 [##2##] di REDDITI ENC."),

    /**
     * Contabilita semplificata - Unico NC
     */
     ISA_DIC_reddito_unico_RNC_RG("9405", TipologiaGravitaValidationResult.SCARTO_CONFERMABILE, "Il rigo F20 [##1##] del modello ISA deve essere uguale per i soggetti con reddito di impresa in contabilita' semplificata a RG28 col.2 [##2##] di REDDITI ENC."),

    /**
     * Contabilita semplificata - Unico PF
     */
     ISA_DIC_esistenze_esistenzeUA_unico_RPF_RG("9110", TipologiaGravitaValidationResult.SCARTO_CONFERMABILE, "Se barrato F29 campo 2, i righi F06 + F08 [##1##] del modello ISA devono essere uguali, per i soggetti con reddito di impresa in contabilita' semplificata, al rigo RG13 col.2 + RG13 col.1 [##2##] di REDDITI PF."),

    /**
     * Contabilita semplificata - Unico SP
     */
     ISA_DIC_esistenze_esistenzeUA_unico_RSP_RG("9210", TipologiaGravitaValidationResult.SCARTO_CONFERMABILE, "Se barrato F29 campo 2, i righi F06 + F08 [##1##] del modello ISA devono essere uguali, per i soggetti con reddito di impresa in contabilita' semplificata, al rigo RG13 col.2 + RG13 col.1 [##2##] di REDDITI SP."),

    /**
     * Contabilita semplificata - Unico PF
     */
     ISA_DIC_rimanenze_rimanenzeUA_unico_unico_RPF_RG("9111", TipologiaGravitaValidationResult.SCARTO_CONFERMABILE, "I righi F07 + F09 [##1##] del modello ISA devono essere uguali, per i soggetti con reddito di impresa in contabilita' semplificata, al rigo RG38 col.3 + RG38 col.2 [##2##]."),

    /**
     * Contabilita semplificata - Unico SP
     */
     ISA_DIC_rimanenze_rimanenzeUA_unico_unico_RSP_RG("9211", TipologiaGravitaValidationResult.SCARTO_CONFERMABILE, "I righi F07 + F09 [##1##] del modello ISA devono essere uguali, per i soggetti con reddito di impresa in contabilita' semplificata, al rigo RG38 col.3 + RG38 col.2 [##2##]."),

    /**
     * Contabilita semplificata - Unico NC
     */
     ISA_DIC_rimanenze_rimanenzeUA_unico_unico_RNC_RG("9411", TipologiaGravitaValidationResult.SCARTO_CONFERMABILE, "I righi F07 + F09 [##1##] del modello ISA devono essere uguali, per i soggetti con reddito di impresa in contabilita' semplificata, al rigo RG38 col.3 + RG38 col.2 [##2##] di REDDITI ENC."),

    /**
     * Contabilita semplificata - Unico PF
     */
     ISA_DIC_costi_unico_RPF_RG("9113", TipologiaGravitaValidationResult.ANOMALIA, "Il rigo F10 [##1##] del modello ISA deve essere uguale, per i soggetti con reddito di impresa in contabilita' semplificata, al rigo RG15 [##2##] di REDDITI PF."),

    /**
     * Contabilita semplificata - Unico SP
     */
     ISA_DIC_costi_unico_RSP_RG("9213", TipologiaGravitaValidationResult.ANOMALIA, "Il rigo F10 [##1##] del modello ISA deve essere uguale, per i soggetti con reddito di impresa in contabilita' semplificata, al rigo RG15 [##2##] di REDDITI SP."),

    /**
     * Contabilita semplificata - Unico NC
     */
     ISA_DIC_costi_unico_RNC_RG("9413", TipologiaGravitaValidationResult.ANOMALIA, "Il rigo F10 [##1##] del modello ISA deve essere uguale, per i soggetti con reddito di impresa in contabilita' semplificata, al rigo RG15 [##2##] di REDDITI ENC."),

    /**
    * Sezione I "Dati contabili" – Controlli di coerenza tra Modello Unico e Modello ISA
    *
    * Controllo F17
    */
    /**
     * Contabilita ordinaria - Unico PF
     */
     ISA_DIC_superAmmor_unico_impr_RPF_RF("9118", TipologiaGravitaValidationResult.SCARTO_CONFERMABILE, "Il rigo F17 campo 4 [##1##] del modello ISA deve essere uguale, per i soggetti con reddito di impresa in contabilita' ordinaria, alla somma degli importi indicati nel rigo RF55 [##2##] di REDDITI PF e contraddistinti dai codici '50' e/o '55' e/o '56' e/o '57' e/o '58' e/o '59' e/o '66' e/o '67' e/o '75' e/o '76' e/o '79' e/o '86' e/o '98'."),

    /**
     * Contabilita semplificata - Unico PF
     */
     ISA_DIC_superAmmor_unico_impr_RPF_RG("9117", TipologiaGravitaValidationResult.SCARTO_CONFERMABILE, "Il rigo F17 campo 4 [##1##] del modello ISA deve essere uguale, per i soggetti con reddito di impresa in contabilita' semplificata, alla somma degli importi indicati nel rigo RG22 [##2##] di REDDITI PF e contraddistinti dai codici '27' e/o '28' e/o '29' e/o '36' e/o '37' e/o '38' e/o '42' e/o '43' e/o '44' e/o '47' e/o '53' e/o '54' e/o '55'."),

    /**
     * Contabilita ordinaria - Unico SP
     */
     ISA_DIC_superAmmor_unico_impr_RSP_RF("9218", TipologiaGravitaValidationResult.SCARTO_CONFERMABILE, "Il rigo F17 campo 4 [##1##] del modello ISA deve essere uguale, per i soggetti con reddito di impresa in contabilita' ordinaria, alla somma degli importi indicati nel rigo RF55 [##2##] di REDDITI SP e contraddistinti dai codici '50' e/o '55' e/o '56' e/o '57' e/o '58' e/o '59' e/o '66' e/o '67' e/o '75' e/o '76' e/o '79' e/o '86' e/o '98'."),

    /**
     * Contabilita semplificata - Unico SP
     */
     ISA_DIC_superAmmor_unico_impr_RSP_RG("9217", TipologiaGravitaValidationResult.SCARTO_CONFERMABILE, "Il rigo F17 campo 4 [##1##] del modello ISA deve essere uguale, per i soggetti con reddito di impresa in contabilita' semplificata, alla somma degli importi indicati nel rigo RG22 [##2##] di REDDITI SP e contraddistinti dai codici '27' e/o '28' e/o '29' e/o '36' e/o '37' e/o '38' e/o '42' e/o '43' e/o '44' e/o '47' e/o '53' e/o '54' e/o '55'."),

    /**
     * Contabilita ordinaria - Unico SC
     */
     ISA_DIC_superAmmor_unico_impr_RSC_RF("9318", TipologiaGravitaValidationResult.SCARTO_CONFERMABILE, "Il rigo F17 campo 4 [##1##] del modello ISA deve essere uguale alla somma degli importi indicati nel rigo RF55 [##2##] di REDDITI SC e contraddistinti dai codici '50' e/o '55' e/o '56' e/o '57' e/o '58' e/o '59' e/o '66' e/o '67' e/o '75' e/o '76' e/o '79' e/o '86' e/o '98'."),

    /**
     * Contabilita ordinaria - Unico NC
     */
     ISA_DIC_superAmmor_unico_impr_RNC_RF("9418", TipologiaGravitaValidationResult.SCARTO_CONFERMABILE, "Il rigo F17 campo 4 [##1##] del modello ISA deve essere uguale, per i soggetti con reddito di impresa in contabilita' ordinaria, alla somma degli importi indicati nel rigo RF55 [##2##] di REDDITI ENC e contraddistinti dai codici '50' e/o '55' e/o '56' e/o '57' e/o '58' e/o '59' e/o '66' e/o '67' e/o '75' e/o '76' e/o '79' e/o '86'."),

    /**
     * Contabilita semplificata - Unico NC
     */
     ISA_DIC_superAmmor_unico_impr_RNC_RG("9417", TipologiaGravitaValidationResult.SCARTO_CONFERMABILE, "Il rigo F17 campo 4 [##1##] del modello ISA deve essere uguale, per i soggetti con reddito di impresa in contabilita' semplificata, alla somma degli importi indicati nel rigo RG22 [##2##] di REDDITI ENC e contraddistinti dai codici '27' e/o '28' e/o '29' e/o '36' e/o '37' e/o '38' e/o '42' e/o '43' e/o '44' e/o '47' e/o '53' e/o '54'."),

    /**
     * Sezione II "Altre informazioni contabili" – Controlli di coerenza tra Modello
     * Unico e Modello ISA
     *
     * Tutti i tipi di reddito (controlli su F29)
     */
    ISA_DIC_cassaCompetenza("9501", TipologiaGravitaValidationResult.SCARTO_CONFERMABILE, "Se barrato F29 campo 1 allora deve essere presentato il quadro RF di ##1##."),

    /**
     * Tutti i tipi di reddito (controlli su F29)
     */
    ISA_DIC_competenzaCassa("9502", TipologiaGravitaValidationResult.SCARTO_CONFERMABILE, "Se barrato F29 campo 2 allora deve essere presentato il quadro RG di ##1##."),

    /**
     * Tutti i tipi di reddito (controlli su RG13)
     */
    ISA_DIC_competenzaCassa_esistenze_unico("9503", TipologiaGravitaValidationResult.SCARTO_CONFERMABILE, "Se compilato RG13 allora deve essere barrata la casella F29 campo 2."),

    /**
     * Modello di Lavoro autonomo Unico - quadro RE
     */
    ISA_DIC_compensi_unico_RPF_RE("9120", TipologiaGravitaValidationResult.SCARTO_CONFERMABILE, "Il rigo H02 [##1##] del modello ISA deve essere uguale al rigo RE2 col.2 [##2##] di REDDITI PF per i soggetti che hanno reddito di lavoro autonomo."),

    /**
     * Modello di Lavoro autonomo Unico - quadro RE
     */
    ISA_DIC_altri_prov_lordi_RPF_RE("9121", TipologiaGravitaValidationResult.SCARTO_CONFERMABILE, "Il rigo H03 [##1##] del modello ISA deve essere uguale al rigo RE3 [##2##] di REDDITI PF per i soggetti che hanno reddito di lavoro autonomo."),

    /**
     * Modello di Lavoro autonomo Unico - quadro RE
     */
    ISA_DIC_plusvalenze_patr_RPF_RE("9122", TipologiaGravitaValidationResult.SCARTO_CONFERMABILE, "Il rigo H04 [##1##] del modello ISA deve essere uguale al rigo RE4 [##2##] di REDDITI PF per i soggetti che hanno reddito di lavoro autonomo."),

    /**
     * Modello di Lavoro autonomo Unico - quadro RE
     */
    ISA_DIC_compensiAdeg_unico_RPF_RE("9123", TipologiaGravitaValidationResult.SCARTO_CONFERMABILE, "Il rigo H05 [##1##] del modello ISA deve essere uguale al rigo RE5 col.1 [##2##] di REDDITI PF per i soggetti che hanno reddito di lavoro autonomo."),

    /**
     * Modello di Lavoro autonomo Unico - quadro RE
     */
    ISA_DIC_totale_comp_RPF_RE("9124", TipologiaGravitaValidationResult.SCARTO_CONFERMABILE, "Il rigo H06 [##1##] del modello ISA deve essere uguale al rigo RE6 [##2##] di REDDITI PF per i soggetti che hanno reddito di lavoro autonomo."),

    /**
     * Modello di Lavoro autonomo Unico - quadro RE
     */
    ISA_DIC_ammort_spese_beni_non_sup_RPF_RE("9125", TipologiaGravitaValidationResult.SCARTO_CONFERMABILE, "Il rigo H07 campo 1 [##1##] del modello ISA deve essere uguale al rigo RE7 col. 2 [##2##] di REDDITI PF per i soggetti che hanno reddito di lavoro autonomo."),

    /**
     * Modello di Lavoro autonomo Unico - quadro RE
     */
    ISA_DIC_ammort_spese_beni_non_sup_commi_RPF_RE("9126", TipologiaGravitaValidationResult.SCARTO_CONFERMABILE, "Il rigo H07 campo 2 [##1##] del modello ISA deve essere uguale al rigo RE7 col. 1 [##2##] di REDDITI PF per i soggetti che hanno reddito di lavoro autonomo."),

    /**
     * Modello di Lavoro autonomo Unico - quadro RE
     */
    ISA_DIC_canoni_loc_fin_mobili_RPF_RE("9127", TipologiaGravitaValidationResult.SCARTO_CONFERMABILE, "Il rigo H08 campo 1 [##1##] del modello ISA deve essere uguale al rigo RE8 col. 2 [##2##] di REDDITI PF per i soggetti che hanno reddito di lavoro autonomo."),

    /**
     * Modello di Lavoro autonomo Unico - quadro RE
     */
    ISA_DIC_canoni_loc_fin_mobili_commi_RPF_RE("9128", TipologiaGravitaValidationResult.SCARTO_CONFERMABILE, "Il rigo H08 campo 2 [##1##] del modello ISA deve essere uguale al rigo RE8 col. 1 [##2##] di REDDITI PF per i soggetti che hanno reddito di lavoro autonomo."),

    /**
     * Modello di Lavoro autonomo Unico - quadro RE
     */
    ISA_DIC_canoni_loc_non_fin_RPF_RE("9129", TipologiaGravitaValidationResult.SCARTO_CONFERMABILE, "Il rigo H09 [##1##] del modello ISA deve essere uguale al rigo RE9 [##2##] di REDDITI PF per i soggetti che hanno reddito di lavoro autonomo."),

    /**
     * Modello di Lavoro autonomo Unico - quadro RE
     */
    ISA_DIC_spese_immobili_RPF_RE("9130", TipologiaGravitaValidationResult.SCARTO_CONFERMABILE, "Il rigo H10 [##1##] del modello ISA deve essere uguale al rigo RE10 [##2##] di REDDITI PF per i soggetti che hanno reddito di lavoro autonomo."),

    /**
     * Modello di Lavoro autonomo Unico - quadro RE
     */
    ISA_DIC_spese_unico_RPF_RE("9131", TipologiaGravitaValidationResult.SCARTO_CONFERMABILE, "Il rigo H11 [##1##] del modello ISA deve essere uguale al rigo RE11 col. 3 - RE11 col. 1 - RE11 col. 2 [##2##] di REDDITI PF per i soggetti che hanno reddito di lavoro autonomo."),

    /**
     * Modello di Lavoro autonomo Unico - quadro RE
     */
    ISA_DIC_compensiTerzi_unico_RPF_RE("9132", TipologiaGravitaValidationResult.SCARTO_CONFERMABILE, "Il rigo H12 [##1##] del modello ISA deve essere uguale al rigo RE12 [##2##] di REDDITI PF per i soggetti che hanno reddito di lavoro autonomo."),

    /**
     * Modello di Lavoro autonomo Unico - quadro RE
     */
    ISA_DIC_interessi_passivi_RPF_RE("9133", TipologiaGravitaValidationResult.SCARTO_CONFERMABILE, "Il rigo H13 [##1##] del modello ISA deve essere uguale al rigo RE13 [##2##] di REDDITI PF per i soggetti che hanno reddito di lavoro autonomo."),

    /**
     * Modello di Lavoro autonomo Unico - quadro RE
     */
    ISA_DIC_consumi_RPF_RE("9134", TipologiaGravitaValidationResult.SCARTO_CONFERMABILE, "Il rigo H14 [##1##] del modello ISA deve essere uguale al rigo RE14 [##2##] di REDDITI PF per i soggetti che hanno reddito di lavoro autonomo."),

    /**
     * Modello di Lavoro autonomo Unico - quadro RE
     */
    ISA_DIC_spese_alberghi_deduc_RPF_RE("9135", TipologiaGravitaValidationResult.SCARTO_CONFERMABILE, "In assenza di H05 il rigo H15 [##1##] del modello ISA deve essere uguale al rigo RE15 col. 3 [##2##] di REDDITI PF per i soggetti che hanno reddito di lavoro autonomo."),

    /**
     * Modello di Lavoro autonomo Unico - quadro RE
     */
    ISA_DIC_spese_rappr_deduc_RPF_RE("9136", TipologiaGravitaValidationResult.SCARTO_CONFERMABILE, "In assenza di H05 il rigo H16 [##1##] del modello ISA deve essere uguale al rigo RE16 col. 3 [##2##] di REDDITI PF per i soggetti che hanno reddito di lavoro autonomo."),

    /**
     * Modello di Lavoro autonomo Unico - quadro RE
     */
    ISA_DIC_spese_master_form_deduc_RPF_RE("9137", TipologiaGravitaValidationResult.SCARTO_CONFERMABILE, "Il rigo H17 [##1##] del modello ISA deve essere uguale al rigo RE17 col. 4 [##2##] di REDDITI PF per i soggetti che hanno reddito di lavoro autonomo."),

    /**
     * Modello di Lavoro autonomo Unico - quadro RE
     */
    ISA_DIC_minusval_pratrimoniali_RPF_RE("9138", TipologiaGravitaValidationResult.SCARTO_CONFERMABILE, "Il rigo H18 [##1##] del modello ISA deve essere uguale al rigo RE18 [##2##] di REDDITI PF per i soggetti che hanno reddito di lavoro autonomo."),

    /**
     * Modello di Lavoro autonomo Unico - quadro RE
     */
    ISA_DIC_altre_spese_docum_RPF_RE("9139", TipologiaGravitaValidationResult.SCARTO_CONFERMABILE, "Il rigo H19 campo 1 [##1##] del modello ISA deve essere uguale al rigo RE19 col. 4 + RE10A [##2##] di REDDITI PF per i soggetti che hanno reddito di lavoro autonomo."),

    /**
     * Modello di Lavoro autonomo Unico - quadro RE
     */
    ISA_DIC_altre_spese_docum_irap_RPF_RE("9140", TipologiaGravitaValidationResult.SCARTO_CONFERMABILE, "Il rigo H19 campo 2 [##1##] del modello ISA deve essere uguale al rigo RE19 col. 1 [##2##] di REDDITI PF per i soggetti che hanno reddito di lavoro autonomo."),

    /**
     * Modello di Lavoro autonomo Unico - quadro RE
     */
    ISA_DIC_altre_spese_docum_irap_dip_RPF_RE("9141", TipologiaGravitaValidationResult.SCARTO_CONFERMABILE, "Il rigo H19 campo 3 [##1##] del modello ISA deve essere uguale al rigo RE19 col. 2 [##2##] di REDDITI PF per i soggetti che hanno reddito di lavoro autonomo."),

    /**
     * Modello di Lavoro autonomo Unico - quadro RE
     */
    ISA_DIC_altre_spese_docum_imu_RPF_RE("9142", TipologiaGravitaValidationResult.SCARTO_CONFERMABILE, "Il rigo H19 campo 4 [##1##] del modello ISA deve essere uguale al rigo RE19 col. 3 [##2##] di REDDITI PF per i soggetti che hanno reddito di lavoro autonomo."),

    /**
     * Modello di Lavoro autonomo Unico - quadro RE
     */
    ISA_DIC_totale_spese_RPF_RE("9143", TipologiaGravitaValidationResult.SCARTO_CONFERMABILE, "Il rigo H20 [##1##] del modello ISA deve essere uguale al rigo RE20 [##2##] di REDDITI PF per i soggetti che hanno reddito di lavoro autonomo."),

    /**
     * Modello di Lavoro autonomo Unico - quadro RE
     */
    ISA_DIC_compensi_unico_RSP_RE("9220", TipologiaGravitaValidationResult.SCARTO_CONFERMABILE, "Il rigo H02 [##1##] del modello ISA deve essere uguale al rigo RE2 [##2##] di REDDITI SP per i soggetti che hanno reddito di lavoro autonomo."),

    /**
     * Modello di Lavoro autonomo Unico - quadro RE
     */
    ISA_DIC_altri_prov_lordi_RSP_RE("9221", TipologiaGravitaValidationResult.SCARTO_CONFERMABILE, "Il rigo H03 [##1##] del modello ISA deve essere uguale al rigo RE3 [##2##] di REDDITI SP per i soggetti che hanno reddito di lavoro autonomo."),

    /**
     * Modello di Lavoro autonomo Unico - quadro RE
     */
    ISA_DIC_plusvalenze_patr_RSP_RE("9222", TipologiaGravitaValidationResult.SCARTO_CONFERMABILE, "Il rigo H04 [##1##] del modello ISA deve essere uguale al rigo RE4 [##2##] di REDDITI SP per i soggetti che hanno reddito di lavoro autonomo."),

    /**
     * Modello di Lavoro autonomo Unico - quadro RE
     */
    ISA_DIC_compensiAdeg_unico_RSP_RE("9223", TipologiaGravitaValidationResult.SCARTO_CONFERMABILE, "Il rigo H05 [##1##] del modello ISA deve essere uguale al rigo RE5 col.1 [##2##] per i soggetti che hanno reddito di lavoro autonomo di REDDITI SP."),

    /**
     * Modello di Lavoro autonomo Unico - quadro RE
     */
    ISA_DIC_totale_comp_RSP_RE("9224", TipologiaGravitaValidationResult.SCARTO_CONFERMABILE, "Il rigo H06 [##1##] del modello ISA deve essere uguale al rigo RE6 [##2##] di REDDITI SP per i soggetti che hanno reddito di lavoro autonomo."),

    /**
     * Modello di Lavoro autonomo Unico - quadro RE
     */
    ISA_DIC_ammort_spese_beni_non_sup_RSP_RE("9225", TipologiaGravitaValidationResult.SCARTO_CONFERMABILE, "Il rigo H07 campo 1 [##1##] del modello ISA deve essere uguale al rigo RE7 col. 2 [##2##] di REDDITI SP per i soggetti che hanno reddito di lavoro autonomo."),

    /**
     * Modello di Lavoro autonomo Unico - quadro RE
     */
    ISA_DIC_ammort_spese_beni_non_sup_commi_RSP_RE("9226", TipologiaGravitaValidationResult.SCARTO_CONFERMABILE, "Il rigo H07 campo 2 [##1##] del modello ISA deve essere uguale al rigo RE7 col. 1 [##2##] di REDDITI SP per i soggetti che hanno reddito di lavoro autonomo."),

    /**
     * Modello di Lavoro autonomo Unico - quadro RE
     */
    ISA_DIC_canoni_loc_fin_mobili_RSP_RE("9227", TipologiaGravitaValidationResult.SCARTO_CONFERMABILE, "Il rigo H08 campo 1 [##1##] del modello ISA deve essere uguale al rigo RE8 col. 2 [##2##] di REDDITI SP per i soggetti che hanno reddito di lavoro autonomo."),

    /**
     * Modello di Lavoro autonomo Unico - quadro RE
     */
    ISA_DIC_canoni_loc_fin_mobili_commi_RSP_RE("9228", TipologiaGravitaValidationResult.SCARTO_CONFERMABILE, "Il rigo H08 campo 2 [##1##] del modello ISA deve essere uguale al rigo RE8 col. 1 [##2##] di REDDITI SP per i soggetti che hanno reddito di lavoro autonomo."),

    /**
     * Modello di Lavoro autonomo Unico - quadro RE
     */
    ISA_DIC_canoni_loc_non_fin_RSP_RE("9229", TipologiaGravitaValidationResult.SCARTO_CONFERMABILE, "Il rigo H09 [##1##] del modello ISA deve essere uguale al rigo RE9 [##2##] di REDDITI SP per i soggetti che hanno reddito di lavoro autonomo."),

    /**
     * Modello di Lavoro autonomo Unico - quadro RE
     */
    ISA_DIC_spese_immobili_RSP_RE("9230", TipologiaGravitaValidationResult.SCARTO_CONFERMABILE, "Il rigo H10 [##1##] del modello ISA deve essere uguale al rigo RE10 [##2##] di REDDITI SP per i soggetti che hanno reddito di lavoro autonomo."),

    /**
     * Modello di Lavoro autonomo Unico - quadro RE
     */
    ISA_DIC_spese_unico_RSP_RE("9231", TipologiaGravitaValidationResult.SCARTO_CONFERMABILE, "Il rigo H11 [##1##] del modello ISA deve essere uguale al rigo RE11 col. 3 - RE11 col. 1 - RE11 col. 2 [##2##] di REDDITI SP per i soggetti che hanno reddito di lavoro autonomo."),

    /**
     * Modello di Lavoro autonomo Unico - quadro RE
     */
    ISA_DIC_compensiTerzi_unico_RSP_RE("9232", TipologiaGravitaValidationResult.SCARTO_CONFERMABILE, "Il rigo H12 [##1##] del modello ISA deve essere uguale al rigo RE12 [##2##] di REDDITI SP per i soggetti che hanno reddito di lavoro autonomo."),

    /**
     * Modello di Lavoro autonomo Unico - quadro RE
     */
    ISA_DIC_interessi_passivi_RSP_RE("9233", TipologiaGravitaValidationResult.SCARTO_CONFERMABILE, "Il rigo H13 [##1##] del modello ISA deve essere uguale al rigo RE13 [##2##] di REDDITI SP per i soggetti che hanno reddito di lavoro autonomo."),

    /**
     * Modello di Lavoro autonomo Unico - quadro RE
     */
    ISA_DIC_consumi_RSP_RE("9234", TipologiaGravitaValidationResult.SCARTO_CONFERMABILE, "Il rigo H14 [##1##] del modello ISA deve essere uguale al rigo RE14 [##2##] di REDDITI SP per i soggetti che hanno reddito di lavoro autonomo."),

    /**
     * Modello di Lavoro autonomo Unico - quadro RE
     */
    ISA_DIC_spese_alberghi_deduc_RSP_RE("9235", TipologiaGravitaValidationResult.SCARTO_CONFERMABILE, "In assenza di H05, il rigo H15 [##1##] del modello ISA deve essere uguale al rigo RE15 col. 3 [##2##] di REDDITI SP per i soggetti che hanno reddito di lavoro autonomo."),

    /**
     * Modello di Lavoro autonomo Unico - quadro RE
     */
    ISA_DIC_spese_rappr_deduc_RSP_RE("9236", TipologiaGravitaValidationResult.SCARTO_CONFERMABILE, "In assenza di H05, il rigo H16 [##1##] del modello ISA deve essere uguale al rigo RE16 col. 3 [##2##] di REDDITI SP per i soggetti che hanno reddito di lavoro autonomo."),

    /**
     * Modello di Lavoro autonomo Unico - quadro RE
     */
    ISA_DIC_spese_master_form_deduc_RSP_RE("9237", TipologiaGravitaValidationResult.SCARTO_CONFERMABILE, "Il rigo H17 [##1##] del modello ISA deve essere uguale al rigo RE17 col. 4 [##2##] di REDDITI SP per i soggetti che hanno reddito di lavoro autonomo."),

    /**
     * Modello di Lavoro autonomo Unico - quadro RE
     */
    ISA_DIC_minusval_pratrimoniali_RSP_RE("9238", TipologiaGravitaValidationResult.SCARTO_CONFERMABILE, "Il rigo H18 [##1##] del modello ISA deve essere uguale al rigo RE18 [##2##] di REDDITI SP per i soggetti che hanno reddito di lavoro autonomo."),

    /**
     * Modello di Lavoro autonomo Unico - quadro RE
     */
    ISA_DIC_altre_spese_docum_RSP_RE("9239", TipologiaGravitaValidationResult.SCARTO_CONFERMABILE, "Il rigo H19 campo 1 [##1##] del modello ISA deve essere uguale al rigo RE19 col. 4 + RE10A [##2##] di REDDITI SP per i soggetti che hanno reddito di lavoro autonomo."),

    /**
     * Modello di Lavoro autonomo Unico - quadro RE
     */
    ISA_DIC_altre_spese_docum_irap_RSP_RE("9240", TipologiaGravitaValidationResult.SCARTO_CONFERMABILE, "Il rigo H19 campo 2 [##1##] del modello ISA deve essere uguale al rigo RE19 col. 1 [##2##] di REDDITI SP per i soggetti che hanno reddito di lavoro autonomo."),

    /**
     * Modello di Lavoro autonomo Unico - quadro RE
     */
    ISA_DIC_altre_spese_docum_irap_dip_RSP_RE("9241", TipologiaGravitaValidationResult.SCARTO_CONFERMABILE, "Il rigo H19 campo 3 [##1##] del modello ISA deve essere uguale al rigo RE19 col. 2 [##2##] di REDDITI SP per i soggetti che hanno reddito di lavoro autonomo."),

    /**
     * Modello di Lavoro autonomo Unico - quadro RE
     */
    ISA_DIC_altre_spese_docum_imu_RSP_RE("9242", TipologiaGravitaValidationResult.SCARTO_CONFERMABILE, "Il rigo H19 campo 4 [##1##] del modello ISA deve essere uguale al rigo RE19 col. 3 [##2##] di REDDITI SP per i soggetti che hanno reddito di lavoro autonomo."),

    /**
     * Modello di Lavoro autonomo Unico - quadro RE
     */
    ISA_DIC_totale_spese_RSP_RE("9243", TipologiaGravitaValidationResult.SCARTO_CONFERMABILE, "Il rigo H20 [##1##] del modello ISA deve essere uguale al rigo RE20 [##2##] di REDDITI SP per i soggetti che hanno reddito di lavoro autonomo."),

    /**
     * The 9420-9443 block is the REDDITI ENC copy of the lavoro autonomo checks. It pairs rows
     * H02-H20 with rows RE2-RE20, the same way 9120-9143 do for PF and 9220-9243 do for SP. In
     * every check family the second digit of the code names the return: 1 for PF, 2 for SP, 3 for
     * SC, 4 for ENC. A change to one of these checks usually has to be repeated in its two sibling
     * blocks.
     */
    ISA_DIC_compensi_unico_RNC_RE("9420", TipologiaGravitaValidationResult.SCARTO_CONFERMABILE, "Il rigo H02 [##1##] del modello ISA deve essere uguale al rigo RE2 [##2##] di REDDITI ENC per i soggetti che hanno reddito di lavoro autonomo."),

    /**
     * Same as 9121 and 9221 but for ENC: H03 is compared with RE3.
     */
    ISA_DIC_altri_prov_lordi_RNC_RE("9421", TipologiaGravitaValidationResult.SCARTO_CONFERMABILE, "Il rigo H03 [##1##] del modello ISA deve essere uguale al rigo RE3 [##2##] di REDDITI ENC per i soggetti che hanno reddito di lavoro autonomo."),

    /**
     * ENC version of the H04/RE4 check, following 9122 and 9222.
     */
    ISA_DIC_plusvalenze_patr_RNC_RE("9422", TipologiaGravitaValidationResult.SCARTO_CONFERMABILE, "Il rigo H04 [##1##] del modello ISA deve essere uguale al rigo RE4 [##2##] di REDDITI ENC per i soggetti che hanno reddito di lavoro autonomo."),

    /**
     * ENC version of the H05/RE5 col.1 check. The H15 and H16 checks (9435, 9436) apply only when
     * H05 is absent.
     */
    ISA_DIC_compensiAdeg_unico_RNC_RE("9423", TipologiaGravitaValidationResult.SCARTO_CONFERMABILE, "Il rigo H05 [##1##] del modello ISA deve essere uguale al rigo RE5 col.1 [##2##] di REDDITI ENC per i soggetti che hanno reddito di lavoro autonomo."),

    /**
     * ENC version of the totale compensi check, H06 against RE6.
     */
    ISA_DIC_totale_comp_RNC_RE("9424", TipologiaGravitaValidationResult.SCARTO_CONFERMABILE, "Il rigo H06 [##1##] del modello ISA deve essere uguale al rigo RE6 [##2##] di REDDITI ENC per i soggetti che hanno reddito di lavoro autonomo."),

    /**
     * H07 campo 1 pairs with RE7 col. 2, and H07 campo 2 (9426) pairs with RE7 col. 1. The columns
     * are deliberately crossed, as they are for PF and SP.
     */
    ISA_DIC_ammort_spese_beni_non_sup_RNC_RE("9425", TipologiaGravitaValidationResult.SCARTO_CONFERMABILE, "Il rigo H07 campo 1 [##1##] del modello ISA deve essere uguale al rigo RE7 col. 2 [##2##] di REDDITI ENC per i soggetti che hanno reddito di lavoro autonomo."),

    /**
     * Counterpart of 9425: H07 campo 2 against RE7 col. 1.
     */
    ISA_DIC_ammort_spese_beni_non_sup_commi_RNC_RE("9426", TipologiaGravitaValidationResult.SCARTO_CONFERMABILE, "Il rigo H07 campo 2 [##1##] del modello ISA deve essere uguale al rigo RE7 col. 1 [##2##] di REDDITI ENC per i soggetti che hanno reddito di lavoro autonomo."),

    /**
     * H08 campo 1 pairs with RE8 col. 2, crossed in the same way as the H07 pair.
     */
    ISA_DIC_canoni_loc_fin_mobili_RNC_RE("9427", TipologiaGravitaValidationResult.SCARTO_CONFERMABILE, "Il rigo H08 campo 1 [##1##] del modello ISA deve essere uguale al rigo RE8 col. 2 [##2##] di REDDITI ENC per i soggetti che hanno reddito di lavoro autonomo."),

    /**
     * Counterpart of 9427: the second H08 value against RE8 col. 1.
     */
    ISA_DIC_canoni_loc_fin_mobili_commi_RNC_RE("9428", TipologiaGravitaValidationResult.SCARTO_CONFERMABILE, "Il rigo H08 col. 2 [##1##] del modello ISA deve essere uguale al rigo RE8 col. 1 [##2##] di REDDITI ENC per i soggetti che hanno reddito di lavoro autonomo."),

    /**
     * ENC version of the H09/RE9 check.
     */
    ISA_DIC_canoni_loc_non_fin_RNC_RE("9429", TipologiaGravitaValidationResult.SCARTO_CONFERMABILE, "Il rigo H09 [##1##] del modello ISA deve essere uguale al rigo RE9 [##2##] di REDDITI ENC per i soggetti che hanno reddito di lavoro autonomo."),

    /**
     * ENC version of the H10/RE10 check.
     */
    ISA_DIC_spese_immobili_RNC_RE("9430", TipologiaGravitaValidationResult.SCARTO_CONFERMABILE, "Il rigo H10 [##1##] del modello ISA deve essere uguale al rigo RE10 [##2##] di REDDITI ENC per i soggetti che hanno reddito di lavoro autonomo."),

    /**
     * ##2## stands for a derived value, RE11 col. 3 minus col. 1 minus col. 2, not a single cell.
     * For example, with col. 3 = 5000, col. 1 = 800 and col. 2 = 200, H11 must be 4000.
     */
    ISA_DIC_spese_unico_RNC_RE("9431", TipologiaGravitaValidationResult.SCARTO_CONFERMABILE, "Il rigo H11 [##1##] del modello ISA deve essere uguale al rigo RE11 col. 3 - RE11 col. 1 - RE11 col. 2 [##2##] di REDDITI ENC per i soggetti che hanno reddito di lavoro autonomo."),

    /**
     * ENC version of the H12/RE12 check.
     */
    ISA_DIC_compensiTerzi_unico_RNC_RE("9432", TipologiaGravitaValidationResult.SCARTO_CONFERMABILE, "Il rigo H12 [##1##] del modello ISA deve essere uguale al rigo RE12 [##2##] di REDDITI ENC per i soggetti che hanno reddito di lavoro autonomo."),

    /**
     * ENC version of the H13/RE13 check.
     */
    ISA_DIC_interessi_passivi_RNC_RE("9433", TipologiaGravitaValidationResult.SCARTO_CONFERMABILE, "Il rigo H13 [##1##] del modello ISA deve essere uguale al rigo RE13 [##2##] di REDDITI ENC per i soggetti che hanno reddito di lavoro autonomo."),

    /**
     * ENC version of the H14/RE14 check.
     */
    ISA_DIC_consumi_RNC_RE("9434", TipologiaGravitaValidationResult.SCARTO_CONFERMABILE, "Il rigo H14 [##1##] del modello ISA deve essere uguale al rigo RE14 [##2##] di REDDITI ENC per i soggetti che hanno reddito di lavoro autonomo."),

    /**
     * Conditional check: H15 is compared with RE15 col. 3 only when H05 is not filled in.
     */
    ISA_DIC_spese_alberghi_deduc_RNC_RE("9435", TipologiaGravitaValidationResult.SCARTO_CONFERMABILE, "In assenza di H05, il rigo H15 [##1##] del modello ISA deve essere uguale al rigo RE15 col. 3 [##2##] di REDDITI ENC per i soggetti che hanno reddito di lavoro autonomo."),

    /**
     * Conditional check: H16 is compared with RE16 col. 3 only when H05 is not filled in.
     */
    ISA_DIC_spese_rappr_deduc_RNC_RE("9436", TipologiaGravitaValidationResult.SCARTO_CONFERMABILE, "In assenza di H05, il rigo H16 [##1##] del modello ISA deve essere uguale al rigo RE16 col. 3 [##2##] di REDDITI ENC per i soggetti che hanno reddito di lavoro autonomo."),

    /**
     * H17 is compared with column 4 of RE17, not with the whole row.
     */
    ISA_DIC_spese_master_form_deduc_RNC_RE("9437", TipologiaGravitaValidationResult.SCARTO_CONFERMABILE, "Il rigo H17 [##1##] del modello ISA deve essere uguale al rigo RE17 col. 4 [##2##] di REDDITI ENC per i soggetti che hanno reddito di lavoro autonomo."),

    /**
     * ENC version of the H18/RE18 check.
     */
    ISA_DIC_minusval_pratrimoniali_RNC_RE("9438", TipologiaGravitaValidationResult.SCARTO_CONFERMABILE, "Il rigo H18 [##1##] del modello ISA deve essere uguale al rigo RE18 [##2##] di REDDITI ENC per i soggetti che hanno reddito di lavoro autonomo."),

    /**
     * ##2## stands for a sum of two cells, RE19 col. 4 plus RE10A. For example, 300 in RE19 col. 4
     * and 50 in RE10A require H19 campo 1 to be 350.
     */
    ISA_DIC_altre_spese_docum_RNC_RE("9439", TipologiaGravitaValidationResult.SCARTO_CONFERMABILE, "Il rigo H19 campo 1 [##1##] del modello ISA deve essere uguale al rigo RE19 col. 4 + RE10A [##2##] di REDDITI ENC per i soggetti che hanno reddito di lavoro autonomo."),

    /**
     * H19 campi 2, 3 and 4 (9440-9442) map to RE19 columns 1, 2 and 3, one column lower than the
     * campo number.
     */
    ISA_DIC_altre_spese_docum_irap_RNC_RE("9440", TipologiaGravitaValidationResult.SCARTO_CONFERMABILE, "Il rigo H19 campo 2 [##1##] del modello ISA deve essere uguale al rigo RE19 col. 1 [##2##] di REDDITI ENC per i soggetti che hanno reddito di lavoro autonomo."),

    /**
     * H19 campo 3 against RE19 col. 2, following the offset described for 9440.
     */
    ISA_DIC_altre_spese_docum_irap_dip_RNC_RE("9441", TipologiaGravitaValidationResult.SCARTO_CONFERMABILE, "Il rigo H19 campo 3 [##1##] del modello ISA deve essere uguale al rigo RE19 col. 2 [##2##] di REDDITI ENC per i soggetti che hanno reddito di lavoro autonomo."),

    /**
     * H19 campo 4 against RE19 col. 3, following the same offset.
     */
    ISA_DIC_altre_spese_docum_imu_RNC_RE("9442", TipologiaGravitaValidationResult.SCARTO_CONFERMABILE, "Il rigo H19 campo 4 [##1##] del modello ISA deve essere uguale al rigo RE19 col. 3 [##2##] di REDDITI ENC per i soggetti che hanno reddito di lavoro autonomo."),

    /**
     * The comma before the semicolon is legal Java. New constants can go after this one as long as
     * the semicolon stays after the last constant, because the constant list has to end before the
     * static constant and the fields below. Declaration order is not code order (for example 9118
     * comes before 9117), so anything relying on ordinal() or values() order does not follow the
     * codes.
     */
    ISA_DIC_totale_spese_RNC_RE("9443", TipologiaGravitaValidationResult.SCARTO_CONFERMABILE, "Il rigo H20 [##1##] del modello ISA deve essere uguale al rigo RE20 [##2##] di REDDITI ENC per i soggetti che hanno reddito di lavoro autonomo."),;

    /* costante inserita per ricondurre tutti i controlli sulla verifica di uguaglianza tra dichiarato e calcolato al medesimo testo */
    private static final String MESSAGGIO_CONTROLLO_DICHIARATO_CALCOLATO_DIVERSO = "Codice campo telematico ##1## - Valore dichiarato: ##2##, calcolato: ##3##";


    /**
     * Four-digit control code from the validation specification, kept as a String, so it must be
     * compared with equals and not numerically. Each code appears only once in the current list,
     * but the compiler does not enforce this, so a copied constant with an unchanged code would
     * still compile.
     */
    private String codice;
    /**
     * Message template with placeholders ##1##, ##2##, ##3##. The number of placeholders varies:
     * none for 8000 and 8001, one for 8021, two for most coherence checks and three for 8051/8052.
     * Whatever fills them has to supply as many values as the chosen constant expects.
     */
    private String messaggio;
    /**
     * Severity of the result: SCARTO, SCARTO_CONFERMABILE or ANOMALIA. It is fixed per constant,
     * so two constants that share a message can still differ only in severity, as 8051 (ANOMALIA)
     * and 8052 (SCARTO_CONFERMABILE) do.
     */
    private TipologiaGravitaValidationResult gravita;

    /**
     * The parameter order is codice, gravita, messaggio, which differs from the order the fields
     * are declared in. Constants 8051 and 8052 pass
     * MESSAGGIO_CONTROLLO_DICHIARATO_CALCOLATO_DIVERSO, which is declared after them. This works
     * because it is a static final String initialised with a literal, so the compiler inlines it
     * and it is not null when the constants are built. The qualified name also avoids the illegal
     * forward reference error. If that constant stopped being a compile-time constant, those two
     * constants would get null.
     */
    private CodiceErroreValidazione(final String codice, final TipologiaGravitaValidationResult gravita, final String messaggio) {
        // These fields are set only here and never reassigned in this enum. That matters because
        // each constant is a single shared instance used by every validation run.
        this.codice = codice;
        this.gravita = gravita;
        this.messaggio = messaggio;
    }

    /**
     * Returns the specification code, for example "9420" for ISA_DIC_compensi_unico_RNC_RE.
     */
    public String getCodice() {
        return codice;
    }
    /**
     * Returns the raw template with its ##n## markers still in place. For example, 9420 filled
     * with 1500 for ##1## and 1200 for ##2## reads "Il rigo H02 [1500] ... al rigo RE2 [1200] di
     * REDDITI ENC ...".
     */
    public String getMessaggio() {
        return messaggio;
    }
    /**
     * Returns the severity fixed by the constructor. It never depends on the data being validated.
     */
    public TipologiaGravitaValidationResult getGravita() {
        return gravita;
    }
}
