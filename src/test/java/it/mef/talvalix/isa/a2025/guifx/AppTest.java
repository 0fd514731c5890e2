package it.mef.talvalix.isa.a2025.guifx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.FutureTask;

import org.junit.Assume;
import org.junit.Test;

import it.mef.talvalix.isa.a2025.services.PosizioniService;
import it.mef.talvalix.isa.a2025.services.ServiceFactory;
import it.mef.talvalix.isa.a2025.services.cpb.revoca.PosizioniRevocaCpbService;
import it.mef.talvalix.isa.a2025.services.impl.UserPosDbEntityManagerConfiguration;
import javafx.application.Application;
import javafx.application.Platform;
import javafx.scene.web.WebView;
import javafx.stage.Window;

/**
 * Starts the GUI on a display (xvfb-run in .ci/run), waits for the page and the objects App
 * publishes on it, then drives the page's script: subject, new position of the sample, esito.
 */
public class AppTest {

	private static final String OGGETTI = "['restQuadri', 'restModelli', 'restComuniProvincie', 'restPosizioni', 'restStampa',"
			+ " 'restTrasferimenti', 'restControlli', 'restHelp', 'restTrasferimentiCpbSoloQuadro', 'restQuadriRevocaCPB',"
			+ " 'restPosizioniRevocaCPB', 'restTrasferimentiRevocaCPB', 'restStampaCPB', 'consoleLogJavaBridge']";

	@Test(timeout = 120000)
	public void paginaEOggettiPubblicati() throws Exception {
		Assume.assumeTrue("no display", System.getenv("DISPLAY") != null);
		// the positions database under target, before App asks the factory for it
		UserPosDbEntityManagerConfiguration db = new UserPosDbEntityManagerConfiguration(
				Files.createTempDirectory(Paths.get("target"), "pos").toString());
		ServiceFactory.getServiceManaged(PosizioniService.class, db);
		ServiceFactory.getServiceManaged(PosizioniRevocaCpbService.class, db);
		Thread avvio = new Thread(() -> Application.launch(App.class));
		avvio.setDaemon(true);
		avvio.start();

		assertEquals("", attendi("window.restModelli ? " + OGGETTI + ".filter(function (n) { return typeof window[n] != 'object'; }).join() : null"));
		assertEquals("installer", attendi("angular.element(document.body).controller().info.Modalita"));
		assertEquals("ZG99U true", attendi("var vm = angular.element(document.body).controller();"
				+ " vm.md = 2; vm.caricaCodiciAttivita(); vm.ca = '999901'; vm.cf = 'RSSMRA80A01H501U'; vm.verifica(); vm.nuova();"
				+ " vm.dich.F0100101 = '60000'; vm.dich.F0100201 = '40000'; vm.dich.F0100301 = '20000'; vm.calcola();"
				+ " angular.element(document.body).scope().$apply(); vm.isa + ' ' + (vm.dich.numeroDocumento > 0)"));
		String esito = (String) attendi("ESITO == 'L' ? null : ESITO");
		// the index of the sample impresa figures is 9
		assertTrue(esito, esito.contains("\"posizioneOK\":\"OK\"") && esito.contains("\"punteggioString\":\"9,00\""));
	}

	/**
	 * Runs the script on the page until it gives a value.
	 */
	private static Object attendi(String script) throws Exception {
		while (true) {
			FutureTask<Object> task = new FutureTask<Object>(() -> {
				for (Window window : Window.getWindows()) {
					return ((WebView) window.getScene().getRoot()).getEngine().executeScript(script);
				}
				return null;
			});
			try {
				Platform.runLater(task);
				Object valore = task.get();
				if (valore != null && !"undefined".equals(valore)) {
					return valore;
				}
			} catch (IllegalStateException e) {
				// the toolkit is not up yet
			}
			Thread.sleep(200);
		}
	}
}
