/*
 * Turns JAXB check tags into Controlli groups of Controllo objects. One build method maps the
 * model's own controlli tags; the other reads the general checks through IsaXmlIO for each income
 * type of the model. Both append to a list the caller owns and share buildControlli for copying
 * every check.
 */
package it.mef.talvalix.isa.a2025.lib.xml.io.jaxbed.base.builder;

import it.mef.talvalix.isa.a2025.lib.isa.modello.Controlli;
import it.mef.talvalix.isa.a2025.lib.isa.modello.Controllo;
import it.mef.talvalix.isa.a2025.lib.isa.modello.TipologiaReddito;
import it.mef.talvalix.isa.a2025.lib.xml.io.jaxbed.base.IsaXmlIO;
import it.mef.talvalix.isa.lib.xml.modello.v1.ControlliType;
import it.mef.talvalix.isa.lib.xml.modello.v1.ControlloType;

import java.util.Arrays;
import java.util.List;

/**
 * Carica i controlli del modello e quelli generali (controlli-impresa.xml, controlli-autonomo.xml)
 * della tipologia di reddito del modello.
 */
public class IsaJaxbControlliBuilder {

    private IsaXmlIO mIsaXmlIO;
    private String mAnno;
    private TipologiaReddito mTipologiaReddito;
    private List<String> mListaIdQuadri;

    /**
     * Year, income type and quadri ids are used only by the general-check build, which passes them
     * on to IsaXmlIO.
     */
    public IsaJaxbControlliBuilder(IsaXmlIO isaXmlIO, String anno, TipologiaReddito tipologiaReddito, List<String> listaIdQuadri) {
        mIsaXmlIO = isaXmlIO;
        mAnno = anno;
        mTipologiaReddito = tipologiaReddito;
        mListaIdQuadri = listaIdQuadri;
    }

    /**
     * Controlli del modello: un gruppo per ogni tag controlli, con il suo tipo reddito (null se
     * vale per tutti).
     */
    public void build(List<ControlliType> listaControlliTag, List<Controlli> listaControlli) {
        for (ControlliType controlliTag : listaControlliTag) {
            // Null means the group applies to every income type; an unknown code also yields null,
            // because getTipologiaReddito returns null for values outside 1 to 3.
            TipologiaReddito tipologiaReddito = null;
            if (controlliTag.getTipoReddito() != null) {
                tipologiaReddito = TipologiaReddito.getTipologiaReddito(controlliTag.getTipoReddito());
            }
            listaControlli.add(buildControlli(controlliTag, tipologiaReddito));
        }
    }

    /**
     * Controlli generali: un modello con entrambi i redditi legge i controlli di impresa e quelli
     * di lavoro autonomo.
     */
    public void build(List<Controlli> listaControlliGenerali) throws Exception {
        // Example: IMPRESA reads one file and adds one group; DOPPPIO_REDDITO reads twice, IMPRESA
        // then AUTONOMO, adding two groups in that order.
        List<TipologiaReddito> tipologieReddito = Arrays.asList(mTipologiaReddito);
        if (TipologiaReddito.DOPPPIO_REDDITO.equals(mTipologiaReddito)) {
            tipologieReddito = Arrays.asList(TipologiaReddito.IMPRESA, TipologiaReddito.AUTONOMO);
        }
        for (TipologiaReddito tipologiaReddito : tipologieReddito) {
            // Each read gets the year and the model's quadri ids along with the single income type
            // of this pass.
            ControlliType controlliTag = mIsaXmlIO.leggiControlliGenerali(mAnno, tipologiaReddito, mListaIdQuadri);
            listaControlliGenerali.add(buildControlli(controlliTag, tipologiaReddito));
        }
    }

    private Controlli buildControlli(ControlliType controlliTag, TipologiaReddito tipologiaReddito) {
        Controlli controlli = new Controlli(tipologiaReddito);
        // Checks keep their tag order; a tag with no checks still yields an empty group.
        for (ControlloType controlloTag : controlliTag.getControllo()) {
            Controllo controllo = new Controllo();
            controllo.setCodiceErrore(controlloTag.getCodiceErrore());
            controllo.setFormula(controlloTag.getFormula());
            controllo.setMessaggio(controlloTag.getMessaggio());
            // The quadri element is optional; when absent the check's quadri list stays empty.
            if (controlloTag.getQuadri() != null) {
                controllo.getListaQuadri().addAll(controlloTag.getQuadri().getQuadro());
            }
            controlli.getListaControlli().add(controllo);
        }
        return controlli;
    }

}
