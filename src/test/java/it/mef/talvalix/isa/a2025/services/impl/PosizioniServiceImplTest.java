/*
 * Runs the positions service on the sample impresa declaration against a pos database in a new
 * folder under target. The service, created by ServiceFactory for that folder, and the model built
 * by IsaJaxbBuilder are shared by all tests. The json helper builds the position JSON as the page
 * would, and dati converts it into the typed map the calculation and transfer take. The chiave
 * helper builds the search key, and salva saves through saveDaInterattivo and returns the assigned
 * number. Each test uses its own fiscal code, so positions from other tests never change its
 * counts.
 */
package it.mef.talvalix.isa.a2025.services.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.junit.BeforeClass;
import org.junit.Test;

import it.mef.talvalix.isa.a2025.beans.PosizioniBean;
import it.mef.talvalix.isa.a2025.beans.esito.EsitoPosizioneBean;
import it.mef.talvalix.isa.a2025.lib.gui.engine.api.inizializerPosizioneVuota.InizializerPosizioneVuota;
import it.mef.talvalix.isa.a2025.lib.isa.modello.ModelloIsa;
import it.mef.talvalix.isa.a2025.lib.util.JsonUtil;
import it.mef.talvalix.isa.a2025.lib.xml.io.jaxbed.base.builder.IsaJaxbBuilder;
import it.mef.talvalix.isa.a2025.services.PosizioniService;
import it.mef.talvalix.isa.a2025.services.ServiceFactory;
import it.mef.talvalix.isa.a2025.services.TrasferimentoService;
import it.mef.talvalix.isa.a2025.services.utility.ZipFileUtility;

/**
 * The jobs of the positions service on the sample impresa declaration, with the pos database under target.
 */
public class PosizioniServiceImplTest {

	private static PosizioniService servizio;
	private static ModelloIsa modelloIsa;
	private static Path dir;

	@BeforeClass
	public static void apri() throws Exception {
		dir = Files.createTempDirectory(Paths.get("target"), "posizioni");
		// The configuration points the service's database at the temp folder.
		servizio = (PosizioniService) ServiceFactory.getServiceManaged(PosizioniService.class,
				new UserPosDbEntityManagerConfiguration(dir.toString()));
		modelloIsa = new IsaJaxbBuilder("2025", "ZG99U").buildModelloIsa();
	}

	/** The position as the page saves it: the empty position, its key and the figures. */
	private static String json(String cf, int spesePersonale) throws Exception {
		// Starts from the model's empty position so every field has its default, and then sets the
		// key, the comune and province, and the figures.
		Map<String, Object> dich = new InizializerPosizioneVuota("2025", "ZG99U", 1).getPosizioneVuota();
		dich.put("CHICFDIC", cf);
		dich.put("CHIMODIC", 2);
		dich.put("CHIANNOM", "2025");
		dich.put("CHICOMOD", "ZG99U");
		dich.put("Y0100101", "999901");
		dich.put("IFU00101", 3);
		dich.put("A0100301", "H501");
		dich.put("A0100401", "058");
		dich.put("F0100101", 60000);
		dich.put("F0100201", 40000);
		// Only the personnel costs vary between tests. salva passes 20000, within the 40000 of
		// F0100201, while the blocked calculation passes 50000.
		dich.put("F0100301", spesePersonale);
		return JsonUtil.objToJson(dich);
	}

	private static Map<String, Object> dati(String cf, int spesePersonale) throws Exception {
		return JsonUtil.jsonToMapDati(modelloIsa, json(cf, spesePersonale));
	}

	private static PosizioniBean chiave(String cf, Integer numeroDocumento) {
		PosizioniBean chiave = new PosizioniBean();
		chiave.setCodiceFiscale(cf);
		chiave.setTipoReddito("1");
		chiave.setCodiceAttivita("999901");
		chiave.setCodiceIsa("ZG99U");
		chiave.setNumeroDocumento(numeroDocumento);
		return chiave;
	}

	/**
	 * The number is left null, so the service assigns one and returns it.
	 */
	private static Integer salva(String cf) throws Exception {
		PosizioniBean posizione = chiave(cf, null);
		posizione.setDataModifica(new Date());
		posizione.setJsonPosizione(json(cf, 20000).getBytes());
		return servizio.saveDaInterattivo(posizione);
	}

	@Test
	public void calcoloFermatoDaUnControllo() throws Exception {
		// spese per il personale oltre i costi
		EsitoPosizioneBean esito = servizio.calcoloPosizione(dati("RSSMRA80A01H501U", 50000));
		// When a check stops the calculation, KO is the only outcome: no result bean is produced
		// and exactly one diagnostic explains it.
		assertEquals("KO", esito.getPosizioneOK());
		assertNull(esito.getEsito());
		assertEquals(1, esito.getDiagnostici().size());
	}

	@Test
	public void salvataConLEsito() throws Exception {
		String cf = "BNCLGU70B02F205X";
		// salva's return completes the key for findByChiave. The stored bytes parse back into a
		// map whose numbers are Double, which explains the casts.
		Map<?, ?> salvata = JsonUtil.jsonToMap(new String(servizio.findByChiave(chiave(cf, salva(cf))).getJsonPosizione()));
		// l'esito ricalcolato e' salvato con i dati
		assertEquals(9.0, (Double) salvata.get("IIISAAFF"), 0.001);
	}

	@Test
	public void fileTelematicoScrittoERiletto() throws Exception {
		String cf = "VRDGPP75C03C034Y";
		File file = dir.resolve("telematico.txt").toFile();
		TrasferimentoService trasferimento = (TrasferimentoService) ServiceFactory.getServiceManaged(TrasferimentoService.class);
		try (OutputStream os = new FileOutputStream(file)) {
			Map<String, Object> dati = dati(cf, 20000);
			// The province is left out of the written file, and restoring it must fill it in again
			// from the comune code A0100301.
			dati.remove("A0100401");
			trasferimento.trasferimentoPosizione(os, modelloIsa, dati);
		}
		// The next number is taken before the restore, because the restored position is expected
		// under that number.
		Integer numero = servizio.getNextNumeroDocumento(chiave(cf, null));
		// An empty result is expected when the file restores without problems.
		assertTrue(servizio.restoreTelematico(file.getPath()).isEmpty());
		Map<?, ?> salvata = JsonUtil.jsonToMap(new String(servizio.findByChiave(chiave(cf, numero)).getJsonPosizione()));
		assertEquals(60000.0, (Double) salvata.get("F0100101"), 0.001);
		// la provincia del comune
		assertEquals("058", salvata.get("A0100401"));
	}

	@Test
	public void backupZipERipristino() throws Exception {
		String cf = "MRTLCU90C44L219Q";
		salva(cf);
		File zip = dir.resolve("posizioni.zip").toFile();
		// The zip holds every position in the shared database, including other tests' positions;
		// only entries whose names start with this fiscal code are restored.
		ZipFileUtility.createZipFile(servizio.findAllPosizioni(), zip);
		try (ZipFile zipFile = new ZipFile(zip)) {
			Enumeration<? extends ZipEntry> voci = zipFile.entries();
			while (voci.hasMoreElements()) {
				ZipEntry voce = voci.nextElement();
				if (voce.getName().startsWith(cf)) {
					servizio.restorePosizione(zipFile.getInputStream(voce));
				}
			}
		}
		// Restoring adds a second position next to the one already saved rather than replacing it,
		// so two are expected.
		assertEquals(2, servizio.searchPosizioni(chiave(cf, null)).size());
	}
}
