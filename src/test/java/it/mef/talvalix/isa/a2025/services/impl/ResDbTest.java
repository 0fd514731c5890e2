/*
 * Opens the res database through UserAbstractResService and reads, through the JPA
 * ValoriAmmissibiliDao, the list of allowed values LISTA_A0100501 for model ZG99U.
 */
package it.mef.talvalix.isa.a2025.services.impl;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Test;

import it.mef.talvalix.isa.a2025.beans.ValoriAmmissibiliBean;
import it.mef.talvalix.isa.a2025.dao.client.ValoriAmmissibiliDao;
import it.mef.talvalix.isa.a2025.dao.enums.DaoImplementationsEnum;
import it.mef.talvalix.isa.a2025.dao.factory.DaoFactory;

/**
 * The res database built during the build, opened read-only from the classpath as the services do.
 */
public class ResDbTest {

	@Test
	public void listaDiValoriAmmissibili() throws Exception {
		ValoriAmmissibiliDao dao = (ValoriAmmissibiliDao) DaoFactory.getDao(ValoriAmmissibiliDao.class, DaoImplementationsEnum.JPA,
				new UserAbstractResService().getDaoManager());
		// The lookup takes the model code and the list code. Its order matters, because the
		// description of the first entry is checked.
		List<ValoriAmmissibiliBean> valori = dao.findValoriAmmissibiliByCodice("ZG99U", "LISTA_A0100501");
		assertEquals(2, valori.size());
		assertEquals("1 - Prevalente", valori.get(0).getDescrizione());
	}
}
