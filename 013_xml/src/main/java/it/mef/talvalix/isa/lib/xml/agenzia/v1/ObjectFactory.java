package it.mef.talvalix.isa.lib.xml.agenzia.v1;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the
 * it.mef.talvalix.isa.lib.xml.agenzia.v1 package.
 * <p>
 * An ObjectFactory allows you to programmatically construct new instances of
 * the Java representation for XML content. The Java representation of XML
 * content can consist of schema derived interfaces and classes representing the
 * binding of schema type definitions, element declarations and model groups.
 * Factory methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

	private final static QName _Isa_QNAME = new QName(
			"http://sose.agenziaentrate.gov.it/docs/xsd/isa/v1.0", "isa");
	private final static QName _Controlli_QNAME = new QName(
			"http://sose.agenziaentrate.gov.it/docs/xsd/isa/v1.0", "controlli");

	/**
	 * Create a new ObjectFactory that can be used to create new instances of
	 * schema derived classes for package: it.mef.talvalix.isa.lib.xml.agenzia.v1
	 * 
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link TIsa }
	 * 
	 */
	public TIsa createTIsa() {
		// Each create method returns a fresh, empty instance with every list unset and every
		// optional field null. Callers fill it through the setters and the live-list getters.
		return new TIsa();
	}

	/**
	 * Create an instance of {@link TControlli }
	 * 
	 */
	public TControlli createTControlli() {
		return new TControlli();
	}

	/**
	 * Create an instance of {@link TMob }
	 * 
	 */
	public TMob createTMob() {
		return new TMob();
	}

	/**
	 * Create an instance of {@link TListaValoriAmmissibiliXL }
	 * 
	 */
	public TListaValoriAmmissibiliXL createTListaValoriAmmissibiliXL() {
		return new TListaValoriAmmissibiliXL();
	}

	/**
	 * Create an instance of {@link TSottoQuadro }
	 * 
	 */
	public TSottoQuadro createTSottoQuadro() {
		return new TSottoQuadro();
	}

	/**
	 * Create an instance of {@link TAnniApplicazioneIndicatoreRange }
	 * 
	 */
	public TAnniApplicazioneIndicatoreRange createTAnniApplicazioneIndicatoreRange() {
		return new TAnniApplicazioneIndicatoreRange();
	}

	/**
	 * Create an instance of {@link TElementoAteco }
	 * 
	 */
	public TElementoAteco createTElementoAteco() {
		return new TElementoAteco();
	}

	/**
	 * Create an instance of {@link TQuadro }
	 * 
	 */
	public TQuadro createTQuadro() {
		return new TQuadro();
	}

	/**
	 * Create an instance of {@link TSezioneControllo }
	 * 
	 */
	public TSezioneControllo createTSezioneControllo() {
		return new TSezioneControllo();
	}

	/**
	 * Create an instance of {@link TVariabileAttiva }
	 * 
	 */
	public TVariabileAttiva createTVariabileAttiva() {
		return new TVariabileAttiva();
	}

	/**
	 * Create an instance of {@link TUnitaDiMisura }
	 * 
	 */
	public TUnitaDiMisura createTUnitaDiMisura() {
		return new TUnitaDiMisura();
	}

	/**
	 * Create an instance of {@link TAteco }
	 * 
	 */
	public TAteco createTAteco() {
		return new TAteco();
	}

	/**
	 * Create an instance of {@link TCalcoloConcordato }
	 * 
	 */
	public TCalcoloConcordato createTCalcoloConcordato() {
		return new TCalcoloConcordato();
	}

	/**
	 * Create an instance of {@link TRigaVuota }
	 * 
	 */
	public TRigaVuota createTRigaVuota() {
		return new TRigaVuota();
	}

	/**
	 * Create an instance of {@link TRiga }
	 * 
	 */
	public TRiga createTRiga() {
		return new TRiga();
	}

	/**
	 * Create an instance of {@link TVariabili }
	 * 
	 */
	public TVariabili createTVariabili() {
		return new TVariabili();
	}

	/**
	 * Create an instance of {@link TVariabile }
	 * 
	 */
	public TVariabile createTVariabile() {
		return new TVariabile();
	}

	/**
	 * Create an instance of {@link TValore }
	 * 
	 */
	public TValore createTValore() {
		return new TValore();
	}

	/**
	 * Create an instance of {@link TQuadroFrontespizio }
	 * 
	 */
	public TQuadroFrontespizio createTQuadroFrontespizio() {
		return new TQuadroFrontespizio();
	}

	/**
	 * Create an instance of {@link TEspressione }
	 * 
	 */
	public TEspressione createTEspressione() {
		return new TEspressione();
	}

	/**
	 * Create an instance of {@link TSezioniControllo }
	 * 
	 */
	public TSezioniControllo createTSezioniControllo() {
		return new TSezioniControllo();
	}

	/**
	 * Create an instance of {@link TAnniApplicazioneIndicatore }
	 * 
	 */
	public TAnniApplicazioneIndicatore createTAnniApplicazioneIndicatore() {
		return new TAnniApplicazioneIndicatore();
	}

	/**
	 * Create an instance of {@link TRegione }
	 * 
	 */
	public TRegione createTRegione() {
		return new TRegione();
	}

	/**
	 * Create an instance of {@link TFaseConcordato }
	 * 
	 */
	public TFaseConcordato createTFaseConcordato() {
		return new TFaseConcordato();
	}

	/**
	 * Create an instance of {@link TFamigliaIndicatoriAnomalia }
	 * 
	 */
	public TFamigliaIndicatoriAnomalia createTFamigliaIndicatoriAnomalia() {
		return new TFamigliaIndicatoriAnomalia();
	}

	/**
	 * Create an instance of {@link TProvincia }
	 * 
	 */
	public TProvincia createTProvincia() {
		return new TProvincia();
	}

	/**
	 * Create an instance of {@link TValoriAmmissibiliStringaXL }
	 * 
	 */
	public TValoriAmmissibiliStringaXL createTValoriAmmissibiliStringaXL() {
		return new TValoriAmmissibiliStringaXL();
	}

	/**
	 * Create an instance of {@link TFormulaControllo }
	 * 
	 */
	public TFormulaControllo createTFormulaControllo() {
		return new TFormulaControllo();
	}

	/**
	 * Create an instance of {@link TGruppoFrontespizio }
	 * 
	 */
	public TGruppoFrontespizio createTGruppoFrontespizio() {
		return new TGruppoFrontespizio();
	}

	/**
	 * Create an instance of {@link TRegressione }
	 * 
	 */
	public TRegressione createTRegressione() {
		return new TRegressione();
	}

	/**
	 * Create an instance of {@link TGruppo }
	 * 
	 */
	public TGruppo createTGruppo() {
		return new TGruppo();
	}

	/**
	 * Create an instance of {@link TVariabiliEsitoIA }
	 * 
	 */
	public TVariabiliEsitoIA createTVariabiliEsitoIA() {
		return new TVariabiliEsitoIA();
	}

	/**
	 * Create an instance of {@link TVariabileInCalcolo }
	 * 
	 */
	public TVariabileInCalcolo createTVariabileInCalcolo() {
		return new TVariabileInCalcolo();
	}

	/**
	 * Create an instance of {@link TipoParametroAlgo }
	 * 
	 */
	public TipoParametroAlgo createTipoParametroAlgo() {
		return new TipoParametroAlgo();
	}

	/**
	 * Create an instance of {@link TAnniApplicazione }
	 * 
	 */
	public TAnniApplicazione createTAnniApplicazione() {
		return new TAnniApplicazione();
	}

	/**
	 * Create an instance of {@link TElementoMob }
	 * 
	 */
	public TElementoMob createTElementoMob() {
		return new TElementoMob();
	}

	/**
	 * Create an instance of {@link TValoriAmmissibiliStringa }
	 * 
	 */
	public TValoriAmmissibiliStringa createTValoriAmmissibiliStringa() {
		return new TValoriAmmissibiliStringa();
	}

	/**
	 * Create an instance of {@link TVariabiliControllo }
	 * 
	 */
	public TVariabiliControllo createTVariabiliControllo() {
		return new TVariabiliControllo();
	}

	/**
	 * Create an instance of {@link TColonnaGenerica }
	 * 
	 */
	public TColonnaGenerica createTColonnaGenerica() {
		return new TColonnaGenerica();
	}

	/**
	 * Create an instance of {@link TPrecalcolateFrontend }
	 * 
	 */
	public TPrecalcolateFrontend createTPrecalcolateFrontend() {
		return new TPrecalcolateFrontend();
	}

	/**
	 * Create an instance of {@link TCalcolo }
	 * 
	 */
	public TCalcolo createTCalcolo() {
		return new TCalcolo();
	}

	/**
	 * Create an instance of {@link TValoriAmmissibili }
	 * 
	 */
	public TValoriAmmissibili createTValoriAmmissibili() {
		return new TValoriAmmissibili();
	}

	/**
	 * Create an instance of {@link TAlgoritmo }
	 * 
	 */
	public TAlgoritmo createTAlgoritmo() {
		return new TAlgoritmo();
	}

	/**
	 * Create an instance of {@link TColonna }
	 * 
	 */
	public TColonna createTColonna() {
		return new TColonna();
	}

	/**
	 * Create an instance of {@link TAnnoApplicazione }
	 * 
	 */
	public TAnnoApplicazione createTAnnoApplicazione() {
		return new TAnnoApplicazione();
	}

	/**
	 * Create an instance of {@link TValoriAmmissibiliNumerici }
	 * 
	 */
	public TValoriAmmissibiliNumerici createTValoriAmmissibiliNumerici() {
		return new TValoriAmmissibiliNumerici();
	}

	/**
	 * Create an instance of {@link TColonnaGruppo }
	 * 
	 */
	public TColonnaGruppo createTColonnaGruppo() {
		return new TColonnaGruppo();
	}

	/**
	 * Create an instance of {@link TModelloDichiarazione }
	 * 
	 */
	public TModelloDichiarazione createTModelloDichiarazione() {
		return new TModelloDichiarazione();
	}

	/**
	 * Create an instance of {@link TControllo }
	 * 
	 */
	public TControllo createTControllo() {
		return new TControllo();
	}

	/**
	 * Create an instance of {@link TVariabiliInCalcolo }
	 * 
	 */
	public TVariabiliInCalcolo createTVariabiliInCalcolo() {
		return new TVariabiliInCalcolo();
	}

	/**
	 * Create an instance of {@link TPrecalcolataFrontend }
	 * 
	 */
	public TPrecalcolataFrontend createTPrecalcolataFrontend() {
		return new TPrecalcolataFrontend();
	}

	/**
	 * Create an instance of {@link TFase }
	 * 
	 */
	public TFase createTFase() {
		return new TFase();
	}

	/**
	 * Create an instance of {@link TDatiDettaglio }
	 * 
	 */
	public TDatiDettaglio createTDatiDettaglio() {
		return new TDatiDettaglio();
	}

	/**
	 * Create an instance of {@link TVariabiliAttive }
	 * 
	 */
	public TVariabiliAttive createTVariabiliAttive() {
		return new TVariabiliAttive();
	}

	/**
	 * Create an instance of {@link TFormatoColonna }
	 * 
	 */
	public TFormatoColonna createTFormatoColonna() {
		return new TFormatoColonna();
	}

	/**
	 * Create an instance of {@link TVariabileEsitoIA }
	 * 
	 */
	public TVariabileEsitoIA createTVariabileEsitoIA() {
		return new TVariabileEsitoIA();
	}

	/**
	 * Create an instance of {@link TSottoGruppo }
	 * 
	 */
	public TSottoGruppo createTSottoGruppo() {
		return new TSottoGruppo();
	}

	/**
	 * Create an instance of {@link TVariabiliEsito }
	 * 
	 */
	public TVariabiliEsito createTVariabiliEsito() {
		return new TVariabiliEsito();
	}

	/**
	 * Create an instance of {@link TArchivi }
	 * 
	 */
	public TArchivi createTArchivi() {
		return new TArchivi();
	}

	/**
	 * Create an instance of {@link TEtichetta }
	 * 
	 */
	public TEtichetta createTEtichetta() {
		return new TEtichetta();
	}

	/**
	 * Create an instance of {@link TModello }
	 * 
	 */
	public TModello createTModello() {
		return new TModello();
	}

	/**
	 * Create an instance of {@link TColonnaVuota }
	 * 
	 */
	public TColonnaVuota createTColonnaVuota() {
		return new TColonnaVuota();
	}

	/**
	 * Create an instance of {@link TElementoModDic }
	 * 
	 */
	public TElementoModDic createTElementoModDic() {
		// Adding a schema type means adding a matching factory method here; JAXB discovers the
		// package's classes through this registry.
		return new TElementoModDic();
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link TIsa }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://sose.agenziaentrate.gov.it/docs/xsd/isa/v1.0", name = "isa")
	public JAXBElement<TIsa> createIsa(TIsa value) {
		// The scope argument is null, so this is a global root element declaration, not one local
		// to an enclosing type. Wrapping is needed because TIsa is only a type, so it has no
		// element name of its own to marshal as a document root.
		return new JAXBElement<TIsa>(_Isa_QNAME, TIsa.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }
	 * {@code <}{@link TControlli }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://sose.agenziaentrate.gov.it/docs/xsd/isa/v1.0", name = "controlli")
	public JAXBElement<TControlli> createControlli(TControlli value) {
		// Same pattern as createIsa: the controlli root element wraps a TControlli with a global
		// scope and the shared namespace.
		return new JAXBElement<TControlli>(_Controlli_QNAME, TControlli.class,
				null, value);
	}

}
