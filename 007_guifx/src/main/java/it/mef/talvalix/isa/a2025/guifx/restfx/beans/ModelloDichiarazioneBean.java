/*
 * Serializable holder that pairs an integer declaration-model identifier with its description,
 * read and written only through plain getters and setters.
 */
package it.mef.talvalix.isa.a2025.guifx.restfx.beans;

import java.io.Serializable;

public class ModelloDichiarazioneBean implements Serializable {

	private Integer IDModDich;
	private String descModDich;

	public Integer getIDModDich() {
		return IDModDich;
	}

	public void setIDModDich(Integer iDModDich) {
		IDModDich = iDModDich;
	}

	public String getDescModDich() {
		return descModDich;
	}

	public void setDescModDich(String descModDich) {
		this.descModDich = descModDich;
	}

}
