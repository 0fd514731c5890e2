package it.mef.talvalix.isa.lib.xml.agenzia.v1;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Maps the XML type TQuadro. With FIELD access, JAXB binds the fields directly, so the getters and
 * setters play no part in marshalling. The propOrder lists gruppo before sottoQuadro, so child
 * elements are written in that order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TQuadro", propOrder = {
        "gruppo",
        "sottoQuadro"
})
public class TQuadro {

    // This element is required, yet JAXB will still leave the field null when no element is
    // present. Code that reads this field directly must therefore handle null, and only
    // getGruppo() guarantees a list.
    @XmlElement(required = true)
    protected List<TGruppo> gruppo;
    // This element is optional. The field stays null after unmarshalling when no sottoQuadro
    // element appears.
    protected List<TSottoQuadro> sottoQuadro;
    @XmlAttribute(name = "idQuadro")
    protected String idQuadro;
    @XmlAttribute(name = "nome", required = true)
    protected String nome;
    @XmlAttribute(name = "descrizione", required = true)
    protected String descrizione;
    // ordine is a primitive int, so it can never be null. If the attribute is missing it reads as
    // 0, and a missing value cannot be told apart from an explicit 0.
    @XmlAttribute(name = "ordine", required = true)
    protected int ordine;
    // The optional numeric attributes are boxed Integers, so null means "absent". Unboxing them
    // without a check throws NullPointerException.
    @XmlAttribute(name = "tipoReddito")
    protected Integer tipoReddito;
    @XmlAttribute(name = "maxQuadri")
    protected Integer maxQuadri;
    @XmlAttribute(name = "multiplo")
    protected Integer multiplo;
    @XmlAttribute(name = "etichettaProgressivo")
    protected String etichettaProgressivo;
    // This is a Boolean, so there are three states: true, false and null when the attribute is
    // absent. Conditions like if (isModelloConcordato()) throw on null.
    @XmlAttribute(name = "modelloConcordato")
    protected Boolean modelloConcordato;

    /**
     * Gets the value of the gruppo property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the gruppo property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getGruppo().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link TGruppo }
     */
    public List<TGruppo> getGruppo() {
        // The list is created lazily. Because of this, callers never get null, and an empty list
        // is written as no elements at all.
        if (gruppo == null) {
            gruppo = new ArrayList<>();
        }
        return this.gruppo;
    }

    /**
     * Gets the value of the sottoQuadro property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the sottoQuadro property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSottoQuadro().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link TSottoQuadro }
     */
    public List<TSottoQuadro> getSottoQuadro() {
        // The same lazy creation applies here. Calling the getter alone creates an empty list, and
        // that empty list marshals to nothing.
        if (sottoQuadro == null) {
            sottoQuadro = new ArrayList<>();
        }
        return this.sottoQuadro;
    }

    /**
     * Gets the value of the idQuadro property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getIdQuadro() {
        return idQuadro;
    }

    /**
     * Sets the value of the idQuadro property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setIdQuadro(String value) {
        this.idQuadro = value;
    }

    /**
     * Gets the value of the nome property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getNome() {
        return nome;
    }

    /**
     * Sets the value of the nome property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setNome(String value) {
        this.nome = value;
    }

    /**
     * Gets the value of the descrizione property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getDescrizione() {
        return descrizione;
    }

    /**
     * Sets the value of the descrizione property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setDescrizione(String value) {
        this.descrizione = value;
    }

    /**
     * Gets the value of the ordine property.
     */
    public int getOrdine() {
        return ordine;
    }

    /**
     * Sets the value of the ordine property.
     */
    public void setOrdine(int value) {
        this.ordine = value;
    }

    /**
     * Gets the value of the tipoReddito property.
     *
     * @return possible object is
     * {@link Integer }
     */
    public Integer getTipoReddito() {
        return tipoReddito;
    }

    /**
     * Sets the value of the tipoReddito property.
     *
     * @param value allowed object is
     *              {@link Integer }
     */
    public void setTipoReddito(Integer value) {
        this.tipoReddito = value;
    }

    /**
     * Gets the value of the maxQuadri property.
     *
     * @return possible object is
     * {@link Integer }
     */
    public Integer getMaxQuadri() {
        return maxQuadri;
    }

    /**
     * Sets the value of the maxQuadri property.
     *
     * @param value allowed object is
     *              {@link Integer }
     */
    public void setMaxQuadri(Integer value) {
        this.maxQuadri = value;
    }

    /**
     * Gets the value of the multiplo property.
     *
     * @return possible object is
     * {@link Integer }
     */
    public Integer getMultiplo() {
        return multiplo;
    }

    /**
     * Sets the value of the multiplo property.
     *
     * @param value allowed object is
     *              {@link Integer }
     */
    public void setMultiplo(Integer value) {
        this.multiplo = value;
    }

    /**
     * Gets the value of the etichettaProgressivo property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getEtichettaProgressivo() {
        return etichettaProgressivo;
    }

    /**
     * Sets the value of the etichettaProgressivo property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setEtichettaProgressivo(String value) {
        this.etichettaProgressivo = value;
    }

    /**
     * Gets the value of the modelloConcordato property.
     *
     * @return possible object is
     * {@link Boolean }
     */
    public Boolean isModelloConcordato() {
        return modelloConcordato;
    }

    /**
     * Sets the value of the modelloConcordato property.
     *
     * @param value allowed object is
     *              {@link Boolean }
     */
    public void setModelloConcordato(Boolean value) {
        this.modelloConcordato = value;
    }

}
