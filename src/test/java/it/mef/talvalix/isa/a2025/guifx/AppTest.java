package it.mef.talvalix.isa.a2025.guifx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.concurrent.FutureTask;
import java.util.stream.Stream;

import org.junit.Assume;
import org.junit.BeforeClass;
import org.junit.Test;

import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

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
 * publishes on it, then drives the page's script: subject, new position of the sample, esito, and
 * the files and prints through the save dialog, which xdotool answers.
 */
public class AppTest {

	/**
	 * The check below returns the names that are not yet objects on the window, so a failure lists
	 * exactly what is missing.
	 */
	private static final String OGGETTI = "['restQuadri', 'restModelli', 'restComuniProvincie', 'restPosizioni', 'restStampa',"
			+ " 'restTrasferimenti', 'restControlli', 'restHelp', 'restTrasferimentiCpbSoloQuadro', 'restQuadriRevocaCPB',"
			+ " 'restPosizioniRevocaCPB', 'restTrasferimentiRevocaCPB', 'restStampaCPB', 'consoleLogJavaBridge']";

	/** The page's steps for a new position of the sample impresa declaration. */
	private static final String NUOVA = soggetto("RSSMRA80A01H501U") + " vm.nuova();"
			+ " vm.dich.F0100101 = '60000'; vm.dich.F0100201 = '40000'; vm.dich.F0100301 = '20000';";

	/** The quadro P of the sample: requisites present, the proposal accepted. */
	private static final String PROPOSTA = " angular.extend(vm.dich, { P0000001: 'ZG99U', P0000002: '999901', P0000003: 1, P0100101: 1,"
			+ " P0100201: 1, P0101001: 1 });";

	/** The page's steps for a new revoca CPB of the sample's proposal. */
	private static final String REVOCA = " vm.nuovaRevoca(); angular.extend(vm.dich, { P0000001: 'ZG99U', P0000002: '999901', P0000003: 1 });";

	/** xdotool, on the PATH, answers the save dialogs. */
	private static final boolean XDOTOOL = Arrays.stream(System.getenv("PATH").split(File.pathSeparator))
			.anyMatch(cartella -> new File(cartella, "xdotool").canExecute());

	@BeforeClass
	public static void avvia() throws Exception {
		// Without a display every test in the class is skipped, not failed.
		Assume.assumeTrue("no display", System.getenv("DISPLAY") != null);
		// the positions database under target, before App asks the factory for it
		UserPosDbEntityManagerConfiguration db = new UserPosDbEntityManagerConfiguration(
				Files.createTempDirectory(Paths.get("target"), "pos").toString());
		ServiceFactory.getServiceManaged(PosizioniService.class, db);
		ServiceFactory.getServiceManaged(PosizioniRevocaCpbService.class, db);
		// Application.launch blocks until the app exits, so it runs on its own thread. The thread
		// is a daemon so the JVM can end without closing the window.
		Thread avvio = new Thread(() -> Application.launch(App.class));
		avvio.setDaemon(true);
		avvio.start();
	}

	@Test(timeout = 120000)
	public void paginaEOggettiPubblicati() throws Exception {
		// Stays null until restModelli appears, which keeps attendi polling; an empty string means
		// every name is an object.
		assertEquals("", attendi("window.restModelli ? " + OGGETTI + ".filter(function (n) { return typeof window[n] != 'object'; }).join() : null"));
		// attendi reruns the whole script while it yields null, so this returns a string and runs
		// only once.
		assertEquals("ZG99U true", attendi(NUOVA + " vm.calcola(); angular.element(document.body).scope().$apply();"
				+ " vm.isa + ' ' + (vm.dich.numeroDocumento > 0)"));
		// Keeps polling while ESITO still equals 'L'.
		String esito = (String) attendi("ESITO == 'L' ? null : ESITO");
		// the index of the sample impresa figures is 9
		assertTrue(esito, esito.contains("\"posizioneOK\":\"OK\"") && esito.contains("\"punteggioString\":\"9,00\""));
	}

	@Test(timeout = 120000)
	public void fileTelematicoDallaPagina() throws Exception {
		// The dialog file is prepared and xdotool is started before the action, because xdotool
		// waits for the dialog window to appear.
		File file = dialogo("trasferito.txt");
		Process risposta = rispondi(file);
		// Only the new position is selected, by document number, so the file holds just that one.
		assertEquals("OK", attendi(NUOVA + " vm.salva(); vm.posizioni.forEach(function (p) { p.sel = p.numeroDocumento == vm.dich.numeroDocumento; });"
				+ " vm.trasferisci(); vm.messaggio"));
		// Waits for xdotool to finish before the file is read.
		risposta.waitFor();
		String tracciato = new String(Files.readAllBytes(file.toPath()));
		assertTrue(tracciato, tracciato.startsWith("PRSSMRA80A01H501U") && tracciato.contains("F0100101000000000000060000")
				&& tracciato.contains("IFU00101000000000000000003"));
	}

	@Test(timeout = 120000)
	public void stampaDallaPaginaConLaPropostaCpb() throws Exception {
		File file = dialogo("stampa.pdf");
		Process risposta = rispondi(file);
		assertEquals("OK: Stampa eseguita, il file pdf è stato creato nella cartella indicata.", attendi(NUOVA + PROPOSTA
				+ " vm.stampa(); vm.messaggio"));
		risposta.waitFor();
		// the window still answers once the PDF is handed to the viewer
		assertEquals(15300.0, ((Number) attendi("angular.element(document.body).controller().dich.P0100701")).doubleValue(), 0);
		PdfReader reader = new PdfReader(file.getPath());
		String testo = new PdfTextExtractor(reader).getTextFromPage(1);
		// (?s) lets .* cross lines; amounts are printed with a point as the thousands separator.
		assertTrue(testo, testo.matches("(?s).*P06 Reddito proposto[^\\n]* 15\\.000\\n.*P07 [^\\n]* 15\\.300\\n.*"));
	}

	@Test(timeout = 120000)
	public void informazioniDallaPagina() throws Exception {
		String atteso = String.format("Versione: 1.0.0\nData: 01/04/2025\nJava: %s %s\nSistema: %s %s %s\nHome: %s\nCartella: %s\nModalita: installer",
				Stream.of("java.version", "java.vendor", "os.name", "os.version", "os.arch", "user.home", "user.dir").map(System::getProperty).toArray());
		// "|| null" turns an empty join into null, so polling waits until the details are
		// rendered.
		assertEquals(atteso, attendi("Array.prototype.map.call(document.querySelectorAll('details div'), function (d) { return d.textContent; })"
				+ ".join('\\n') || null"));
	}

	@Test(timeout = 120000)
	public void fileCpbSoloQuadroPDallaPagina() throws Exception {
		File file = dialogo("trasferito_cpb.txt");
		Process risposta = rispondi(file);
		assertEquals("OK", attendi(soggetto("CPBMRA80A01H501C") + " vm.nuova();" + PROPOSTA + " vm.salva(); vm.trasferisciCpb(); vm.messaggio"));
		risposta.waitFor();
		// the accepted positions of the fiscal code, with the quadro P alone
		String tracciato = new String(Files.readAllBytes(file.toPath()));
		// Proves the file carries the quadro P records but no IFU00101 indicator record.
		assertTrue(tracciato, tracciato.startsWith("PCPBMRA80A01H501C") && tracciato.contains("P0101001000000000000000001")
				&& !tracciato.contains("IFU00101"));
	}

	@Test(timeout = 120000)
	public void fileRevocaCpbDallaPagina() throws Exception {
		File file = dialogo("trasferito_revoca_cpb.txt");
		Process risposta = rispondi(file);
		assertEquals("OK", attendi(soggetto("RVCMRA80A01H501Q") + REVOCA + " vm.salva();"
				+ " vm.revoche.forEach(function (p) { p.sel = p.numeroDocumento == vm.dich.numeroDocumento; }); vm.trasferisciRevoche(); vm.messaggio"));
		risposta.waitFor();
		String tracciato = new String(Files.readAllBytes(file.toPath()));
		// Records end with CRLF, and the Q record of the same fiscal code follows the P record.
		assertTrue(tracciato, tracciato.startsWith("PRVCMRA80A01H501Q") && tracciato.contains("\r\nQRVCMRA80A01H501Q")
				&& tracciato.contains("P0000001ZG99U") && tracciato.contains("P0000002999901"));
	}

	@Test(timeout = 120000)
	public void stampaRevocaDallaPagina() throws Exception {
		File file = dialogo("revoca.pdf");
		Process risposta = rispondi(file);
		assertEquals("OK: Stampa eseguita, il file pdf è stato creato nella cartella indicata.", attendi(soggetto("RSSMRA80A01H501U")
				+ REVOCA + " vm.stampa(); vm.messaggio"));
		risposta.waitFor();
		String testo = new PdfTextExtractor(new PdfReader(file.getPath())).getTextFromPage(1);
		// The print spaces out the fiscal code one character at a time.
		assertTrue(testo, testo.matches("(?s).*R S S M R A 8 0 A 0 1 H 5 0 1 U\n Revoca Concordato\n.*P00 Codice ISA +ZG99U\n P00 Codice attivita'999901\n.*"));
	}

	/**
	 * The page's steps for the subject of the sample impresa declaration, with its fiscal code.
	 */
	private static String soggetto(String cf) {
		return "var vm = angular.element(document.body).controller(); vm.md = 2; vm.caricaCodiciAttivita(); vm.ca = '999901';"
				+ " vm.cf = '" + cf + "'; vm.verifica();";
	}

	/**
	 * The file, in a new folder under target, that a save dialog of the page will be answered with,
	 * once the page is up; the test is skipped without xdotool.
	 */
	private static File dialogo(String nome) throws Exception {
		// Skips before anything waits on the page.
		Assume.assumeTrue("no xdotool", XDOTOOL);
		// Waits until the page's models are loaded, so the scripts that follow find the controller
		// ready.
		attendi("window.restModelli && angular.element(document.body).controller().modelli ? 1 : null");
		return new File(Files.createTempDirectory(Paths.get("target"), "dialogo").toFile(), nome);
	}

	/**
	 * Has xdotool answer the next save dialog with the file.
	 */
	private static Process rispondi(File file) throws Exception {
		// "search --sync" blocks until the titled window exists, and the sleep lets it take focus.
		// ctrl+a replaces the proposed name. The path sits inside single quotes, so it must not
		// contain one.
		return new ProcessBuilder("bash", "-c", "w=$(xdotool search --sync --name 'Scegli dove salvare' | head -1); sleep 1;"
				+ " xdotool windowfocus --sync $w key --window $w ctrl+a type --window $w '" + file.getAbsolutePath() + "';"
				+ " xdotool key --window $w Return").start();
	}

	/**
	 * Runs the script on the page until it gives a value.
	 */
	private static Object attendi(String script) throws Exception {
		while (true) {
			FutureTask<Object> task = new FutureTask<Object>(() -> {
				// Only the first window is used, and its scene root must be a WebView. With no
				// window yet the task gives null and polling continues.
				for (Window window : Window.getWindows()) {
					return ((WebView) window.getScene().getRoot()).getEngine().executeScript(script);
				}
				return null;
			});
			try {
				Platform.runLater(task);
				Object valore = task.get();
				// WebEngine returns JavaScript undefined as the string "undefined", so it is
				// treated like null.
				if (valore != null && !"undefined".equals(valore)) {
					return valore;
				}
			} catch (IllegalStateException e) {
				// the toolkit is not up yet
			}
			// There is no retry limit here; the test timeout is the only thing that ends the loop.
			Thread.sleep(200);
		}
	}
}
