/*
 * Walks a quadro's grids cell by cell and turns every cell element that carries a model into a
 * Model. Each field is added to the quadro and model code lists, to the all-fields map and, for
 * each chosen income type, to the per-type list and map. It writes only into the collections
 * passed in, which must already hold an entry for every income type of the model.
 */
package it.mef.talvalix.isa.a2025.lib.xml.io.jaxbed.base.builder;

import it.mef.talvalix.isa.a2025.lib.isa.modello.Model;
import it.mef.talvalix.isa.a2025.lib.isa.modello.TipologiaReddito;
import it.mef.talvalix.isa.lib.xml.modello.v1.CellElementType;
import it.mef.talvalix.isa.lib.xml.modello.v1.CellType;
import it.mef.talvalix.isa.lib.xml.modello.v1.FormType;
import it.mef.talvalix.isa.lib.xml.modello.v1.GridType;
import it.mef.talvalix.isa.lib.xml.modello.v1.ModelCellType;
import it.mef.talvalix.isa.lib.xml.modello.v1.RowType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.xml.bind.JAXBElement;

/**
 * Carica i campi di un quadro: ogni elemento di cella con un model diventa un Model, registrato
 * per codice campo nelle liste e nelle mappe del ModelloIsa.
 */
public class IsaJaxbQuadroBuilder {

    /**
     * Un quadro senza tipo reddito, o con tipo reddito 3, va in tutte le tipologie di reddito del
     * modello; altrimenti solo nella sua, se il modello la prevede.
     */
    public void build(FormType formTag, List<String> listaCodiciCampoQuadro, List<String> listaCodiciCampoModello,
                      Map<TipologiaReddito, List<String>> mappaListaCodiciCampoModelloPerReddito,
                      Map<String, Model> mappaTuttiModel,
                      Map<TipologiaReddito, Map<String, Model>> mappaTuttiModelPerReddito,
                      Map<String, String> mappingsIdCodice, Map<String, String> mappingsCodiceId) {

        // Copied into a new list so the retainAll below never removes entries from the caller's
        // map through its key-set view.
        List<TipologiaReddito> tipologieReddito = new ArrayList<TipologiaReddito>(mappaTuttiModelPerReddito.keySet());
        if (formTag.getTipoReddito() != null) {
            TipologiaReddito tipologiaRedditoQuadro = TipologiaReddito.getTipologiaReddito(formTag.getTipoReddito());
            // Example: with model types {IMPRESA, AUTONOMO}, a quadro with type 1 keeps only
            // IMPRESA; type 3 keeps both. A type the model lacks, or an unknown code, leaves the
            // list empty, so the fields still enter the general lists and map but no per-type
            // ones.
            if (!TipologiaReddito.DOPPPIO_REDDITO.equals(tipologiaRedditoQuadro)) {
                tipologieReddito.retainAll(Collections.singleton(tipologiaRedditoQuadro));
            }
        }

        for (Object includeOrGrid : formTag.getIncludeOrGrid()) {
            // Only grids with children are read; includes and empty grids add nothing.
            if (!(includeOrGrid instanceof GridType) || ((GridType) includeOrGrid).getChildren() == null) {
                continue;
            }
            for (RowType rowTag : ((GridType) includeOrGrid).getChildren().getRow()) {
                for (CellType cellTag : rowTag.getCell()) {
                    for (JAXBElement<? extends CellElementType> elementoTag : cellTag.getCellElement()) {
                        // Skips cell elements that are not model cells or whose model is missing,
                        // so only described fields are registered.
                        if (!(elementoTag.getValue() instanceof ModelCellType)
                                || ((ModelCellType) elementoTag.getValue()).getModel() == null) {
                            continue;
                        }
                        ModelCellType modelCellTag = (ModelCellType) elementoTag.getValue();
                        String codice = modelCellTag.getCodice();
                        // L'id del model prevale su quello dell'elemento di cella, come in caricaModel
                        String id = modelCellTag.getModel().getId() != null ? modelCellTag.getModel().getId() : modelCellTag.getId();

                        Model model = new Model();
                        // Fills the new Model from the model tag with the id resolved above.
                        IsaJaxbBuilder.caricaModel(codice, modelCellTag.getModel(), id, null, model);

                        // A repeated code is added again to both lists, while the map keeps only
                        // the last Model for it.
                        listaCodiciCampoQuadro.add(codice);
                        listaCodiciCampoModello.add(codice);
                        mappaTuttiModel.put(codice, model);
                        for (TipologiaReddito tipologiaReddito : tipologieReddito) {
                            // Assumes the per-type list exists for every chosen type; a missing
                            // entry makes get return null and the add fail.
                            mappaListaCodiciCampoModelloPerReddito.get(tipologiaReddito).add(codice);
                            mappaTuttiModelPerReddito.get(tipologiaReddito).put(codice, model);
                        }

                        // Fields lacking an id or a code are still registered above but left out
                        // of both id and code maps.
                        if (id != null && codice != null) {
                            mappingsIdCodice.put(id, codice);
                            mappingsCodiceId.put(codice, id);
                        }
                    }
                }
            }
        }
    }

}
