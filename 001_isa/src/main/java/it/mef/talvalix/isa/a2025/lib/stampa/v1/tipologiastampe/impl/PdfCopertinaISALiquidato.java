/*
 * Cover page for the recalculated-data print. It titles the cover DATI RICALCOLATI, and
 * aggiungiParteSpecifica appends to the key-data table it receives rows that name the ISA engine,
 * with the tax year, and the telematic engine, each with its formatted version. stampa builds the
 * cover through CreatoreStruttureV3 just as the parent does and passes this object, so these
 * overrides take effect.
 */
package it.mef.talvalix.isa.a2025.lib.stampa.v1.tipologiastampe.impl;

import com.lowagie.text.Document;
import com.lowagie.text.pdf.PdfPTable;
import com.lowagie.text.pdf.PdfWriter;

import it.mef.talvalix.isa.a2025.lib.stampa.v1.common.Utility;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.model.IDatiStampa;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.styleclass.CLASSI_STILE;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.tablemaker.CreatoreCelleV4;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.tablemaker.CreatoreStruttureV3;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.tablemaker.ICreatoreCelle;
import it.mef.talvalix.isa.a2025.lib.stampa.v1.tablemaker.ICreatoreStrutture;

import java.awt.Color;

public class PdfCopertinaISALiquidato  extends PdfCopertina
{
	
	/**
	 * These fields hide the parent's creatoreStrutture and add a cell creator used only by
	 * aggiungiParteSpecifica.
	 */
	ICreatoreStrutture creatoreStrutture = null;
	ICreatoreCelle     creatoreCelle = null;
	
	public PdfCopertinaISALiquidato() // con versione Motore ISA
	{
	}
	
	
	public void stampa(Document document, IDatiStampa datiStampa , PdfWriter writer) throws Exception 
	{
		// pre: datiStampa deve essere inizializzato
		creatoreStrutture = new CreatoreStruttureV3(datiStampa);
		creatoreStrutture.stampaCopertina(datiStampa, document, writer,this );
	}

              public String getTitoloCopertina(IDatiStampa datiStampa)
{ return "DATI RICALCOLATI"; }
    
    /**
     * Appends ten cells in a fixed order: blank, engine with year, blank, version, two blanks,
     * telematic label, blank, version, blank; the table fills row by row, so adding or removing
     * one cell moves every later cell to another position.
     */
    public void aggiungiParteSpecifica(IDatiStampa datiStampa, PdfPTable tabellaDatiChiave )
{
        creatoreCelle = new CreatoreCelleV4();
        // Both versions come from the key fields of the print data and go through
        // Utility.formattaVersione before being printed after the word Versione.
        String versioneMotore      = new Utility().formattaVersione(datiStampa.getCampiChiave().getVersioneMotoreIsa());
        String versioneMotoreTelem = new Utility().formattaVersione(datiStampa.getCampiChiave().getVersioneMotoreTelem());

        creatoreCelle.inserisciCellaVuota(tabellaDatiChiave);
        
        creatoreCelle.aggiungiCella(tabellaDatiChiave, CLASSI_STILE.CLASSE_CELLA_COPERTINA,
                "Motore \"Il tuo Isa\" " + datiStampa.getCampiChiave().getAnno(), Color.white); 

        creatoreCelle.inserisciCellaVuota(tabellaDatiChiave);
        creatoreCelle.aggiungiCella(tabellaDatiChiave, CLASSI_STILE.CLASSE_CELLA_COPERTINA,
                "Versione " + versioneMotore, Color.white); 

        creatoreCelle.inserisciCellaVuota(tabellaDatiChiave);
        creatoreCelle.inserisciCellaVuota(tabellaDatiChiave);
        
        creatoreCelle.aggiungiCella(tabellaDatiChiave, CLASSI_STILE.CLASSE_CELLA_COPERTINA,
                "Motore Telematico", Color.white); 

        creatoreCelle.inserisciCellaVuota(tabellaDatiChiave);
        creatoreCelle.aggiungiCella(tabellaDatiChiave, CLASSI_STILE.CLASSE_CELLA_COPERTINA,
                "Versione " + versioneMotoreTelem, Color.white); 

        creatoreCelle.inserisciCellaVuota(tabellaDatiChiave);
    }
    }
