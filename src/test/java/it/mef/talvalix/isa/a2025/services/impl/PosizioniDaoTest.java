package it.mef.talvalix.isa.a2025.services.impl;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Date;

import org.junit.BeforeClass;
import org.junit.Test;

import it.mef.talvalix.isa.a2025.beans.PosizioniBean;
import it.mef.talvalix.isa.a2025.dao.client.DaoManager;
import it.mef.talvalix.isa.a2025.dao.client.PosizioniDao;
import it.mef.talvalix.isa.a2025.dao.enums.DaoImplementationsEnum;
import it.mef.talvalix.isa.a2025.dao.factory.DaoFactory;

/**
 * The pos database, created in a folder under target, through the DAOs as the services get them.
 */
public class PosizioniDaoTest {

	private static PosizioniDao posizioni;

	@BeforeClass
	public static void apriDb() throws Exception {
		String root = Files.createTempDirectory(Paths.get("target"), "pos").toString();
		DaoManager daoManager = new UserAbstractPosService(new UserPosDbEntityManagerConfiguration(root)).getDaoManager();
		posizioni = (PosizioniDao) DaoFactory.getDao(PosizioniDao.class, DaoImplementationsEnum.JPA, daoManager);
	}

	private static PosizioniBean posizione(String cf, int numero, Boolean cpb) {
		PosizioniBean p = new PosizioniBean();
		p.setCodiceFiscale(cf);
		p.setTipoReddito("1");
		p.setCodiceAttivita("999901");
		p.setCodiceIsa("ZG99U");
		p.setNumeroDocumento(numero);
		p.setDataModifica(new Date());
		p.setJsonPosizione(("{\"numeroDocumento\":" + numero + "}").getBytes());
		p.setAccettazionePropostaCPB(cpb);
		return p;
	}

	@Test
	public void ricercaFiltraSullAccettazioneCpb() {
		posizioni.save(posizione("12345678903", 1, null));
		posizioni.save(posizione("12345678903", 2, true));
		PosizioniBean chiave = new PosizioniBean();
		chiave.setCodiceFiscale("1234567");
		assertEquals(2, posizioni.searchPosizioni(chiave).size());
		chiave.setAccettazionePropostaCPB(true);
		assertEquals(Integer.valueOf(2), posizioni.searchPosizioni(chiave).get(0).getNumeroDocumento());
		assertEquals(1, posizioni.searchPosizioni(chiave).size());
	}
}
