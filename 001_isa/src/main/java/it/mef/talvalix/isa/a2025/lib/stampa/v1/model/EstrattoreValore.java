/*
 * Reads print values from the shared code-to-value map, deciding per cell format whether leading
 * zeros are stripped or kept. A ModelCellType tag whose model format is CAP or Decimale gets the
 * trimmed raw value. Other model cells go through the base getValue, which turns integer text such
 * as "007" into "7". Any other tag yields an empty string.
 */
package it.mef.talvalix.isa.a2025.lib.stampa.v1.model;

import it.mef.talvalix.isa.lib.xml.modello.v1.ComboboxType;
import it.mef.talvalix.isa.lib.xml.modello.v1.ModelCellType;
import it.mef.talvalix.isa.lib.xml.modello.v1.TagType;

import java.util.Map;

@Deprecated
public class EstrattoreValore extends GestoreValoriStampa
{
	// formati il cui valore va restituito senza trattamento
	enum TipoModelDaNonElaborare
    {
		CAP("CAP"),DECIMALE("Decimale");
		
		String value="";

		TipoModelDaNonElaborare(String v)
		{
			this.value= v;
		}
		
		private String getValue()
		{
			return this.value;
		}
		
		private boolean appartieneAllaLista(String formato)
		{
			boolean esito= false;
			if(formato.equals(CAP.getValue()) || 
					formato.equals(DECIMALE.getValue())) 
			{
				esito= true;
			}
			
			return esito;
		}
    }

	public EstrattoreValore(Map<String, String> map) {
		super(map);
	}

	@Override
	public String getValue(String codice, TagType tag) throws Exception {
		// ignorare informazione aggiuntiva, almeno per ora
		return getValue(codice);
	}

	@Override
	public String getValue(String codice, int incrementoCodicePerMultiplo, TagType tag, String anno)  throws Exception
	{
		String out="";
		// solo le celle di tipo ModelCellType producono un valore
		if((Object) tag instanceof ModelCellType)
		{
			String formato= ((ModelCellType)(Object)tag).getModel().getFormato();
			// Example: a CAP stored as "00144" stays "00144" here, while the base getValue would
			// return "144".
			if(casiParticolari(formato)) 
			{
				out= this.getUnformattedValue(codice, incrementoCodicePerMultiplo, tag, anno);
			}
			else
			{
				out= getValue(codice);
			}
		}
		
		return out;
	}
	
	@Override
	public String getDescrizioneCombo(String valore, ComboboxType tag, String anno,String codiceStudio) {
		// No lookup is done: the value passed in is returned as its own description.
		return valore;
	}
	
	@Override
	public String getUnformattedValue(String codice, int incrementoCodicePerMultiplo, TagType tag, String anno)  throws Exception
	{
		// Increment, tag and year are ignored; a missing code gives the default "0".
		return this.getValueNonTrattato(codice);
	}
	
	
	private boolean casiParticolari(String formatoInput)
	{
		boolean esito= false;

		if(	formatoInput.equals(TipoModelDaNonElaborare.CAP.getValue()) || 
			formatoInput.equals(TipoModelDaNonElaborare.DECIMALE.getValue())) 
		{
			esito= true;
		}
				
		return esito;
	}


}
