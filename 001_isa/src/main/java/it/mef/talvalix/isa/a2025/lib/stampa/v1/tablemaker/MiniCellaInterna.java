package it.mef.talvalix.isa.a2025.lib.stampa.v1.tablemaker;

import it.mef.talvalix.isa.a2025.lib.stampa.v1.styleclass.ALLINEAMENTO_TESTO;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.styleclass.POSIZIONE;
import it.mef.talvalix.isa.lib.xml.modello.v1.CellElementType;

import java.awt.Color;

public class MiniCellaInterna {

	CellElementType tag; // contiene il contenuto della cella xml nel template
	// Il lato a cui appartiene per default, la struttura TAB5 avrà la possibile posizione
	// C1_CX e C1_SX altrimenti bisognerà usare il colspan sfruttando la possibile posizione
	// C2_CX e C2_SX
	POSIZIONE posizioneAssegnata;
	// flag che indica se quella cella serve a riempire col bordo se qull'altezza non è piena
	boolean cellaFiller=false;
	boolean cellaNull=false;
	int colspanAssegnato = 1;
	ALLINEAMENTO_TESTO allineamentoTesto= null;
	boolean tagXmlVuoto=false;
	
	/**
	 * When the tag is null the cell is marked empty and keeps the position passed by the caller;
	 * otherwise the position comes from the tag and the argument is ignored.
	 */
	public MiniCellaInterna(CellElementType tagCellElementType, POSIZIONE posizione) {
		super();
		tag=tagCellElementType;  
		if (tag==null) {
			tagXmlVuoto=true;
			posizioneAssegnata=null;
			this.cellaNull=true;
			posizioneAssegnata=posizione;
			
		}
		else {
			// The position text from the XML is mapped to an array index and then back to a
			// POSIZIONE value.
			int posizioneXml=POSIZIONE.getArrayIndex(tag.getPosizione());
			posizioneAssegnata=POSIZIONE.getPosizione(posizioneXml);
		}
	}
	
	/**
	 * Unlike the two-argument constructor, a null tag here leaves the position null, so
	 * getDebugBackGroundColor would throw a NullPointerException.
	 */
	public MiniCellaInterna(CellElementType tagCellElementType) {
		super();
		tag=tagCellElementType;  
		if (tag==null) {
			tagXmlVuoto=true;
			posizioneAssegnata=null;
			cellaNull=true;
		}
		else {
		int posizioneXml=POSIZIONE.getArrayIndex(tag.getPosizione());
		posizioneAssegnata=POSIZIONE.getPosizione(posizioneXml);
		}
	}
	
	public CellElementType getTag() {
		return tag;
	}
	
	public int getColspanAssegnato() {
		return colspanAssegnato;
	}

	public void setColspanAssegnato(int colspanAssegnato) {
		this.colspanAssegnato = colspanAssegnato;
	}

	public boolean isTagXmlVuoto() {
		return tagXmlVuoto;
	}

	public boolean isCellaFiller() {
		return cellaFiller;
	}

	public void rimuoviCellaFiller() {
		this.cellaFiller = false;
	}

	public void setCellaFiller() {
		this.cellaFiller = true;
	}


	/**
	 * Needs a non-null position; it returns the debug background colour tied to that position.
	 */
	public Color getDebugBackGroundColor() {
		return posizioneAssegnata.coloreSfondoDebug;
	}

	public ALLINEAMENTO_TESTO getAllineamentoTesto() {
		return allineamentoTesto;
	}

	public void setAllineamentoTesto(ALLINEAMENTO_TESTO allineamentoTesto) {
		this.allineamentoTesto = allineamentoTesto;
	}

	public POSIZIONE getPosizione() {
		return posizioneAssegnata;
	}

	public boolean isCellaNull() {
		return cellaNull;
	}


}
