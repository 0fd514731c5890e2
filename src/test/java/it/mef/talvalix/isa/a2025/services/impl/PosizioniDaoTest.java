package it.mef.talvalix.isa.a2025.services.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Date;

import org.junit.BeforeClass;
import org.junit.Test;

import it.mef.talvalix.isa.a2025.beans.PosizioniBean;
import it.mef.talvalix.isa.a2025.beans.cpb.revoca.PosizioniRevocaCpbBean;
import it.mef.talvalix.isa.a2025.dao.client.DaoManager;
import it.mef.talvalix.isa.a2025.dao.client.PosizioniDao;
import it.mef.talvalix.isa.a2025.dao.cpb.revoca.client.PosizioniRevocaCpbDao;
import it.mef.talvalix.isa.a2025.dao.enums.DaoImplementationsEnum;
import it.mef.talvalix.isa.a2025.dao.factory.DaoFactory;

/**
 * The pos database, created in a folder under target, through the DAOs as the services get them.
 */
public class PosizioniDaoTest {

	private static PosizioniDao posizioni;
	private static PosizioniRevocaCpbDao revoche;

	@BeforeClass
	public static void apriDb() throws Exception {
		String root = Files.createTempDirectory(Paths.get("target"), "pos").toString();
		DaoManager daoManager = new UserAbstractPosService(new UserPosDbEntityManagerConfiguration(root)).getDaoManager();
		posizioni = (PosizioniDao) DaoFactory.getDao(PosizioniDao.class, DaoImplementationsEnum.JPA, daoManager);
		revoche = (PosizioniRevocaCpbDao) DaoFactory.getDao(PosizioniRevocaCpbDao.class, DaoImplementationsEnum.JPA, daoManager);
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

	private static PosizioniRevocaCpbBean revoca(String cf, Integer numero) {
		PosizioniRevocaCpbBean p = new PosizioniRevocaCpbBean();
		p.setCodiceFiscale(cf);
		p.setTipoReddito("2");
		p.setCodiceAttivita("999901");
		p.setCodiceIsa("ZG99U");
		p.setNumeroDocumento(numero);
		p.setDataModifica(new Date());
		p.setJsonPosizioneRevoca("{\"revoca\":1}".getBytes());
		return p;
	}

	@Test
	public void posizioneSalvataERiletta() {
		posizioni.save(posizione("RSSMRA80A01H501U", 1, null));
		PosizioniBean letta = posizioni.findByChiave(posizione("RSSMRA80A01H501U", 1, null));
		assertEquals("{\"numeroDocumento\":1}", new String(letta.getJsonPosizione()));
		assertNull(posizioni.findByChiave(posizione("RSSMRA80A01H501U", 2, null)));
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

	@Test
	public void prossimoNumeroDocumento() {
		assertEquals(1, posizioni.getNextNumeroDocumento(posizione("TSTDAO00A01H501X", 0, null)));
		posizioni.save(posizione("TSTDAO00A01H501X", 1, false));
		assertEquals(2, posizioni.getNextNumeroDocumento(posizione("TSTDAO00A01H501X", 0, null)));
	}

	@Test
	public void posizioneEliminataConLaSuaAccettazioneCpb() {
		posizioni.save(posizione("VRDGPP75C03C034Y", 1, true));
		posizioni.deletePosizione(posizione("VRDGPP75C03C034Y", 1, null));
		assertNull(posizioni.findByChiave(posizione("VRDGPP75C03C034Y", 1, null)));
		assertEquals(1, posizioni.getNextNumeroDocumento(posizione("VRDGPP75C03C034Y", 0, null)));
	}

	@Test
	public void revocaSalvataRilettaECercata() {
		revoche.save(revoca("RSSMRA80A01H501U", 1));
		assertEquals("{\"revoca\":1}", new String(revoche.findByChiave(revoca("RSSMRA80A01H501U", 1)).getJsonPosizioneRevoca()));
		assertEquals(1, revoche.searchPosizioni(revoca("RSSMRA", null)).size());
		assertEquals(2, revoche.getNextNumeroDocumento(revoca("RSSMRA80A01H501U", null)));
	}

	@Test
	public void revocaEliminata() {
		revoche.save(revoca("TSTDAO00A01H501X", 1));
		revoche.deletePosizione(revoca("TSTDAO00A01H501X", 1));
		assertNull(revoche.findByChiave(revoca("TSTDAO00A01H501X", 1)));
	}
}
