package it.mef.talvalix.isa.a2025.services.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import it.mef.talvalix.isa.a2025.beans.ComuniBean;
import it.mef.talvalix.isa.a2025.beans.ModelliDichiarazioniBean;
import it.mef.talvalix.isa.a2025.beans.ModelliIsaBean;
import it.mef.talvalix.isa.a2025.beans.ProvincieBean;
import it.mef.talvalix.isa.a2025.beans.RegioniBean;
import it.mef.talvalix.isa.a2025.beans.ValoriAmmissibiliBean;
import it.mef.talvalix.isa.a2025.dao.client.ComuniDao;
import it.mef.talvalix.isa.a2025.dao.client.DaoManager;
import it.mef.talvalix.isa.a2025.dao.client.ModelliDichiarazioniDao;
import it.mef.talvalix.isa.a2025.dao.client.ModelliIsaDao;
import it.mef.talvalix.isa.a2025.dao.client.ProvincieDao;
import it.mef.talvalix.isa.a2025.dao.client.RegioniDao;
import it.mef.talvalix.isa.a2025.dao.client.ValoriAmmissibiliDao;
import it.mef.talvalix.isa.a2025.dao.enums.DaoImplementationsEnum;
import it.mef.talvalix.isa.a2025.dao.factory.DaoFactory;

/**
 * The res database built during the build, opened read-only from the classpath as the services do.
 */
public class ResDbTest {

	private static DaoManager daoManager;

	@BeforeClass
	public static void apriDb() throws Exception {
		daoManager = new UserAbstractResService().getDaoManager();
	}

	private static Object dao(Class<?> classe) throws Exception {
		return DaoFactory.getDao(classe, DaoImplementationsEnum.JPA, daoManager);
	}

	@Test
	public void comunePerCodiceCatastale() throws Exception {
		ComuniBean comune = ((ComuniDao) dao(ComuniDao.class)).findByCodCatastale("H501");
		assertEquals("Roma", comune.getNome());
		assertEquals("058", comune.getCodiceProvincia());
	}

	@Test
	public void provinciaConIComuni() throws Exception {
		ProvincieBean provincia = ((ProvincieDao) dao(ProvincieDao.class)).findByCodiceFull("060");
		assertEquals("Frosinone", provincia.getNome());
		assertEquals(2, provincia.getListaComuni().size());
		assertEquals("060", provincia.getListaComuni().get(0).getCodiceProvincia());
	}

	@Test
	public void regioniPerNome() throws Exception {
		List<RegioniBean> regioni = ((RegioniDao) dao(RegioniDao.class)).getLista("nome");
		assertEquals("Lazio", regioni.get(0).getNome());
		assertEquals(3, regioni.size());
	}

	@Test
	public void modelliIsaDelCodiceAttivitaPerModelloDichiarazione() throws Exception {
		List<ModelliIsaBean> modelli = ((ModelliIsaDao) dao(ModelliIsaDao.class)).findByCodiciAttivitaModDich("1", "999901");
		assertEquals(1, modelli.size());
		assertEquals("ZG99U", modelli.get(0).getCodiceIsa());
		assertEquals("2", modelli.get(0).getTipoReddito());
		assertTrue(modelli.get(0).getDoppioReddito());
	}

	@Test
	public void modelloDichiarazionePrevistoPerIlSoggetto() throws Exception {
		ModelliDichiarazioniDao modelli = (ModelliDichiarazioniDao) dao(ModelliDichiarazioniDao.class);
		ModelliDichiarazioniBean autonomoSocieta = new ModelliDichiarazioniBean();
		autonomoSocieta.setIDModDich(1);
		autonomoSocieta.setPersonaFisica(0);
		assertFalse(modelli.isModelloPresente(autonomoSocieta));
		autonomoSocieta.setIDModDich(4);
		assertTrue(modelli.isModelloPresente(autonomoSocieta));
	}

	@Test
	public void listaDiValoriAmmissibili() throws Exception {
		List<ValoriAmmissibiliBean> valori = ((ValoriAmmissibiliDao) dao(ValoriAmmissibiliDao.class))
				.findValoriAmmissibiliByCodice("ZG99U", "LISTA_A0100501");
		assertEquals(2, valori.size());
		assertEquals("1 - Prevalente", valori.get(0).getDescrizione());
	}
}
