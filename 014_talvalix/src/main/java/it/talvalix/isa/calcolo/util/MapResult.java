package it.talvalix.isa.calcolo.util;

import java.math.BigDecimal;

/**
 * Coppia nome di variabile / valore di un vettore di calcolo; due elementi sono uguali se hanno
 * lo stesso nome (le liste li cercano con indexOf).
 */
public class MapResult {

	private String key;
	private BigDecimal value;

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public BigDecimal getValue() {
		return value;
	}

	public void setValue(BigDecimal value) {
		this.value = value;
	}

	@Override
	public boolean equals(Object o) {
		// Only the key takes part in equality. Entries with the same name but different values are
		// equal, so indexOf finds the first one by name.
		return o instanceof MapResult && java.util.Objects.equals(key, ((MapResult) o).key);
	}

	@Override
	public int hashCode() {
		// Kept consistent with equals: a null key hashes to 0.
		return key == null ? 0 : key.hashCode();
	}
}
