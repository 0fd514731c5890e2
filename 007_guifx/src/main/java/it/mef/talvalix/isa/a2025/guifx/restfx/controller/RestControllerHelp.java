/*
 * Exposes fixed version strings from VersioneApp and environment values from Costanti through
 * getters, plus one mutable modalita property holding whatever the caller last set.
 */
package it.mef.talvalix.isa.a2025.guifx.restfx.controller;

import it.mef.talvalix.isa.a2025.lib.costanti.Costanti;
import it.mef.talvalix.isa.a2025.lib.isa.VersioneApp;

public class RestControllerHelp {

	/**
	 * Null until setModalita is called; no other member reads or writes it.
	 */
	private String modalita;

	public String getVersioneFormattata() {
		return VersioneApp.VERSIONE_FORMATTATA;
	}

	public String getDataVersioneFormattata() {
		return VersioneApp.DATA_VERSIONE_FORMATTATA;
	}

	public String getJavaVersion() {
		return Costanti.JAVA_VERSIONE;
	}

	public String getJavaVendor() {
		return Costanti.JAVA_VENDOR;
	}

	public String getOsName() {
		return Costanti.OS_NAME;
	}

	public String getOsVersion() {
		return Costanti.OS_VERSIONE;
	}

	public String getOsArch() {
		return Costanti.OS_ARCH;
	}

	public String getUserHome() {
		return Costanti.USER_HOME;
	}

	public String getUserDir() {
		return Costanti.USER_DIR;
	}

	public String getModalita() {
		return modalita;
	}

	public void setModalita(String modalita) {
		this.modalita = modalita;
	}

}
