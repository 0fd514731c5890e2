/*
 * Builds GUI content for an ISA model: the page text from GuiEngineApi, the JSON list of quadri,
 * and an empty position from InizializerPosizioneVuota serialized to JSON. The first two methods
 * return the exception message on failure, while getPosizioneVuota logs the exception and rethrows
 * it.
 */
package it.mef.talvalix.isa.a2025.guifx.restfx.controller;

import it.mef.talvalix.isa.a2025.beans.QuadroBean;
import it.mef.talvalix.isa.a2025.lib.gui.engine.api.GuiEngineApi;
import it.mef.talvalix.isa.a2025.lib.gui.engine.api.inizializerPosizioneVuota.InizializerPosizioneVuota;
import it.mef.talvalix.isa.a2025.lib.util.JsonUtil;

import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public class RestControllerQuadri {

	private static final Logger LOGGER = Logger.getLogger(RestControllerQuadri.class.getName());

	/**
	 * Only getElencoQuadri reads this fixed year; the other methods take anno as a parameter,
	 * which shadows this field.
	 */
	private String anno = "2025";

	/**
	 * Returns the engine text unchanged; on failure the exception message, possibly null, is
	 * returned in its place.
	 */
	public String getHTML(String anno, int valoreTipoPrecalcolate, String codiceIsa, Integer tipoReddito) {
		String testo;
		try {
			GuiEngineApi engine = new GuiEngineApi();
			testo = engine.start(anno, valoreTipoPrecalcolate, codiceIsa, tipoReddito);
			return testo;
		} catch (Exception e) {
			LOGGER.log(Level.SEVERE, "Eccezione!", e);
			return e.getMessage();
		}
	}

	public String getElencoQuadri(String codiceIsa, Integer tipoReddito) {
		// quando sale eccezione qui ritorna
		try {
			GuiEngineApi engine = new GuiEngineApi();
			List<QuadroBean> elencoQuadri = engine.getElencoQuadri(anno, codiceIsa, tipoReddito);
			return JsonUtil.objToJson(elencoQuadri);
		} catch (Exception e) {
			LOGGER.log(Level.SEVERE, "Eccezione!", e);
			return e.getMessage();
		}
	}

	public String getPosizioneVuota(String anno, String codiceIsa, Integer tipoReddito) throws Exception {
		try {
			InizializerPosizioneVuota iniPv = new InizializerPosizioneVuota(anno, codiceIsa, tipoReddito);
			Map<String, Object> posizioneVuota = iniPv.getPosizioneVuota();
			return JsonUtil.objToJson(posizioneVuota);
		} catch (Exception e) {
			LOGGER.log(Level.SEVERE, "Eccezione!", e);
			// The caught exception is rethrown as is after logging.
			throw e;
		}
	}

}
