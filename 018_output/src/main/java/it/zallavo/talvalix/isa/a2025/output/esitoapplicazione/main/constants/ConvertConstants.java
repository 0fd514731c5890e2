package it.zallavo.talvalix.isa.a2025.output.esitoapplicazione.main.constants;

/**
 * Le costanti di utilita' per l'estrazione dei dati dall'oggetto di configurazione
 */
public interface ConvertConstants {

    /**
     * Il suffisso per i nomi degli indicatori
     */
    public static final String SUFFISSO_NOME_INDICATORE = "01";
    
    /**
     * Il prefisso per tutti gli indicatori di non inerenza
     */
    public static final String PREFISSO_INDICATORI_NON_INERENZA = "III00";
    
    /**
     * Un prefisso alternativo per gli indicatori di non inerenza
     */
    public static final String PREFISSO_INDICATORI_NON_INERENZA_2 = "III0";

    /**
     * La costante associata ad un indicatore con punteggio e probabilita' a null
     */
    public final static String VALORE_NON_CACOLATO = "Non calcolato";
    
}
