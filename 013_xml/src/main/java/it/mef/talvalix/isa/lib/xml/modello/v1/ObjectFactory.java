
package it.mef.talvalix.isa.lib.xml.modello.v1;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;


/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the it.mef.talvalix.isa.lib.xml.modello.v1 package. 
 * <p>An ObjectFactory allows you to programatically 
 * construct new instances of the Java representation 
 * for XML content. The Java representation of XML 
 * content can consist of schema derived interfaces 
 * and classes representing the binding of schema 
 * type definitions, element declarations and model 
 * groups.  Factory methods for each of these are 
 * provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    private static final QName _Modello_QNAME = new QName("", "modello");
    private static final QName _Grid_QNAME = new QName("", "grid");
    private static final QName _Models_QNAME = new QName("", "models");
    private static final QName _ColumnConstraints_QNAME = new QName("", "columnConstraints");
    /**
     * cellElement is the head of the substitution group that label, textfield, combobox, checkbox,
     * textarea, gap and hbox can stand in for.
     */
    private static final QName _CellElement_QNAME = new QName("", "cellElement");
    private static final QName _Label_QNAME = new QName("", "label");
    private static final QName _Textfield_QNAME = new QName("", "textfield");
    private static final QName _Combobox_QNAME = new QName("", "combobox");
    private static final QName _Checkbox_QNAME = new QName("", "checkbox");
    private static final QName _Textarea_QNAME = new QName("", "textarea");
    private static final QName _Gap_QNAME = new QName("", "gap");
    private static final QName _Hbox_QNAME = new QName("", "hbox");
    /**
     * elemento heads a second, separate substitution group, whose members are elementoSingolo,
     * elementoFile and elementoIntervallo.
     */
    private static final QName _Elemento_QNAME = new QName("", "elemento");
    private static final QName _ElementoSingolo_QNAME = new QName("", "elementoSingolo");
    private static final QName _ElementoFile_QNAME = new QName("", "elementoFile");
    private static final QName _ElementoIntervallo_QNAME = new QName("", "elementoIntervallo");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: it.mef.talvalix.isa.lib.xml.modello.v1
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link ModelloType }
     * 
     */
    public ModelloType createModelloType() {
        // The type factory methods only call the no-arg constructor. A new ModelloType has every
        // field null, including the required forms and annoDecorrenza, and its lists are created
        // only when their getters are first called.
        return new ModelloType();
    }

    /**
     * Create an instance of {@link GridType }
     * 
     */
    public GridType createGridType() {
        return new GridType();
    }

    /**
     * Create an instance of {@link ModelsType }
     * 
     */
    public ModelsType createModelsType() {
        return new ModelsType();
    }

    /**
     * Create an instance of {@link ColumnConstraintsType }
     * 
     */
    public ColumnConstraintsType createColumnConstraintsType() {
        return new ColumnConstraintsType();
    }

    /**
     * Create an instance of {@link CellElementType }
     * 
     */
    public CellElementType createCellElementType() {
        // A plain CellElementType can be created here, so the head element cellElement itself is
        // usable, not only its substitutes.
        return new CellElementType();
    }

    /**
     * Create an instance of {@link LabelType }
     * 
     */
    public LabelType createLabelType() {
        return new LabelType();
    }

    /**
     * Create an instance of {@link TextfieldType }
     * 
     */
    public TextfieldType createTextfieldType() {
        return new TextfieldType();
    }

    /**
     * Create an instance of {@link ComboboxType }
     * 
     */
    public ComboboxType createComboboxType() {
        return new ComboboxType();
    }

    /**
     * Create an instance of {@link CheckboxType }
     * 
     */
    public CheckboxType createCheckboxType() {
        return new CheckboxType();
    }

    /**
     * Create an instance of {@link TextareaType }
     * 
     */
    public TextareaType createTextareaType() {
        return new TextareaType();
    }

    /**
     * Create an instance of {@link GapType }
     * 
     */
    public GapType createGapType() {
        return new GapType();
    }

    /**
     * Create an instance of {@link HboxType }
     * 
     */
    public HboxType createHboxType() {
        return new HboxType();
    }

    /**
     * Create an instance of {@link ElementoSingoloType }
     * 
     */
    public ElementoSingoloType createElementoSingoloType() {
        return new ElementoSingoloType();
    }

    /**
     * Create an instance of {@link ElementoFileType }
     * 
     */
    public ElementoFileType createElementoFileType() {
        return new ElementoFileType();
    }

    /**
     * Create an instance of {@link ElementoIntervalloType }
     * 
     */
    public ElementoIntervalloType createElementoIntervalloType() {
        return new ElementoIntervalloType();
    }

    /**
     * Create an instance of {@link AttivitaType }
     * 
     */
    public AttivitaType createAttivitaType() {
        return new AttivitaType();
    }

    /**
     * Create an instance of {@link AtecoType }
     * 
     */
    public AtecoType createAtecoType() {
        return new AtecoType();
    }

    /**
     * Create an instance of {@link PrecalcolateType }
     * 
     */
    public PrecalcolateType createPrecalcolateType() {
        return new PrecalcolateType();
    }

    /**
     * Create an instance of {@link EsitoType }
     * 
     */
    public EsitoType createEsitoType() {
        return new EsitoType();
    }

    /**
     * Create an instance of {@link ModelType }
     * 
     */
    public ModelType createModelType() {
        return new ModelType();
    }

    /**
     * Create an instance of {@link LegameType }
     * 
     */
    public LegameType createLegameType() {
        return new LegameType();
    }

    /**
     * Create an instance of {@link ParametroType }
     * 
     */
    public ParametroType createParametroType() {
        return new ParametroType();
    }

    /**
     * Create an instance of {@link ValoriType }
     * 
     */
    public ValoriType createValoriType() {
        return new ValoriType();
    }

    /**
     * Create an instance of {@link ControlliType }
     * 
     */
    public ControlliType createControlliType() {
        return new ControlliType();
    }

    /**
     * Create an instance of {@link ControlloType }
     * 
     */
    public ControlloType createControlloType() {
        return new ControlloType();
    }

    /**
     * Create an instance of {@link QuadriType }
     * 
     */
    public QuadriType createQuadriType() {
        return new QuadriType();
    }

    /**
     * Create an instance of {@link FormsType }
     * 
     */
    public FormsType createFormsType() {
        return new FormsType();
    }

    /**
     * Create an instance of {@link TagType }
     * 
     */
    public TagType createTagType() {
        return new TagType();
    }

    /**
     * Create an instance of {@link FormType }
     * 
     */
    public FormType createFormType() {
        return new FormType();
    }

    /**
     * Create an instance of {@link TitoloType }
     * 
     */
    public TitoloType createTitoloType() {
        return new TitoloType();
    }

    /**
     * Create an instance of {@link IncludeType }
     * 
     */
    public IncludeType createIncludeType() {
        return new IncludeType();
    }

    /**
     * Create an instance of {@link GridConstraintsType }
     * 
     */
    public GridConstraintsType createGridConstraintsType() {
        return new GridConstraintsType();
    }

    /**
     * Create an instance of {@link ChildrenType }
     * 
     */
    public ChildrenType createChildrenType() {
        return new ChildrenType();
    }

    /**
     * Create an instance of {@link RowType }
     * 
     */
    public RowType createRowType() {
        return new RowType();
    }

    /**
     * Create an instance of {@link CellType }
     * 
     */
    public CellType createCellType() {
        return new CellType();
    }

    /**
     * Create an instance of {@link ModelCellType }
     * 
     */
    public ModelCellType createModelCellType() {
        // ModelCellType is instantiable on its own, besides the textfield, combobox, checkbox and
        // textarea classes that the ModelCellType annotations list with it.
        return new ModelCellType();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ModelloType }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link ModelloType }{@code >}
     */
    @XmlElementDecl(namespace = "", name = "modello")
    public JAXBElement<ModelloType> createModello(ModelloType value) {
        // ModelloType as shown has no @XmlRootElement, so a modello to be marshalled as a document
        // root must be wrapped by this method. The null scope argument marks the element as
        // global, not local to some enclosing type.
        return new JAXBElement<ModelloType>(_Modello_QNAME, ModelloType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GridType }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link GridType }{@code >}
     */
    @XmlElementDecl(namespace = "", name = "grid")
    public JAXBElement<GridType> createGrid(GridType value) {
        // Each of these methods pairs one QName constant with its declared class. Swapping a
        // constant between methods would write the value under the wrong element name.
        return new JAXBElement<GridType>(_Grid_QNAME, GridType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ModelsType }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link ModelsType }{@code >}
     */
    @XmlElementDecl(namespace = "", name = "models")
    public JAXBElement<ModelsType> createModels(ModelsType value) {
        return new JAXBElement<ModelsType>(_Models_QNAME, ModelsType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ColumnConstraintsType }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link ColumnConstraintsType }{@code >}
     */
    @XmlElementDecl(namespace = "", name = "columnConstraints")
    public JAXBElement<ColumnConstraintsType> createColumnConstraints(ColumnConstraintsType value) {
        // columnConstraints is declared as a global element with no substitution head, so it does
        // not stand in for cellElement.
        return new JAXBElement<ColumnConstraintsType>(_ColumnConstraints_QNAME, ColumnConstraintsType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CellElementType }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link CellElementType }{@code >}
     */
    @XmlElementDecl(namespace = "", name = "cellElement")
    public JAXBElement<CellElementType> createCellElement(CellElementType value) {
        return new JAXBElement<CellElementType>(_CellElement_QNAME, CellElementType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link LabelType }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link LabelType }{@code >}
     */
    @XmlElementDecl(namespace = "", name = "label", substitutionHeadNamespace = "", substitutionHeadName = "cellElement")
    public JAXBElement<LabelType> createLabel(LabelType value) {
        // substitutionHeadName lets a label appear wherever the schema expects a cellElement. When
        // such a position is read, the JAXBElement's getName() tells which substitute was found.
        // Its declared type alone does not, because several members share a base type.
        return new JAXBElement<LabelType>(_Label_QNAME, LabelType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TextfieldType }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link TextfieldType }{@code >}
     */
    @XmlElementDecl(namespace = "", name = "textfield", substitutionHeadNamespace = "", substitutionHeadName = "cellElement")
    public JAXBElement<TextfieldType> createTextfield(TextfieldType value) {
        return new JAXBElement<TextfieldType>(_Textfield_QNAME, TextfieldType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ComboboxType }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link ComboboxType }{@code >}
     */
    @XmlElementDecl(namespace = "", name = "combobox", substitutionHeadNamespace = "", substitutionHeadName = "cellElement")
    public JAXBElement<ComboboxType> createCombobox(ComboboxType value) {
        return new JAXBElement<ComboboxType>(_Combobox_QNAME, ComboboxType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CheckboxType }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link CheckboxType }{@code >}
     */
    @XmlElementDecl(namespace = "", name = "checkbox", substitutionHeadNamespace = "", substitutionHeadName = "cellElement")
    public JAXBElement<CheckboxType> createCheckbox(CheckboxType value) {
        return new JAXBElement<CheckboxType>(_Checkbox_QNAME, CheckboxType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TextareaType }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link TextareaType }{@code >}
     */
    @XmlElementDecl(namespace = "", name = "textarea", substitutionHeadNamespace = "", substitutionHeadName = "cellElement")
    public JAXBElement<TextareaType> createTextarea(TextareaType value) {
        return new JAXBElement<TextareaType>(_Textarea_QNAME, TextareaType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GapType }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link GapType }{@code >}
     */
    @XmlElementDecl(namespace = "", name = "gap", substitutionHeadNamespace = "", substitutionHeadName = "cellElement")
    public JAXBElement<GapType> createGap(GapType value) {
        return new JAXBElement<GapType>(_Gap_QNAME, GapType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link HboxType }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link HboxType }{@code >}
     */
    @XmlElementDecl(namespace = "", name = "hbox", substitutionHeadNamespace = "", substitutionHeadName = "cellElement")
    public JAXBElement<HboxType> createHbox(HboxType value) {
        return new JAXBElement<HboxType>(_Hbox_QNAME, HboxType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ElementoType }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link ElementoType }{@code >}
     */
    @XmlElementDecl(namespace = "", name = "elemento")
    public JAXBElement<ElementoType> createElemento(ElementoType value) {
        // elemento is a global element in its own right. Its substitutes below name it as their
        // head, so they can appear wherever an elemento is allowed.
        return new JAXBElement<ElementoType>(_Elemento_QNAME, ElementoType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ElementoSingoloType }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link ElementoSingoloType }{@code >}
     */
    @XmlElementDecl(namespace = "", name = "elementoSingolo", substitutionHeadNamespace = "", substitutionHeadName = "elemento")
    public JAXBElement<ElementoSingoloType> createElementoSingolo(ElementoSingoloType value) {
        // elementoSingolo, elementoFile and elementoIntervallo all substitute for elemento, not
        // for cellElement. Mixing the two groups in one position does not match the substitution
        // groups declared here.
        return new JAXBElement<ElementoSingoloType>(_ElementoSingolo_QNAME, ElementoSingoloType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ElementoFileType }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link ElementoFileType }{@code >}
     */
    @XmlElementDecl(namespace = "", name = "elementoFile", substitutionHeadNamespace = "", substitutionHeadName = "elemento")
    public JAXBElement<ElementoFileType> createElementoFile(ElementoFileType value) {
        return new JAXBElement<ElementoFileType>(_ElementoFile_QNAME, ElementoFileType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ElementoIntervalloType }{@code >}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link ElementoIntervalloType }{@code >}
     */
    @XmlElementDecl(namespace = "", name = "elementoIntervallo", substitutionHeadNamespace = "", substitutionHeadName = "elemento")
    public JAXBElement<ElementoIntervalloType> createElementoIntervallo(ElementoIntervalloType value) {
        return new JAXBElement<ElementoIntervalloType>(_ElementoIntervallo_QNAME, ElementoIntervalloType.class, null, value);
    }

}
