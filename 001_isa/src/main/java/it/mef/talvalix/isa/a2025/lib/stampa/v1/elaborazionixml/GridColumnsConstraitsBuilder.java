/*
 * Derives a float width for each column of a grid from the data types of its cells. The
 * constructor runs in a fixed order. First, creaGrid turns each row into a vector of
 * CellaMatriceConstraints with a start column and a span. Next, analizzaGrid sizes the array from
 * the rightmost cell end and keeps, for each start column, the largest TIPO_DATO size. Last,
 * normalizzaSecondoElemento fixes the first column at 5 and gives the second what remains of 100.
 * The result is read through getArrayValue.
 */
package it.mef.talvalix.isa.a2025.lib.stampa.v1.elaborazionixml;

import it.mef.talvalix.isa.a2025.lib.stampa.v1.common.TIPO_DATO;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.tablemaker.constraits.CellaMatriceConstraints;
import it.mef.talvalix.isa.lib.xml.modello.v1.CellElementType;
import it.mef.talvalix.isa.lib.xml.modello.v1.CellType;
import it.mef.talvalix.isa.lib.xml.modello.v1.ChildrenType;
import it.mef.talvalix.isa.lib.xml.modello.v1.ColumnConstraintsType;
import it.mef.talvalix.isa.lib.xml.modello.v1.ComboboxType;
import it.mef.talvalix.isa.lib.xml.modello.v1.GapType;
import it.mef.talvalix.isa.lib.xml.modello.v1.GridConstraintsType;
import it.mef.talvalix.isa.lib.xml.modello.v1.GridType;
import it.mef.talvalix.isa.lib.xml.modello.v1.LabelType;
import it.mef.talvalix.isa.lib.xml.modello.v1.ModelCellType;
import it.mef.talvalix.isa.lib.xml.modello.v1.ModelType;
import it.mef.talvalix.isa.lib.xml.modello.v1.RowType;
import it.mef.talvalix.isa.lib.xml.modello.v1.TagType;
import it.mef.talvalix.isa.lib.xml.modello.v1.TextfieldType;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.xml.bind.JAXBElement;

public class GridColumnsConstraitsBuilder {
	
	float[] out = null ;
	GridType grid =  null ;
	GridConstraintsType constraintsType = null ;
	ColumnConstraintsType columnConstraintsType = null ;
	
	Vector<CellaMatriceConstraints> rows[] = null ;
	
	public GridColumnsConstraitsBuilder(GridType gridDaLeggere) {
		grid =  gridDaLeggere  ;
		printInfoGrid(gridDaLeggere);
		creaGrid();
		analizzaGrid();
		normalizzaSecondoElemento(out);
		
		
	}
	
	private void printInfoGrid(GridType g) {
		System.out.println("griglia "+g.getId()+ "creata a runtime " );
	}
	
	private void analizzaGrid() {
		Vector<CellaMatriceConstraints> riga =  null ;
		int numeroColonne = 0 ;
		int numeroColonneTmp = 0  ;
		// Column count is the highest end column of any row's last cell; an empty row vector counts
		// as 0.
		for (int i = 0; i < rows.length; i++) {
			riga = rows[i];
			numeroColonneTmp = determinaColonnaUltimoElemento(riga);
			if (numeroColonneTmp>numeroColonne) {
				numeroColonne = numeroColonneTmp;
			}
		}//for
		
		//inizializzo qui l'array DEFINITIVO dei valori  contenente i valori float relativi alla dimensione (cammpioni) di ogni cella.
		float[] outTmp =  new float[numeroColonne] ;
		int tmp=0 ;
		CellaMatriceConstraints cellaInEsame  = null ;
		float value =  (float)0  ;
		// Sizes start at 0, so a column in which no cell starts keeps 0; a spanning cell adds its
		// size to its start column only, not to the columns it covers.
		for (int i = 0; i < rows.length; i++){
			riga = rows[i];
			Iterator<CellaMatriceConstraints> iterResolve = riga.iterator();
			while (iterResolve.hasNext()) {
				 cellaInEsame = iterResolve.next() ;
				 // Columns are 1-based, since analizzaRow numbers them from slot 1, hence the
				 // minus one.
				 int posizioneDellaCella = (cellaInEsame.getColonna() )-1;
				 float valoreArray    = outTmp[posizioneDellaCella];
					// A null data type, which trovaTIPODATO can return, is replaced by assente on
					// the cell itself before its size is compared.
					if (cellaInEsame.getTipoDato()==null) {
						cellaInEsame.setTipoDato(TIPO_DATO.assente);
						System.out.println("set TIPO_DATO.assente") ;					}
					if 	(cellaInEsame.getTipoDato().getSize()> valoreArray) {
						valoreArray = cellaInEsame.getTipoDato().getSize();
						outTmp[posizioneDellaCella] = valoreArray;
					}
			}
		}
		out  = outTmp ;
	}
	
	/**
	 * Il massimo sul primo elemento è = 5.Il primo è la label e gli altri gli inpunt data.
	 * Il massimo sul secondo elemento è =100 - sommatoria gli altri valori. 
	 */
	private void normalizzaSecondoElemento(float[] f ) {
		// With fewer than two columns the sizes are kept as they are.
		if (f.length < 2)
			return ;
		// Works on a copy of out; f is the same array here, since the constructor passes out.
		// Example: sizes {3, 8, 10, 15.5} give a total of 5 + 10 = 15, then (int)(15 + 15.5) = 30,
		// so the result is {5, 70, 10, 15.5}. The cast drops fractions at each step, and the old
		// value in column two is not used.
		float[] outStandard = Arrays.copyOf(out, out.length) ;
		outStandard[0] = 5 ;
		int lunghezzaTotale =  5 ;
		for (int i = 2; i < f.length; i++) {
			lunghezzaTotale  = (int)(lunghezzaTotale + f[i]);
		}
		outStandard[1] = 100 - lunghezzaTotale ;
				
		out = outStandard ;	
	}
	
	
	/**
	 * Slots only grow along a row, so the last entry holds the highest start column; a colspan
	 * below 1 is added unchanged, so colspan 0 ends the cell at its own start column.
	 */
	private int determinaColonnaUltimoElemento(Vector<CellaMatriceConstraints> riga) {
		int out = 0 ;
		int numeroCellePresenti =  riga.size();
		if (numeroCellePresenti==0)
			return out ;
		CellaMatriceConstraints ultimaCella =  riga.elementAt(numeroCellePresenti-1) ;
		int colspanUC  = ultimaCella.getColspan() ;
		int colonnaUltimaCella = ultimaCella.getColonna() ;
		// A span of n counts as n-1, so a cell ends at the last column it covers: colonna 3 with
		// colspan 2 gives 4.
		if (colspanUC>=1)
			colspanUC = colspanUC-1 ;
		out =colspanUC+colonnaUltimaCella ;
		return out ;
	}
	
	public GridConstraintsType getGridConstraints() {
		return constraintsType;
	}
	public float[] getArrayValue() {
		return out;
	}
	
	//TODO è solo una simulazione...
	enum COL_SIZE {
		
		;
	
	}
	
	private void creaGrid() {
		// One vector per grid row, in document order, so rows[i] matches the i-th RowType.
		int numeroRighe= grid.getChildren().getRow().size();
		Vector<CellaMatriceConstraints> myRow = new Vector<CellaMatriceConstraints>();
		rows =  new Vector[numeroRighe] ;
		int i=0 ;
		ChildrenType children = grid.getChildren();
		List<RowType> listRow = children.getRow();
		for (RowType row : listRow) {
			myRow=  analizzaRow(row);
			rows[i]  = myRow  ;
			i++ ;			
		}
		System.out.println();
	}
	
	/**
	 * Prints each row vector as data type, span and start column. It calls toString on every type,
	 * which works after construction because analizzaGrid has already replaced null types with
	 * assente.
	 */
	public void printTutteLeRow() {
		for (int i = 0; i < rows.length; i++) {
			Vector<CellaMatriceConstraints> v = rows[i];
			Iterator<CellaMatriceConstraints> iter = v.iterator();
			System.out.print(i);
			System.out.print(": ");
			while (iter.hasNext()) {
				CellaMatriceConstraints datoContenuto = iter.next();
				System.out.print(datoContenuto.getTipoDato().toString());
				System.out.print("(colspan="+datoContenuto.getColspan()+")");
				System.out.print("(colonna="+datoContenuto.getColonna()+")");
				System.out.print(" | ");
			}//while analizza -> vector di colonne . 
			System.out.println("\n\r");
		}
	}
	
	/**
	 * Slots count from 1 and advance by each cell's colspan, or by 1 when it is unset. Cells with
	 * several elements produce no entry but still take their slots: spans 1, 2 and 1, where the
	 * middle cell has two elements, give entries at columns 1 and 4 only.
	 */
	private Vector<CellaMatriceConstraints> analizzaRow(RowType rowType) {
		int slotInUso  = 1 ;
		CellaMatriceConstraints cellaMatrice = null  ; 
		Vector<CellaMatriceConstraints> vRow  = new Vector<CellaMatriceConstraints>();
		List<CellType> cellTypesNellaRow  = rowType.getCell();
		Iterator<CellType> iterCellType  = cellTypesNellaRow.iterator() ;
		while (iterCellType.hasNext()) {
			CellType cellType = iterCellType.next();
			List<JAXBElement<? extends CellElementType>> contentutoCella  = cellType.getCellElement();
			int numeroElementiNellaCella = contentutoCella.size();
			int colspanCellaInStampa =  cellType.getColSpan()==null?1:cellType.getColSpan().intValue();
			//le celle con più elementi sono ignorate
			if (numeroElementiNellaCella<=1) {
				switch (numeroElementiNellaCella) {
					case 0 :	{
						// An empty cell is recorded as a gap covering its full span.
						cellaMatrice =  new CellaMatriceConstraints(TIPO_DATO.gap, colspanCellaInStampa, slotInUso);
						vRow.addElement(cellaMatrice);
						break ;
					}
					case 1 :	{
						List<JAXBElement<? extends CellElementType>> elementiNellaCella = cellType.getCellElement();
						JAXBElement<? extends CellElementType> jaxb =  elementiNellaCella.get(0);
						CellElementType cellElementType =  jaxb.getValue();
						TIPO_DATO tipoDato = trovaTIPODATO(cellElementType);
						cellaMatrice =  new CellaMatriceConstraints(tipoDato, colspanCellaInStampa, slotInUso);
						vRow.addElement(cellaMatrice);
						break ;
					}
					default: break ;
				}//switch
			}//if 
			slotInUso  = slotInUso+colspanCellaInStampa ;
		}
		return vRow;
	}
	
	/**
	 * Gaps map to gap and comboboxes to lista. Labels are looked up by style class, with the
	 * string "null" passed when none is set. Textfields and model cells are looked up by the
	 * formato of their model. Any tag matching none of these yields null.
	 */
	private TIPO_DATO trovaTIPODATO(TagType tag) {
		TIPO_DATO tipoDatoOut = null ;
		if (tag instanceof GapType)
			return TIPO_DATO.gap ;
		if (tag instanceof LabelType) {  //Se è LABEL.
			String styleClass = tag.getStyleClass();
			if (styleClass==null)
				styleClass = "null";
			tipoDatoOut =TIPO_DATO.getTIPO_DATOdaStyleClass(styleClass); 
		}
		if (tag instanceof ComboboxType)  
			return TIPO_DATO.lista ;		
		if (tag instanceof TextfieldType || tag instanceof ModelCellType )//Se è model
		{

			ModelType  model = ((ModelCellType)tag).getModel();
			String formato = model.getFormato();
			tipoDatoOut =TIPO_DATO.getTIPO_DATOdaFormato(formato); 
		}
		if (tag instanceof TextfieldType) 
			;	
		return tipoDatoOut ;
	}
	
	//Occorre trovare il TIPO_DATO in base a formato modello.
	private TIPO_DATO trovaTipoDatoAssociato(CellType c) {
		JAXBElement<? extends CellElementType> cEleJaxb  =  (JAXBElement<? extends CellElementType>)c.getCellElement().get(0);
		CellElementType cElement = (CellElementType)cEleJaxb.getValue();
		if (cElement instanceof ModelCellType)
		{
			ModelType model = ((ModelCellType)cElement).getModel();
			
		}
		return null;
	}
	
	

}
