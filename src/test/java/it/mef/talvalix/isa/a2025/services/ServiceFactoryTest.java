package it.mef.talvalix.isa.a2025.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class ServiceFactoryTest {

	@Test
	public void unaSolaIstanzaPerServizio() throws Exception {
		ModelliIsaService modelliIsa = (ModelliIsaService) ServiceFactory.getServiceManaged(ModelliIsaService.class);
		assertSame(modelliIsa, ServiceFactory.getServiceManaged(ModelliIsaService.class));

		ProvincieService provincie = (ProvincieService) ServiceFactory.getServiceManaged(ProvincieService.class);
		assertEquals("Frosinone", provincie.findByCodice("060").getNome());
	}
}
