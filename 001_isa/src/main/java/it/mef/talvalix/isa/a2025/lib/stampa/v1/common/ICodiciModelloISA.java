/*
 * Holds a fixed list of lowercase five-character model codes as a constant array visible to every
 * implementer.
 */
package it.mef.talvalix.isa.a2025.lib.stampa.v1.common;

public interface ICodiciModelloISA {

	/**
	 * Codes are sorted ascending, and each second letter is a, d, g, k or m. ColoreModelloSvc
	 * upper-cases that letter, so every entry here resolves to a color pair and none uses P.
	 * Adding a code whose second letter falls outside P, A, M, D, G, K would make ColoreModelloSvc
	 * throw for it.
	 */
	public final static String[] ISA2018 = new String[] {"aa01s", "aa02s", "ad02u", "ad03u", "ad04u", "ad05u",
			"ad07u", "ad08u", "ad09u", "ad11u", "ad12u", "ad14u", "ad15u", "ad17u", "ad18u", "ad20u", "ad21u", "ad23u",
			"ad24u", "ad25u", "ad27u", "ad28u", "ad29u", "ad30u", "ad32u", "ad33u", "ad34u", "ad35u", "ad36u", "ad37u",
			"ad40u", "ad45u", "ad46u", "ad47u", "ad48s", "ad49s", "ad50s", "ad51s", "ad52s", "ag01s", "ag02s", "ag03s",
			"ag04s", "ag05s", "ag06s", "ag07s", "ag08s", "ag09s", "ag10s", "ag11s", "ag12s", "ag13s", "ag14s", "ag15s",
			"ag31u", "ag33u", "ag34u", "ag36u", "ag37u", "ag39u", "ag40u", "ag41u", "ag44u", "ag48u", "ag50u", "ag51u",
			"ag53u", "ag54u", "ag55u", "ag57u", "ag58u", "ag60u", "ag61u", "ag66u", "ag67u", "ag68u", "ag69u", "ag70u",
			"ag72u", "ag73u", "ag74u", "ag75u", "ag76u", "ag77u", "ag78u", "ag79u", "ag81u", "ag82u", "ag83u", "ag85u",
			"ag87u", "ag88u", "ag90u", "ag91u", "ag92u", "ag93u", "ag94u", "ag96u", "ag98u", "ag99u", "ak01u", "ak02u",
			"ak03u", "ak04u", "ak05u", "ak06u", "ak08u", "ak10u", "ak16u", "ak17u", "ak18u", "ak19u", "ak20u", "ak21u",
			"ak22u", "ak23u", "ak24u", "ak25u", "ak26u", "ak27u", "ak28u", "ak29u", "ak30u", "am01u", "am02u", "am03u",
			"am04u", "am05u", "am06a", "am08u", "am09u", "am10u", "am11u", "am12u", "am13u", "am15a", "am15b", "am16u",
			"am17u", "am18a", "am18b", "am19u", "am20u", "am21u", "am22a", "am22c", "am23u", "am24u", "am25u", "am28u",
			"am29u", "am31u", "am32u", "am35u", "am36u", "am37u", "am39u", "am40a", "am41u", "am42u", "am43u", "am44u",
			"am46u", "am47u", "am48u", "am80u", "am81u", "am82u", "am83u", "am84u", "am85u", "am86u", "am87u", "am88u",
			"am90s" };

}
