/*
 * Fills in missing column sizes for each grid, then writes a width onto every cell of every row
 * from those column constraints. convert walks forms, grids and rows. For each row it first calls
 * completaConstaint on the grid's column constraint, which splits what is left of 100 evenly among
 * entries whose percent, and then whose preferred value, is missing or not positive. It then walks
 * the row's cells left to right with a running column index, so a cell's width is the sum of the
 * columns it covers. The constraint objects are changed in place and shared by all rows of a grid.
 */
package it.mef.talvalix.isa.a2025.lib.gui.engine.api;

import it.mef.talvalix.isa.a2025.beans.container.CellContainer;
import it.mef.talvalix.isa.a2025.beans.container.ColumnConstraintContainer;
import it.mef.talvalix.isa.a2025.beans.container.FormContainer;
import it.mef.talvalix.isa.a2025.beans.container.GridColumnConstraintsContainer;
import it.mef.talvalix.isa.a2025.beans.container.GridContainer;
import it.mef.talvalix.isa.a2025.beans.container.ModelloContainer;
import it.mef.talvalix.isa.a2025.beans.container.RowContainer;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

public class GestisciColspanConverter {
	
	private static Logger logger = Logger.getLogger(GestisciColspanConverter.class.getName());

	
	/**
	 * Collects the entries with no positive percent, in list order; null entries and values of
	 * zero or below count as missing.
	 */
	private List<GridColumnConstraintsContainer> getColumnConstraintMancantiPerc(ColumnConstraintContainer ccInput){
		
		List<GridColumnConstraintsContainer> listMancanti = new ArrayList<GridColumnConstraintsContainer>();
		for (GridColumnConstraintsContainer cc : ccInput.getGridColumnConstraintsContainer()) {
			if(cc == null || cc.getPercent() == null || cc.getPercent().intValue()<= 0) {
				listMancanti.add(cc);
			}
		}
		return listMancanti;
		
	}
	
	/**
	 * Same selection on the preferred value, so an entry can be missing here while it has a
	 * percent, and the other way round.
	 */
	private List<GridColumnConstraintsContainer> getColumnConstraintMancantiPref(ColumnConstraintContainer ccInput){
		
		List<GridColumnConstraintsContainer> listMancanti = new ArrayList<GridColumnConstraintsContainer>();
		for (GridColumnConstraintsContainer cc : ccInput.getGridColumnConstraintsContainer()) {
			if(cc == null || cc.getPreferred() == null || cc.getPreferred().intValue()<= 0) {
				listMancanti.add(cc);
			}
		}
		return listMancanti;
		
	}
	
	/**
	 * Adds up every non-null percent, including zero or negative ones, so the remainder computed
	 * from this sum counts them too.
	 */
	private BigDecimal calcolaPercentualeUtilizzataPerc(ColumnConstraintContainer ccInput) {
		BigDecimal percentualeUtilizzata = BigDecimal.ZERO;
		for (GridColumnConstraintsContainer cc : ccInput.getGridColumnConstraintsContainer()) {
			if(cc.getPercent() != null) {
				percentualeUtilizzata = percentualeUtilizzata.add(cc.getPercent());
			}
		}
		
		return percentualeUtilizzata;
	}
	
	private BigDecimal calcolaPercentualeUtilizzataPref(ColumnConstraintContainer ccInput) {
		BigDecimal percentualeUtilizzata = BigDecimal.ZERO;
		for (GridColumnConstraintsContainer cc : ccInput.getGridColumnConstraintsContainer()) {
			if(cc.getPreferred() != null) {
				percentualeUtilizzata = percentualeUtilizzata.add(cc.getPreferred());
			}
		}
		
		return percentualeUtilizzata;
	}
	
	/**
	 * Fills percent first, then preferred, each from its own sum: with percents 30, 20, null, null
	 * the used total is 50, and the remaining 50 is split over 2 entries, so both empty entries
	 * get 25.00. The division keeps two decimals with HALF_UP, so three empty entries out of 100
	 * get 33.33 each.
	 */
	private void completaConstaint(ColumnConstraintContainer ccInput) {
		
		List<GridColumnConstraintsContainer> listMancanti = getColumnConstraintMancantiPerc(ccInput);
			 
			// The size check keeps the division from ever running with a zero count.
			if(listMancanti != null && listMancanti .size()>0) {
				int numeroElementiSenzaPercentuale = listMancanti.size();
				BigDecimal percentualeUtilizzata = calcolaPercentualeUtilizzataPerc(ccInput);
				BigDecimal percentualeNonUtilizzata = new BigDecimal(100).subtract(percentualeUtilizzata);
				BigDecimal percentualeDivisaEquamente = percentualeNonUtilizzata.divide(new BigDecimal(numeroElementiSenzaPercentuale),2,RoundingMode.HALF_UP);
				for (GridColumnConstraintsContainer gridColumnConstraintsContainer : listMancanti) {
					gridColumnConstraintsContainer.setPercent(percentualeDivisaEquamente);
				}
						
			}
				// Preferred is worked out separately after percent, so the percent values just
				// written play no part in it.
				listMancanti = getColumnConstraintMancantiPref(ccInput);
				
				if(listMancanti != null && listMancanti .size()>0) {
					int numeroElementiSenzaPercentuale = listMancanti.size();
					BigDecimal percentualeUtilizzata = calcolaPercentualeUtilizzataPref(ccInput);
					BigDecimal percentualeNonUtilizzata = new BigDecimal(100).subtract(percentualeUtilizzata);
					BigDecimal percentualeDivisaEquamente = percentualeNonUtilizzata.divide(new BigDecimal(numeroElementiSenzaPercentuale),2,RoundingMode.HALF_UP);
					for (GridColumnConstraintsContainer gridColumnConstraintsContainer : listMancanti) {
						gridColumnConstraintsContainer.setPreferred(percentualeDivisaEquamente);
					}
							
				}
	}
	
	
	/**
	 * Changes the model in place and returns nothing; each item in a form's grid list is cast to
	 * GridContainer, so any other type there throws ClassCastException.
	 */
	public void convert(ModelloContainer modelloContainerIN) {
		
		for (FormContainer formContainerIN : modelloContainerIN.getFormsContainer().getForm()) {
			for(Object grid : formContainerIN.getListGridContainer()) {
				GridContainer gridContainerIN = (GridContainer) grid;
				for(RowContainer rowIN : gridContainerIN.getChildrenContainer().getListRighe()) {
					
					// Index of the first column not yet covered in this row; it goes back to 0 for
					// each row.
					int colSpanCumulativo = 0;
					// The same constraint object serves every row of the grid, so the values
					// filled in for the first row are what later rows read.
					ColumnConstraintContainer cc = gridContainerIN.getColumnConstraintContainer();
				
					//completare la columnConstraint è una criticità perchè vorrebbe dire se il cell ha colspan
					// e ha dei pesi già impostati nella column constraint specificatamente per quel valore verranno usati quelli
					// altrimenti è una forzatura
					completaConstaint(cc);
					  
					for(int i = 0; i<rowIN.getListCell().size();i++) {
						CellContainer cellIN = rowIN.getListCell().get(i);
						int width = 0;
						if(cellIN.getColSpan() != null) {
							int colSpan = cellIN.getColSpan();
							
							// A cell with colSpan 2 that starts at index 0 adds up columns 0 and
							// 1. For example, preferred values 25.00 and 33.33 give 25 + 33 = 58,
							// because intValue drops each column's decimals before the sum.
							for(int y = colSpanCumulativo;y< colSpanCumulativo+colSpan;y++) { //ciclo nella lista dei widht
								//la preferred ha la precedenza
								if(cc.get(y).getPreferred() != null) {
									width += cc.get(y).getPreferred().intValue();
								}else {
									width += cc.get(y).getPercent().intValue();
								}
							}
							cellIN.setWidth(width);
							// Moves past every covered column so the next cell starts right after
							// this one.
							colSpanCumulativo+= colSpan;
						}else {
							// A cell with no colSpan takes exactly one column, the one at the
							// current index, and preferred wins over percent.
							if(cc.get(colSpanCumulativo).getPreferred() != null) {
								width = cc.get(colSpanCumulativo).getPreferred().intValue();
							}else {
								width = cc.get(colSpanCumulativo).getPercent().intValue();
							}
							cellIN.setWidth(width);
							colSpanCumulativo++;
						}
						
										
					}
					
				}
				
				
				
			}
		}
		
	}
	
	

}
