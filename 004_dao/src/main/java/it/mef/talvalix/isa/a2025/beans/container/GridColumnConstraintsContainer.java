/*
 * Holds two BigDecimal width values for one column, percent and preferred, both null until set;
 * ColumnConstraintContainer keeps one per column by index.
 */
package it.mef.talvalix.isa.a2025.beans.container;

import java.math.BigDecimal;

/**
 * Larghezza di una colonna, in percentuale.
 */
public class GridColumnConstraintsContainer {

	private BigDecimal percent;

	private BigDecimal preferred;

	public BigDecimal getPercent() {
		return percent;
	}

	public void setPercent(BigDecimal percent) {
		this.percent = percent;
	}

	public BigDecimal getPreferred() {
		return preferred;
	}

	public void setPreferred(BigDecimal preferred) {
		this.preferred = preferred;
	}

}
