/*
 * Pairs each operation with its command-line option text, leading hyphen included, which
 * getOpzione returns.
 */
package it.mef.talvalix.isa.a2025.invisibile;

enum OpzioneInvisibile {
	ELABORA("-elabora"),
	MEMORIZZA("-memorizza"),
	ESITO("-esito"),
	STAMPA("-stampa"),
	STAMPAMODELLO("-stampamodello"),
	VERIFICACPB("-verificacpb"); 


	private String opzione;

	private OpzioneInvisibile(String parOpzione) {
		opzione = parOpzione;
	}

	public String getOpzione() {
		return opzione;
	}

}
