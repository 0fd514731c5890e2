package it.mef.talvalix.isa.a2025.lib.stampa.v1.misc;

import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.PdfPCell;

/**
 * 
 * GestoreBordo: classe per la parametrizzazione del bordo delle celle della stampa PDF
 * 
 *
 */
public class GestoreBordo {
	
	/**
	 * Border values are 0 or 1, matching the boolean daVisualizzare.
	 */
	private final int BORDO_NO = 0;
	private final int BORDO_SI = 1;
	boolean daVisualizzare = false;
	
	public GestoreBordo(boolean bordoAbilitato) {
		this.daVisualizzare = bordoAbilitato;
	}
	
	public void abilitaBordo() {
		daVisualizzare=true;
	}
	
	public boolean isBordoDaVisualizzare() {
		return daVisualizzare;
	}
	
	public int getBorderValue() {
		int out = BORDO_NO;
		
		if (daVisualizzare) {
			out=BORDO_SI;
		}
		
		return out;
	}
	
	/*
	 * settaBordo: metodo utilizzato per settare sulla cella un bordo
	 * con uno spessore e un colore, oppure nessun bordo; in base
	 * alla variabile booleana "daVisualizzare" si ha l'operativita'
	 * riguardante la visualizzazione o meno del bordo (declinato 
	 * cella per cella, quindi)
	 *  
	 * @param cella
	 */
	public void settaBordo(PdfPCell cella) {
				 
		// When enabled, only the top edge is drawn, thin and red; otherwise the cell has no border
		// at all.
		if(daVisualizzare) {
			// setto default per il bordo
			cella.setBorder(Rectangle.TOP);	
			cella.setBorderColor(MyColor.ROSSO);
			cella.setBorderWidth(.5f);
		}else {
			cella.setBorder(Rectangle.NO_BORDER);
		}
		
	}
	
	
	public void forzaScritturaBordo(PdfPCell cell) {

		// Clears every side first, then enables all four, so any earlier border setting is
		// replaced by a full black frame.
		cell.setBorder(Rectangle.NO_BORDER);
		
        // Abilitiamo il lato sinistro
        cell.enableBorderSide(Rectangle.LEFT);
        
        // Abilitiamo il lato destro
        cell.enableBorderSide(Rectangle.RIGHT);
        
        // Abilitiamo il lato in basso
        cell.enableBorderSide(Rectangle.BOTTOM);
        
        // Abilitiamo il lato in alto
        cell.enableBorderSide(Rectangle.TOP);
        
		cell.setBorderColor(MyColor.NERO);
	}

	
}
