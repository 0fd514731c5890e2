/*
 * Sets up an A4 document with margins of 25 left, 30 right, 30 top and 25 bottom in both
 * constructors, and can carry a study code.
 */
package it.mef.talvalix.isa.a2025.lib.stampa.v1.model;

import com.lowagie.text.DocumentException;
import com.lowagie.text.PageSize;

import java.io.IOException;
import java.net.MalformedURLException;

public class IsaLibro extends IsaStampaAbstract {

	/**
	 * Holds the study code, which stays null when the no-argument constructor is used.
	 */
	String codiceModello = null;

	public IsaLibro(String codiceStudio) throws MalformedURLException, DocumentException, IOException {


		init(codiceStudio);
		setUpDocument();

	}

	public IsaLibro() throws MalformedURLException, DocumentException, IOException {
		setUpDocument();
	}

	@Override
	public void setUpDocument() {

		setPageSize(PageSize.A4);
		setMargins(25, 30, 30, 25);
	}

	private void init(String codiceStudio) throws MalformedURLException, DocumentException, IOException {
		this.codiceModello = codiceStudio;
	}

	public String getCodiceStudio() {

		return this.codiceModello;
	}

}
