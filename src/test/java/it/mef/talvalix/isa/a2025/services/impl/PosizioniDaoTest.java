/*
 * Saves two positions for one fiscal code through the JPA PosizioniDao that DaoFactory builds on a
 * pos database in a new folder under target. It then searches with a key bean: first with only a
 * fiscal code prefix set, then also with CPB acceptance set to true.
 */
package it.mef.talvalix.isa.a2025.services.impl;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Date;

import org.junit.Test;

import it.mef.talvalix.isa.a2025.beans.PosizioniBean;
import it.mef.talvalix.isa.a2025.dao.client.PosizioniDao;
import it.mef.talvalix.isa.a2025.dao.enums.DaoImplementationsEnum;
import it.mef.talvalix.isa.a2025.dao.factory.DaoFactory;

/**
 * The pos database, created in a folder under target, through the DAOs as the services get them.
 */
public class PosizioniDaoTest {

	/**
	 * The cpb argument may be null, which leaves the acceptance unset on the saved position.
	 */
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
	public void ricercaFiltraSullAccettazioneCpb() throws Exception {
		String root = Files.createTempDirectory(Paths.get("target"), "pos").toString();
		// The DAO manager comes from UserAbstractPosService over a configuration rooted in the
		// temp folder, so every run starts with an empty database.
		PosizioniDao posizioni = (PosizioniDao) DaoFactory.getDao(PosizioniDao.class, DaoImplementationsEnum.JPA,
				new UserAbstractPosService(new UserPosDbEntityManagerConfiguration(root)).getDaoManager());
		posizioni.save(posizione("DAOCPB80A01H501X", 1, null));
		posizioni.save(posizione("DAOCPB80A01H501X", 2, true));
		// the fiscal code is searched by its beginning
		PosizioniBean chiave = new PosizioniBean();
		chiave.setCodiceFiscale("DAOCPB");
		// With acceptance left null, no filter is applied on it, so both positions match.
		assertEquals(2, posizioni.searchPosizioni(chiave).size());
		chiave.setAccettazionePropostaCPB(true);
		// With acceptance set to true, the position saved with null does not match, leaving only
		// number 2.
		assertEquals(1, posizioni.searchPosizioni(chiave).size());
		assertEquals(Integer.valueOf(2), posizioni.searchPosizioni(chiave).get(0).getNumeroDocumento());
	}
}
