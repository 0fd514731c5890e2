/*
 * Loads the checks of one study from its technical specification XML and returns one Controllo per
 * controllo element, in document order, with its description and formula text.
 */
package it.talvalix.isa.calcolo.impl;

import it.talvalix.isa.calcolo.Controllo;
import it.talvalix.isa.calcolo.IsaControllo;
import it.talvalix.isa.calcolo.util.IsaConfigCache;
import it.talvalix.isa.calcolo.util.XMLReader;
import it.talvalix.isa.calcolo.util.XpathReaderFactory;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.NodeList;

/**
 * Reads the checks listed in a study's technical specification XML: one Controllo per
 * controllo element, with its description and formula.
 */
public class IsaControlloXmlImpl implements IsaControllo {

	@Override
	public List<Controllo> getlistaControlli(String codiceStudio, int anno, int tipoSoggetto) throws Exception {
		List<Controllo> controlli = new ArrayList<Controllo>();
		// The path is relative and resolved by IsaConfigCache.getFile: for a study code X it is
		// "X/Specifica tecnica X.xml".
		String pathIstruzioni = codiceStudio + "/Specifica tecnica " + codiceStudio + ".xml";
		XMLReader reader = XpathReaderFactory.getXMLReader(IsaConfigCache.getFile(pathIstruzioni));
		NodeList nl = reader.getNodeList("//controlli/controllo");
		XMLReader readerAppo = null;
		Controllo controllo = null;
		for (int i = 0; i < nl.getLength(); i++) {
			// Each element is serialized and parsed again on its own, so the //descrizione and
			// //formulaControllo queries search only this check and not the first match in the
			// whole file. A missing child element leaves the field null.
			readerAppo = XpathReaderFactory.getXMLReader(XpathReaderFactory.toXMLString(nl.item(i)), null);
			controllo = new Controllo();
			controllo.setDescrizione(readerAppo.getSingleValue("//descrizione"));
			controllo.setFormula(readerAppo.getSingleValue("//formulaControllo"));
			controlli.add(controllo);
		}
		return controlli;
	}

}
