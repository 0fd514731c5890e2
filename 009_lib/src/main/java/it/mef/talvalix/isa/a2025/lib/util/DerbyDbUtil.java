package it.mef.talvalix.isa.a2025.lib.util;

import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Classe di utilità per la gestione del DB.
 *
 */
public class DerbyDbUtil {
    
    /**
     * Metodo per l'arresto del db.
     */
    public void dbShutdown() {
        dbShutdown(null, null);
    }
    
    /**
     * Metodo per l'arresto del db.
     * @param pLogger   logger per tenere traccia dell'arresto.
     * @param pLevel    livello di default.
     */
    public void dbShutdown(Logger pLogger, Level pLevel) {
        // With no database name in the URL, Derby shuts down the whole embedded engine, not a
        // single database.
        String secDbName = "jdbc:derby:;shutdown=true";
        
        try{
        	// A successful shutdown does not return normally: Derby reports it by throwing
        	// SQLException.
        	DriverManager.getConnection(secDbName);
        } catch (SQLException e) {
            String sqlState = e.getSQLState();
            int sqlCode = e.getErrorCode();
            
            // XJ015 with code 50000 is the state Derby uses for a normal full-engine shutdown. Any
            // other state is logged as possibly irregular but is not rethrown.
            if ("XJ015".equals(sqlState) && sqlCode == 50000) {
                String msg = "Shutdown del db regolare.";
                // With a logger, the same pLevel is used for both outcomes. dbShutdown() with no
                // arguments prints to the console instead.
                if (pLogger != null)
                    pLogger.log(pLevel, msg);
                else
                    System.out.println(msg);
            } else {
                String msg = "Possibile shutdown del db irregolare; stato = " + sqlState + ", codice = " + sqlCode;
                if (pLogger != null)
                    pLogger.log(pLevel, msg);
                else
                    System.err.println(msg);
            }
        }
    }

}
