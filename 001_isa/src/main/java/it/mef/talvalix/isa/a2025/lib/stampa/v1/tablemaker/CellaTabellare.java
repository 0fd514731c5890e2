package it.mef.talvalix.isa.a2025.lib.stampa.v1.tablemaker;

import it.mef.talvalix.isa.a2025.lib.stampa.v1.styleclass.ALLINEAMENTO_TESTO;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.styleclass.POSIZIONE;
import it.mef.talvalix.isa.lib.xml.modello.v1.CellElementType;
import it.mef.talvalix.isa.lib.xml.modello.v1.CellType;
import it.mef.talvalix.isa.lib.xml.modello.v1.LabelType;
import it.mef.talvalix.isa.lib.xml.modello.v1.PosizioneType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;

public class CellaTabellare {

	/**
	 * Six slots, one per POSIZIONE arrayIndex; every slot is filled by creaCellaTabellare, even
	 * where the cell has no tag.
	 */
	MiniCellaInterna[] cellePresenti = new MiniCellaInterna[]{null,null,null,null,null,null};
	
	CellElementType[] elementiCella;
	
	//imposta automaticamente ad origine esterna, cioe' esterna ad elaborazione
	//il valore puo' essere cambiato ad "elaborazione" tramite setOrigine
	ORIGINE origine = ORIGINE.xml;
	
	public  enum ORIGINE{ xml,elaborazione}
	
	/**
	 * Costruttore dato in ingresso un tag xml.
	 * Implementa la logica per decidere se ad ogni posizione è presente una MiniCella o meno.
	 * @param cellType
	 */
	public CellaTabellare(CellType cellType) {

		List<JAXBElement<? extends CellElementType>> list = cellType.getCellElement();
		//converto in tipi secondari

		List<CellElementType> cellElementTypesList = new ArrayList<CellElementType>();
		for(JAXBElement<? extends CellElementType> jElem : list) {
			// Each JAXB wrapper is unwrapped so only the typed element is kept for placement.
			cellElementTypesList.add(jElem.getValue());
		}

		//aggiungo gli elementi incontrati al giusto array

		elementiCella = new CellElementType[6];

		// The array always has six slots; positions with no element stay null.
		listToArray(cellElementTypesList,elementiCella);

		//implemento la logica vera e propria
		
		creaCellaTabellare();

	}
	
	/**
	 * Data una lista di CellElementType assegno per ognuno la giusta posizione
	 * @param list
	 * @param array output
	 */
	private void listToArray(List<CellElementType> list,CellElementType[] array) {
		
		for(CellElementType jElem : list) {
			PosizioneType posizioneDaXml = jElem.getPosizione();
			int posizioneSuArray = POSIZIONE.getArrayIndex(posizioneDaXml);
			// If two elements carry the same position, the later one in the list overwrites the
			// earlier.
			array[posizioneSuArray] = jElem;
		}
		
		//ora questo array contiene gli elementi nella posizione corretta
	}
	
	/**
	 * Costruttore che prende CellElementType
	 * @param elementiDaPosizionare
	 */
	public CellaTabellare(CellElementType[] elementiDaPosizionare) {
		
		// The array is used as given, not copied, and must be indexable by every POSIZIONE
		// arrayIndex used below, i.e. hold at least six entries.
		this.elementiCella = elementiDaPosizionare;
		
		creaCellaTabellare();
	}
	
	/**
	 * Crea le MiniCelle per ogni posizione a partire dall'array di CellElementType,
	 * in cui ogni posizione puo' contenere un tag xml oppure null (cella non presente)
	 */
	private void creaCellaTabellare() {
		
		// A MiniCellaInterna is built even for a null tag, so later steps can query isTagXmlVuoto
		// on every position without null checks.
		MiniCellaInterna miniCellaAltoSx = new MiniCellaInterna(elementiCella[POSIZIONE.altoSx.arrayIndex],POSIZIONE.altoSx);
		MiniCellaInterna miniCellaAlto = new MiniCellaInterna(elementiCella[POSIZIONE.alto.arrayIndex],POSIZIONE.alto);
		MiniCellaInterna miniCellaAltoDx = new MiniCellaInterna(elementiCella[POSIZIONE.altoDx.arrayIndex],POSIZIONE.altoDx);
		
		MiniCellaInterna miniCellaSx = new MiniCellaInterna(elementiCella[POSIZIONE.sx.arrayIndex],POSIZIONE.sx);
		MiniCellaInterna miniCellaCentro = new MiniCellaInterna(elementiCella[POSIZIONE.centro.arrayIndex],POSIZIONE.centro);
		MiniCellaInterna miniCellaDx = new MiniCellaInterna(elementiCella[POSIZIONE.dx.arrayIndex],POSIZIONE.dx);
		
		cellePresenti[POSIZIONE.altoSx.arrayIndex] = miniCellaAltoSx;
		cellePresenti[POSIZIONE.alto.arrayIndex] = miniCellaAlto;
		cellePresenti[POSIZIONE.altoDx.arrayIndex] = miniCellaAltoDx;
		
		cellePresenti[POSIZIONE.sx.arrayIndex] = miniCellaSx;
		cellePresenti[POSIZIONE.centro.arrayIndex] = miniCellaCentro;
		cellePresenti[POSIZIONE.dx.arrayIndex] = miniCellaDx;
		
		//assegno eventuali colSpan
		assegnaColspan(cellePresenti);
		
		//inserisco eventuali celle filler
		// per sapere dove inserire il filler rispetto alle celle presenti,
		// occorre sapere ogni posizione se e' presente qualcosa oppure no
		assegnaCelleFiller(cellePresenti);
		
		//la funzione precedente ha inserito i filler, 
		//ma specifiche stampe possono imporre ulteriori riordinamenti
		riordinaSullaBaseDelTipo(cellePresenti);
		
		
	}
			
	
	
	
	/*
	 * Se la cella alta occupa tutte e 3 le colonne, il suo testo viene allineato al centro
	 */
	private void assegnaAllineamento(MiniCellaInterna[] celleDaStampare) {
		
		// Expects the array already filled by creaCellaTabellare; this method is not called from
		// the code shown.
		MiniCellaInterna miniCellaAlto = celleDaStampare[POSIZIONE.alto.arrayIndex];
		
		//se ho assegnato 3 colonne, cioe' no presenti le 2 ai lati, centro
		//allineo testo centro
		if(miniCellaAlto.getColspanAssegnato()==3) {
			miniCellaAlto.setAllineamentoTesto(ALLINEAMENTO_TESTO.centro);
		}
		
	}
	
	/**
	 * Order matters here: this runs after assegnaColspan and assegnaCelleFiller, so it overrides
	 * the colspan 3 set there whenever the centre or top cell does not hold a LabelType.
	 */
	private void riordinaSullaBaseDelTipo(MiniCellaInterna[] celleDaStampare) {
		
		//ora invece posso avere delle label, che quindi inducono qualcosa di diverso
		//se ad esempio ho resultLabel non ho bisogno delle celle vuote ai fianchi, ma solo quella centrale

		CellElementType cElem = celleDaStampare[POSIZIONE.centro.arrayIndex].getTag();
		// A null tag is not an instance of anything, so the null check is redundant but keeps an
		// empty cell in the else branch.
		if(cElem!=null && cElem instanceof LabelType) {
			//ho una label al centro, tolgo i filler laterali
			celleDaStampare[POSIZIONE.sx.arrayIndex].rimuoviCellaFiller();
			celleDaStampare[POSIZIONE.dx.arrayIndex].rimuoviCellaFiller();
		}
		else {
			//se al centro non c'e' una label, la cella centrale occupa una sola colonna
			celleDaStampare[POSIZIONE.centro.arrayIndex].setColspanAssegnato(1);
		}
		
		//faccio la stessa cosa per la riga superiore
		
		cElem = celleDaStampare[POSIZIONE.alto.arrayIndex].getTag();
		if(cElem!=null && cElem instanceof LabelType) {
			//ho una label in alto, tolgo i filler laterali
			celleDaStampare[POSIZIONE.altoSx.arrayIndex].rimuoviCellaFiller();
			celleDaStampare[POSIZIONE.altoDx.arrayIndex].rimuoviCellaFiller();
		}
		else {
			// Same rule for the top row: without a label, alto spans one column whatever
			// assegnaColspan decided.
			celleDaStampare[POSIZIONE.alto.arrayIndex].setColspanAssegnato(1);
		}
	}
	
	
	/**
	 * Only the middle row gets fillers, and only when sx is empty; the top row is never filled,
	 * and if sx holds a tag nothing changes here.
	 */
	private void assegnaCelleFiller(MiniCellaInterna[] celleDaStampare) {
		
		//le celle filler vengono inserite nella riga centrale
		//quando la cella sx e' vuota, a seconda di quali altre celle della riga sono presenti
		
		//caso: vedo vuota la cella sx della riga centrale
		if(celleDaStampare[POSIZIONE.sx.arrayIndex].isTagXmlVuoto()) {
			
			//se centro e dx sono presenti, la sx viene riempita con la filler
			if(!celleDaStampare[POSIZIONE.centro.arrayIndex].isTagXmlVuoto() && !celleDaStampare[POSIZIONE.dx.arrayIndex].isTagXmlVuoto()) {
				celleDaStampare[POSIZIONE.sx.arrayIndex].setCellaFiller();
			}
			
			//se e' presente solo la dx devo riempire di conseguenza sx e centro
			if(celleDaStampare[POSIZIONE.centro.arrayIndex].isTagXmlVuoto() && !celleDaStampare[POSIZIONE.dx.arrayIndex].isTagXmlVuoto()) {
				// With only dx present, sx and centro both become fillers so dx still lands in the
				// third column.
				celleDaStampare[POSIZIONE.sx.arrayIndex].setCellaFiller();
				celleDaStampare[POSIZIONE.centro.arrayIndex].setCellaFiller();
			}
			
			//se e' presente solo il centro devo riempire di conseguenza sx e dx
			if(!celleDaStampare[POSIZIONE.centro.arrayIndex].isTagXmlVuoto() && celleDaStampare[POSIZIONE.dx.arrayIndex].isTagXmlVuoto()) {
				// With only centro present, fillers on both sides keep it in the middle column;
				// riordinaSullaBaseDelTipo later removes them again if centro is a label.
				celleDaStampare[POSIZIONE.sx.arrayIndex].setCellaFiller();
				celleDaStampare[POSIZIONE.dx.arrayIndex].setCellaFiller();
			}
		}
		
	}
	
	/**
	 * data una xtable con le celle xml da stampare, assegna alla cella stampata il giusto span di colonne
	 * @param celleDaStampare
	 */
	private void assegnaColspan(MiniCellaInterna[] celleDaStampare) {
		//logica naive di assegnazione colspan
		//ogni volta che cioe' i lati di una linea sono vuoti, posso concatenare le celle 
		
		
		//caso 1 vedo vuoti i lati della riga alta
		if(celleDaStampare[POSIZIONE.altoSx.arrayIndex].isTagXmlVuoto() && celleDaStampare[POSIZIONE.altoDx.arrayIndex].isTagXmlVuoto())
			celleDaStampare[POSIZIONE.alto.arrayIndex].setColspanAssegnato(3);
		
		//caso 2, vedo vuoti i lati della riga centrale
		if(celleDaStampare[POSIZIONE.sx.arrayIndex].isTagXmlVuoto() && celleDaStampare[POSIZIONE.dx.arrayIndex].isTagXmlVuoto())	
			celleDaStampare[POSIZIONE.centro.arrayIndex].setColspanAssegnato(3);		
	}

	public MiniCellaInterna getMiniCellaInterna(POSIZIONE posizioneCella) {

		// Always non-null after construction, since every position gets a MiniCellaInterna.
		return cellePresenti[posizioneCella.arrayIndex];
	}
	
	public MiniCellaInterna[] getCellePresenti(){
		// Returns the internal array itself, so changes made by the caller affect this cell.
		return cellePresenti;
	}

	/**
	 * Only changes the stored origin; the layout already built in the constructor is not
	 * recomputed.
	 */
	public void setOrigine(ORIGINE origine) {
		this.origine = origine;
	}

}
