package it.mef.talvalix.isa.a2025.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

import it.mef.talvalix.isa.a2025.beans.EsitoCheckCongruenzaBean;

public class ServiceFactoryTest {

	@Test
	public void serviziDeiModelliEDelleProvincie() throws Exception {
		ModelliIsaService modelliIsa = (ModelliIsaService) ServiceFactory.getServiceManaged(ModelliIsaService.class);
		assertSame(modelliIsa, ServiceFactory.getServiceManaged(ModelliIsaService.class));

		EsitoCheckCongruenzaBean esito = modelliIsa.checkCongruenza("2", "999901", "RSSMRA80A01H501U");
		assertEquals("OK", esito.getEsito());
		assertEquals("ZG99U", esito.getCodiceIsa());
		assertEquals("COD_ATT_ESCLUSO", modelliIsa.checkCongruenza("2", "999902", "RSSMRA80A01H501U").getEsito());

		ProvincieService provincie = (ProvincieService) ServiceFactory.getServiceManaged(ProvincieService.class);
		assertEquals("Frosinone", provincie.findByCodice("060").getNome());
		RegioniService regioni = (RegioniService) ServiceFactory.getServiceManaged(RegioniService.class);
		assertEquals("Lazio", regioni.getLista("nome").get(0).getNome());
	}
}
