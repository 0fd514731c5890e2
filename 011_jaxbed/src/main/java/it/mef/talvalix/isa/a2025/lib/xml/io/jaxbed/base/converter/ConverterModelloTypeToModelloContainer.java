/*
 * Converts an unmarshalled ModelloType into the ModelloContainer tree that the rendering code
 * reads. convert fills the model-level data, meaning the name, income type, ATECO codes and any
 * matching precalcolate models. It then hands each form to convertForm, which passes grids to
 * convertGrid, cells to convertCellElement and data models to convertModel. The tree is built
 * top-down in document order. intero is shared by every level to turn optional BigInteger
 * attributes into nullable Integers. No state is kept between calls, so one converter can be
 * reused.
 */
package it.mef.talvalix.isa.a2025.lib.xml.io.jaxbed.base.converter;

import it.mef.talvalix.isa.a2025.beans.container.CellContainer;
import it.mef.talvalix.isa.a2025.beans.container.CellElementContainer;
import it.mef.talvalix.isa.a2025.beans.container.CheckboxContainer;
import it.mef.talvalix.isa.a2025.beans.container.ComboboxContainer;
import it.mef.talvalix.isa.a2025.beans.container.ElementoFileContainer;
import it.mef.talvalix.isa.a2025.beans.container.ElementoSingoloContainer;
import it.mef.talvalix.isa.a2025.beans.container.FormContainer;
import it.mef.talvalix.isa.a2025.beans.container.FormsContainer;
import it.mef.talvalix.isa.a2025.beans.container.GridColumnConstraintsContainer;
import it.mef.talvalix.isa.a2025.beans.container.GridContainer;
import it.mef.talvalix.isa.a2025.beans.container.LabelContainer;
import it.mef.talvalix.isa.a2025.beans.container.ModelCellContainer;
import it.mef.talvalix.isa.a2025.beans.container.ModelContainer;
import it.mef.talvalix.isa.a2025.beans.container.ModelloContainer;
import it.mef.talvalix.isa.a2025.beans.container.RowContainer;
import it.mef.talvalix.isa.a2025.beans.container.TextareaContainer;
import it.mef.talvalix.isa.a2025.beans.container.TextfieldContainer;
import it.mef.talvalix.isa.a2025.beans.container.TitoloContainer;
import it.mef.talvalix.isa.a2025.lib.isa.modello.TipologiaPrecalcolo;
import it.mef.talvalix.isa.lib.xml.modello.v1.AtecoType;
import it.mef.talvalix.isa.lib.xml.modello.v1.CellElementType;
import it.mef.talvalix.isa.lib.xml.modello.v1.CellType;
import it.mef.talvalix.isa.lib.xml.modello.v1.CheckboxType;
import it.mef.talvalix.isa.lib.xml.modello.v1.ComboboxType;
import it.mef.talvalix.isa.lib.xml.modello.v1.ElementoFileType;
import it.mef.talvalix.isa.lib.xml.modello.v1.ElementoSingoloType;
import it.mef.talvalix.isa.lib.xml.modello.v1.ElementoType;
import it.mef.talvalix.isa.lib.xml.modello.v1.FormType;
import it.mef.talvalix.isa.lib.xml.modello.v1.GridConstraintsType;
import it.mef.talvalix.isa.lib.xml.modello.v1.GridType;
import it.mef.talvalix.isa.lib.xml.modello.v1.LabelType;
import it.mef.talvalix.isa.lib.xml.modello.v1.ModelCellType;
import it.mef.talvalix.isa.lib.xml.modello.v1.ModelType;
import it.mef.talvalix.isa.lib.xml.modello.v1.ModelloType;
import it.mef.talvalix.isa.lib.xml.modello.v1.PrecalcolateType;
import it.mef.talvalix.isa.lib.xml.modello.v1.RowType;
import it.mef.talvalix.isa.lib.xml.modello.v1.TextareaType;
import it.mef.talvalix.isa.lib.xml.modello.v1.TextfieldType;
import it.mef.talvalix.isa.lib.xml.modello.v1.TitoloType;

import java.math.BigInteger;

import javax.xml.bind.JAXBElement;

/**
 * Converte il modello xml nei container da cui il motore grafico genera l'html: ogni grid di un
 * quadro diventa un GridContainer (IsaXmlIO ha gia' messo le grid incluse al posto degli include).
 */
public class ConverterModelloTypeToModelloContainer {

	public ModelloContainer convert(String anno, TipologiaPrecalcolo tipoPrecalcolate, ModelloType modelloTag) throws Exception {
		ModelloContainer modelloContainer = new ModelloContainer();
		modelloContainer.setNomeIsa(modelloTag.getNome());
		// intero keeps an absent attribute as null instead of failing on unboxing.
		modelloContainer.setTipoReddito(intero(modelloTag.getTipologiaReddito()));
		// The activity element is optional; without it the code list is left as the new container
		// created it.
		if (modelloTag.getAttivita() != null) {
			for (AtecoType atecoTag : modelloTag.getAttivita().getAteco()) {
				modelloContainer.getListCodiciAttivitaContainer().add(atecoTag.getCodice());
			}
		}

		// Le precalcolate sono mostrate solo se del tipo richiesto
		PrecalcolateType precalcolateTag = modelloTag.getPrecalcolate();
		// Precalcolate are copied only when the element exists and a type was requested. Its set
		// must also be absent or have the same enum name as that type. A set named SPECIFICO
		// therefore matches only TipologiaPrecalcolo.SPECIFICO. A null tipoPrecalcolate skips them
		// even when the set is absent.
		if (precalcolateTag != null && tipoPrecalcolate != null
				&& (precalcolateTag.getSet() == null || precalcolateTag.getSet().name().equals(tipoPrecalcolate.name()))) {
			for (ModelType modelTag : precalcolateTag.getModel()) {
				// These use the same convertModel as the models inside model cells, so both read
				// the same container shape.
				modelloContainer.getPrecalcolate().add(convertModel(modelTag));
			}
		}

		FormsContainer formsContainer = new FormsContainer();
		// Forms keep their document order.
		for (FormType formTag : modelloTag.getForms().getForm()) {
			formsContainer.getForm().add(convertForm(formTag));
		}
		modelloContainer.setFormsContainer(formsContainer);
		return modelloContainer;
	}

	/**
	 * Copies the form attributes and titles, then converts each grid in list order.
	 */
	private FormContainer convertForm(FormType formTag) {
		FormContainer formContainer = new FormContainer();
		formContainer.setId(formTag.getId());
		formContainer.setStyle(formTag.getStyle());
		formContainer.setStyleClass(formTag.getStyleClass());
		formContainer.setTipoReddito(intero(formTag.getTipoReddito()));
		for (TitoloType titoloTag : formTag.getTitolo()) {
			TitoloContainer titoloContainer = new TitoloContainer();
			titoloContainer.setStyleClass(titoloTag.getStyleClass());
			titoloContainer.setTitolo(titoloTag.getTesto());
			formContainer.getListTitolo().add(titoloContainer);
		}
		// Each entry is cast to GridType, so any entry of another type would stop the conversion
		// with a ClassCastException.
		for (Object gridTag : formTag.getIncludeOrGrid()) {
			formContainer.getListGridContainer().add(convertGrid((GridType) gridTag));
		}
		return formContainer;
	}

	/**
	 * Builds a GridContainer from the grid's column constraints and rows. Both are optional and
	 * are skipped when absent.
	 */
	private GridContainer convertGrid(GridType gridTag) {
		GridContainer gridContainer = new GridContainer();
		gridContainer.setId(gridTag.getId());
		gridContainer.setOccorrenze(intero(gridTag.getOccorrenze()));
		if (gridTag.getColumnConstraints() != null) {
			for (GridConstraintsType constraintTag : gridTag.getColumnConstraints().getGridColumnConstraints()) {
				GridColumnConstraintsContainer constraintContainer = new GridColumnConstraintsContainer();
				constraintContainer.setPercent(constraintTag.getPercent());
				constraintContainer.setPreferred(constraintTag.getPreferred());
				gridContainer.getColumnConstraintContainer().getGridColumnConstraintsContainer().add(constraintContainer);
			}
		}
		if (gridTag.getChildren() != null) {
			for (RowType rowTag : gridTag.getChildren().getRow()) {
				RowContainer rowContainer = new RowContainer();
				for (CellType cellTag : rowTag.getCell()) {
					CellContainer cellContainer = new CellContainer();
					cellContainer.setColSpan(intero(cellTag.getColSpan()));
					// Cell elements come wrapped in JAXBElement; getValue yields the concrete
					// subtype that convertCellElement switches on.
					for (JAXBElement<? extends CellElementType> elementoTag : cellTag.getCellElement()) {
						CellElementContainer elementoContainer = convertCellElement(elementoTag.getValue());
						// Unsupported elements come back as null and are dropped. A cell that
						// holds only such elements is still added, empty but with its colSpan.
						if (elementoContainer != null) {
							cellContainer.getListCellElement().add(elementoContainer);
						}
					}
					rowContainer.getListCell().add(cellContainer);
				}
				gridContainer.getChildrenContainer().getListRighe().add(rowContainer);
			}
		}
		return gridContainer;
	}

	/**
	 * Gap e hbox non hanno un container: restituisce null.
	 */
	private CellElementContainer convertCellElement(CellElementType elementoTag) {
		CellElementContainer elementoContainer;
		if (elementoTag instanceof LabelType) {
			LabelContainer labelContainer = new LabelContainer();
			labelContainer.setTesto(((LabelType) elementoTag).getTesto());
			labelContainer.setReferenceField(((LabelType) elementoTag).getReferenceField());
			elementoContainer = labelContainer;
		} else if (elementoTag instanceof ModelCellType) {
			ModelCellContainer modelCellContainer;
			// Only these four ModelCellType subtypes get a container; any other subtype returns
			// null at the else branch below.
			if (elementoTag instanceof TextfieldType) {
				modelCellContainer = new TextfieldContainer();
			} else if (elementoTag instanceof ComboboxType) {
				modelCellContainer = new ComboboxContainer();
			} else if (elementoTag instanceof CheckboxType) {
				modelCellContainer = new CheckboxContainer();
			} else if (elementoTag instanceof TextareaType) {
				modelCellContainer = new TextareaContainer();
			} else {
				return null;
			}
			ModelCellType modelCellTag = (ModelCellType) elementoTag;
			modelCellContainer.setCodice(modelCellTag.getCodice());
			// The output flag is copied as the tag reports it.
			modelCellContainer.setOutput(modelCellTag.isOutput());
			if (modelCellTag.getModel() != null) {
				modelCellContainer.setModelContainer(convertModel(modelCellTag.getModel()));
			}
			elementoContainer = modelCellContainer;
		} else {
			return null;
		}
		// The shared attributes are set only here, after a supported container was chosen.
		elementoContainer.setId(elementoTag.getId());
		// Posizione is stored as the enum's XML value string, or null when the attribute is
		// absent.
		elementoContainer.setPosizione(elementoTag.getPosizione() != null ? elementoTag.getPosizione().value() : null);
		elementoContainer.setStyle(elementoTag.getStyle());
		elementoContainer.setStyleClass(elementoTag.getStyleClass());
		return elementoContainer;
	}

	/**
	 * Copies a model's format attributes and its list of allowed values.
	 */
	private ModelContainer convertModel(ModelType modelTag) {
		ModelContainer modelContainer = new ModelContainer();
		modelContainer.setCodice(modelTag.getCodice());
		modelContainer.setDescrizione(modelTag.getDescrizione());
		modelContainer.setFormato(modelTag.getFormato());
		modelContainer.setLunghezza(modelTag.getLunghezza());
		modelContainer.setDecimali(modelTag.getDecimali());
		modelContainer.setSegno(modelTag.isSegno());
		modelContainer.setModificabile(modelTag.getModificabile());
		if (modelTag.getValori() != null) {
			// Values keep their document order. Subtypes other than single and file elements are
			// skipped without error.
			for (JAXBElement<? extends ElementoType> elementoTag : modelTag.getValori().getElemento()) {
				ElementoType elemento = elementoTag.getValue();
				if (elemento instanceof ElementoSingoloType) {
					ElementoSingoloContainer singoloContainer = new ElementoSingoloContainer();
					singoloContainer.setValore(((ElementoSingoloType) elemento).getValore());
					singoloContainer.setTesto(((ElementoSingoloType) elemento).getTesto());
					modelContainer.getValoriContainer().getListaElementi().add(singoloContainer);
				} else if (elemento instanceof ElementoFileType) {
					ElementoFileContainer fileContainer = new ElementoFileContainer();
					fileContainer.setFile(((ElementoFileType) elemento).getFile());
					modelContainer.getValoriContainer().getListaElementi().add(fileContainer);
				}
			}
		}
		return modelContainer;
	}

	private Integer intero(BigInteger valore) {
		// BigInteger.intValue keeps only the low 32 bits, so values outside the int range wrap
		// around.
		return valore != null ? valore.intValue() : null;
	}

}
