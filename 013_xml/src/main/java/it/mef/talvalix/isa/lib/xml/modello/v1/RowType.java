
package it.mef.talvalix.isa.lib.xml.modello.v1;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;


/**
 * <p>Classe Java per rowType complex type.</p>
 * 
 * <p>Il seguente frammento di schema specifica il contenuto previsto contenuto in questa classe.</p>
 * 
 * <pre>
 * &lt;complexType name="rowType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{}tagType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="cell" type="{}cellType" maxOccurs="unbounded" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "rowType", propOrder = {
    "cell"
})
public class RowType
    extends TagType
{

    // Cells keep document order. propOrder lists only cell because the inherited id, style and
    // styleClass are attributes, not elements.
    protected List<CellType> cell;

    /**
     * Gets the value of the cell property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the cell property.</p>
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * </p>
     * <pre>
     * getCell().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link CellType }
     * </p>
     * 
     * 
     * @return
     *     The value of the cell property.
     */
    public List<CellType> getCell() {
        // Never returns null. A row with no cell elements yields an empty live list, so callers
        // can iterate without a check, and additions are marshalled.
        if (cell == null) {
            cell = new ArrayList<CellType>();
        }
        return this.cell;
    }

}
