package it.mef.talvalix.isa.a2025.lib.gui.engine.api;

import it.mef.talvalix.isa.a2025.beans.QuadroBean;
import it.mef.talvalix.isa.a2025.beans.container.ModelloContainer;
import it.mef.talvalix.isa.a2025.lib.gui.engine.analyzer.ModelloAnalyzer;
import it.mef.talvalix.isa.a2025.lib.gui.engine.postconverter.RaggruppaGridMultipliConverter;
import it.mef.talvalix.isa.a2025.lib.gui.engine.preanalyzer.FiltroTipoRedditoPreanalyzer;
import it.mef.talvalix.isa.a2025.lib.isa.modello.TipologiaPrecalcolo;
import it.mef.talvalix.isa.a2025.lib.xml.io.jaxbed.base.IsaXmlIO;
import it.mef.talvalix.isa.a2025.lib.xml.io.jaxbed.base.converter.ConverterModelloTypeToModelloContainer;
import it.mef.talvalix.isa.lib.xml.modello.v1.FormType;
import it.mef.talvalix.isa.lib.xml.modello.v1.ModelloType;
import it.mef.talvalix.isa.lib.xml.modello.v1.TitoloType;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

public class GuiEngineApi {
	
	/**
	 * Builds the HTML of the forms for the given year, ISA code and income type, and appends the
	 * scroll-to-top and scroll-to-bottom buttons.
	 */
	public String start(String anno,int valoreTipoPrecalcolate,String codiceIsa,Integer tipoReddito)throws Exception{
		ModelloType modelloTag = getModelloTag(anno, codiceIsa);
		TipologiaPrecalcolo tipoPrecalcolate = TipologiaPrecalcolo.getTipologiaPrecalcolo(valoreTipoPrecalcolate);
		String testo = start(anno, tipoPrecalcolate,modelloTag,tipoReddito);

		//pulsanti per scorrere in cima e in fondo alla pagina
		testo = testo+"\r\n"+
				"<div id=\"idAncora\">\r\n" + 
				" <button class=\"btn btn-primary gotop\" onClick=\"window.scrollTo(0, 0);\"><i class=\"fa fa-chevron-up\" aria-hidden=\"true\"></i></button>\r\n" + 
				" <button class=\"btn btn-primary gotop\" onClick=\"window.scrollTo(0,document.body.scrollHeight);\"><i class=\"fa fa-chevron-down\" aria-hidden=\"true\"></i></button>\r\n"+
				"</div>";
		return testo;
	}
	
	
	/**
	 * The list of tabs is built directly from the XML model and does not go through the container
	 * conversion used by start.
	 */
	public List<QuadroBean> getElencoQuadri(String anno,String codiceIsa,Integer tipoReddito) throws Exception{
		ModelloType modelloType = getModelloTag(anno, codiceIsa);
		List<QuadroBean> elencoQuadri = estraiQuadri(modelloType,tipoReddito);
		return elencoQuadri;
	}
	
	
	
	private ModelloType getModelloTag(String anno, String codiceIsa) throws Exception {
		IsaXmlIO isaXmlIO = new IsaXmlIO() ;	
		ModelloType modelloTag = isaXmlIO.leggiModello(anno, codiceIsa); 
		return modelloTag;
	}


	/**
	 * The order matters. Widths are computed before the grids are grouped and before forms are
	 * filtered by income type, so they reflect the original grid layout.
	 */
	private String start(String anno, TipologiaPrecalcolo tipoPrecalcolate,ModelloType modelloType,Integer tipoReddito)throws Exception{
		
		//FaseLettura
		ConverterModelloTypeToModelloContainer converter = new ConverterModelloTypeToModelloContainer();

		ModelloContainer modelloContainer = converter.convert(anno,tipoPrecalcolate,modelloType);

		GestisciColspanConverter gcsc = new GestisciColspanConverter();
		gcsc.convert(modelloContainer);

		RaggruppaGridMultipliConverter raggruppa = new RaggruppaGridMultipliConverter();
		modelloContainer = raggruppa.convert(modelloContainer);

		FiltroTipoRedditoPreanalyzer filtroTipoRedditoPreanalyzer = new FiltroTipoRedditoPreanalyzer();
		modelloContainer = filtroTipoRedditoPreanalyzer.filtra(modelloContainer, tipoReddito);
		
		//Fase 2
		//COSTRUZIONE DOM (in html bootstrap)
		ModelloAnalyzer modelloAnalyzer = new ModelloAnalyzer(modelloContainer);
		String htmlQuadri = modelloAnalyzer.analyze();
		return htmlQuadri;
	}


	/**
	 * Estrae una lista di oggetti {@link QuadroBean} che costituiscono l'elenco dei quadri da 
	 * utilizzare nell'applicazione La lista viene generata a partire da un oggetto
	 * {@link ModelloType}
	 * @param modelloType
	 * @param tipoReddito
	 * @return List<QuadroBean
	 */
	private List<QuadroBean> estraiQuadri(ModelloType modelloType,Integer tipoReddito) {
		List<QuadroBean> elencoQuadri = new ArrayList<QuadroBean>();
		for (FormType formType : modelloType.getForms().getForm()) {
			
			
			// A form that declares an income type is listed only when it equals the requested one;
			// forms with no income type continue to the next check.
			if (formType.getTipoReddito() !=null && formType.getTipoReddito().compareTo(new BigInteger(String.valueOf(tipoReddito)))!=0) {
				continue;
				
			}
			
			// Salta il Quadro H per il tipo reddito 1, il Quadro F per il tipo reddito 2 e ogni quadro per gli altri tipi reddito
			if((tipoReddito.compareTo(1)!=0 || formType.getId().equals("QUADRO_H"))
					&& (tipoReddito.compareTo(2)!=0 || formType.getId().equals("QUADRO_F"))) {
				continue;
			}
			
			QuadroBean quadroBean = new QuadroBean();
			// Spaces in the form id become underscores.
			quadroBean.setId(formType.getId().replace(" ", "_"));
			quadroBean.setLabel(getTitoloTab(formType));
			elencoQuadri.add(quadroBean);
		}
		return elencoQuadri;
	}
	
	/**
	 * Restituisce la stringa che costituisce il titolo del tab del quadro (Il titolo del tab
	 * sullo schermo)
	 * @param formType
	 * @return il testo del titolo con styleClass "titoloTab", stringa vuota se assente
	 */
	private String getTitoloTab(FormType formType) {
		List<TitoloType> listaTab = formType.getTitolo();
		for(TitoloType titoloType : listaTab) {
			if(titoloType.getStyleClass()!=null && titoloType.getStyleClass().equals("titoloTab")) {
				return titoloType.getTesto();
			}
		}
		return "";
		
	}


}
