/*
 * Sorts ValoriAmmissibiliBean by the integer value of their codes, so "9" comes before "10"
 * instead of after it.
 */
package it.mef.talvalix.isa.a2025.services.utility;

import it.mef.talvalix.isa.a2025.beans.ValoriAmmissibiliBean;

import java.util.Comparator;
import java.util.logging.Logger;

public class ValoriAmmissibiliBeanComaprator implements Comparator<ValoriAmmissibiliBean> {

    private static final Logger LOGGER = Logger.getLogger(ValoriAmmissibiliBeanComaprator.class.getName());

    @Override
    public int compare(ValoriAmmissibiliBean o1, ValoriAmmissibiliBean o2) {
        try {
            // A code that is null or not an integer is logged, and the pair then compares as
            // equal.
            int indice1 = Integer.parseInt(o1.getCodice());
            int indice2 = Integer.parseInt(o2.getCodice());
            if (indice1 > indice2) {
                return 1;
            }

            if (indice1 < indice2) {
                return -1;
            }
        } catch (Exception e) {
            LOGGER.severe("Errore nel sorting dei valorri ammissibili combo");
        }

        return 0;
    }
}
