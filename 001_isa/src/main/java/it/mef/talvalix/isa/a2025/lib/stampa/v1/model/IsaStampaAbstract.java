package it.mef.talvalix.isa.a2025.lib.stampa.v1.model;

import com.lowagie.text.Document;

/**
 * Subclasses must set page size and margins before the document is opened.
 */
public abstract class IsaStampaAbstract extends Document {


		/*
		 * imposta formato pagina e margini del documento
		 */
		abstract void setUpDocument();

}
