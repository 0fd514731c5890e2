package it.mef.talvalix.isa.a2025.lib.xml.io.jaxbed.base.multiploresolver;

import it.mef.talvalix.isa.a2025.lib.stampa.v1.common.Utility;
import it.mef.talvalix.isa.a2025.lib.xml.io.jaxbed.JaxbedTagAnalyzer;
import it.mef.talvalix.isa.a2025.lib.xml.io.jaxbed.JaxbedXmlAnalysisService;
import it.mef.talvalix.isa.lib.xml.modello.v1.CellElementType;
import it.mef.talvalix.isa.lib.xml.modello.v1.CellType;
import it.mef.talvalix.isa.lib.xml.modello.v1.FormType;
import it.mef.talvalix.isa.lib.xml.modello.v1.GridType;
import it.mef.talvalix.isa.lib.xml.modello.v1.LabelType;
import it.mef.talvalix.isa.lib.xml.modello.v1.ModelCellType;
import it.mef.talvalix.isa.lib.xml.modello.v1.ObjectFactory;
import it.mef.talvalix.isa.lib.xml.modello.v1.RowType;

import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.util.JAXBSource;

/**<p>
 * Risolve le grid multiple di un quadro: una grid con id "multiplo&lt;L&gt;..." e occorrenze N &gt; 1
 * lascia il posto alle sue N occorrenze, con id "multiplo&lt;L&gt;_1" ... "multiplo&lt;L&gt;_N" come
 * le attende il motore grafico, ognuna con le stesse occorrenze.
 * </p><p>
 * Nell'occorrenza k i codici campo, i referenceField e le label "codice" sono spostati con la
 * regola della stampa, di (k-1) volte le righe "codice" della grid: in una grid B01/B02
 * l'occorrenza 2 e' B03/B04.
 * </p>
 */
public class FormTypeAnalyzer extends JaxbedTagAnalyzer
{

	private JAXBContext mJaxbContext;

	public FormTypeAnalyzer(JaxbedXmlAnalysisService analysisService)
	{
		super(analysisService);
		// The JAXB context is taken once here and reused to copy grids by marshalling and
		// unmarshalling them.
		mJaxbContext = analysisService.getJaxbContext();
	}

	@Override
	public void analyze(String fieldName, Object xmlElementParent, Object xmlElement, int index) throws Exception
	{
		List<Object> listaGrid = ((FormType) xmlElement).getIncludeOrGrid();
		for (int i = 0; i < listaGrid.size(); i++)
		{
			if (listaGrid.get(i) instanceof GridType)
			{
				GridType grid = (GridType) listaGrid.get(i);
				// Only grids whose id starts with "multiplo" and whose occurrence count is above 1
				// are multiplied. A count of 1 or no count leaves the grid as it is.
				if (grid.getId() != null && grid.getId().startsWith("multiplo") && grid.getOccorrenze() != null && grid.getOccorrenze().intValue() > 1)
				{
					moltiplica(grid, listaGrid, i);
					// The copies inserted after index i are skipped, so they are not examined
					// again. With N=3, i moves past the two new grids.
					i += grid.getOccorrenze().intValue() - 1;
				}
			}
		}
	}

	/**
	 * La grid resta come occorrenza 1; le occorrenze 2..N, copie della grid, la seguono nella lista.
	 */
	private void moltiplica(GridType grid, List<Object> listaGrid, int indice) throws Exception
	{
		Utility utility = new Utility();
		int righe = utility.determinaNumeroCampiPerIncrementoCodiceDelMultiplo(grid, null);
		// Takes the single character after "multiplo", upper-cased. For example, "multiploa..."
		// gives "multiploA_". An id that is exactly "multiplo" throws
		// StringIndexOutOfBoundsException.
		String idOccorrenza = "multiplo" + grid.getId().substring(8, 9).toUpperCase() + "_";
		// Copies are built from N down to 2, and each one is inserted right after the original, so
		// the list ends up as 1, 2, ..., N. With N=3 the order is: the original, then copy 2, then
		// copy 3.
		for (int k = grid.getOccorrenze().intValue(); k > 1; k--)
		{
			// The JAXB round trip gives a deep copy, so shifting codes in one occurrence never
			// touches the original or the other copies.
			GridType occorrenza = mJaxbContext.createUnmarshaller().unmarshal(new JAXBSource(mJaxbContext, new ObjectFactory().createGrid(grid)), GridType.class).getValue();
			occorrenza.setId(idOccorrenza + k);
			// Every multiple grid is expected to have children. A grid without them would throw a
			// NullPointerException here.
			for (RowType row : occorrenza.getChildren().getRow())
			{
				for (CellType cell : row.getCell())
				{
					for (JAXBElement<? extends CellElementType> elemento : cell.getCellElement())
					{
						// Occurrence k is shifted by righe*(k-1). With righe=2, occurrence 2 moves
						// by 2 (B01 becomes B03) and occurrence 3 by 4.
						sposta(elemento.getValue(), righe * (k - 1), utility);
					}
				}
			}
			listaGrid.add(indice + 1, occorrenza);
		}
		// The original is renamed last. It keeps its codes unchanged as occurrence 1.
		grid.setId(idOccorrenza + 1);
	}

	private void sposta(CellElementType elemento, int incremento, Utility utility) throws Exception
	{
		if (elemento instanceof ModelCellType)
		{
			ModelCellType modelCell = (ModelCellType) elemento;
			modelCell.setCodice(utility.incrementaCodiceCampoPerMultiplo(modelCell.getCodice(), incremento));
			if (modelCell.getModel() != null)
			{
				modelCell.getModel().setCodice(utility.incrementaCodiceCampoPerMultiplo(modelCell.getModel().getCodice(), incremento));
			}
		}
		else if (elemento instanceof LabelType)
		{
			LabelType label = (LabelType) elemento;
			// Only labels with style class "codice" show a field code in their text. The
			// referenceField is shifted for every label that has one.
			if ("codice".equals(label.getStyleClass()))
			{
				label.setTesto(utility.incrementaCodiceCampoPerMultiplo(label.getTesto(), incremento));
			}
			if (label.getReferenceField() != null)
			{
				label.setReferenceField(utility.incrementaCodiceCampoPerMultiplo(label.getReferenceField(), incremento));
			}
		}
	}

}
