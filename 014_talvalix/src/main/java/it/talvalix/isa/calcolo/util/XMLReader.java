package it.talvalix.isa.calcolo.util;

import java.util.ArrayList;
import java.util.List;

import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

/**
 * Esegue interrogazioni XPath su un documento XML gia' caricato.
 * Il documento e' costruito senza gestione dei namespace (XpathReaderFactory),
 * quindi le interrogazioni usano nomi di elemento senza prefisso.
 */
public class XMLReader {

	private Document documento;
	/**
	 * XPath objects are not thread-safe, and each reader owns one, so a reader must not be shared
	 * between threads.
	 */
	private XPath xpath = XPathFactory.newInstance().newXPath();

	public XMLReader(Document documento) {
		this.documento = documento;
	}

	/**
	 * Nodi trovati dall'interrogazione, in ordine di documento.
	 */
	public NodeList getNodeList(String queryXpath) throws Exception {
		// An expression that does not select nodes raises XPathExpressionException.
		return (NodeList) xpath.evaluate(queryXpath, documento, XPathConstants.NODESET);
	}

	/**
	 * Testo del primo nodo trovato, null se l'interrogazione non trova nulla.
	 */
	public String getSingleValue(String queryXpath) throws Exception {
		NodeList nl = getNodeList(queryXpath);
		// getTextContent joins the text of all descendants, not only the first text node.
		return nl.getLength() == 0 ? null : nl.item(0).getTextContent();
	}

	/**
	 * Testo di ogni elemento trovato.
	 */
	public List<String> getListTextValues(String queryXpath) throws Exception {
		NodeList nl = getNodeList(queryXpath);
		List<String> valori = new ArrayList<String>();
		for (int i = 0; i < nl.getLength(); i++) {
			valori.add(nl.item(i).getTextContent());
		}
		return valori;
	}

	/**
	 * Valore di ogni nodo trovato (di norma nodi testo, es. ".../nome/text()").
	 */
	public List<String> getListValues(String queryXpath) throws Exception {
		NodeList nl = getNodeList(queryXpath);
		List<String> valori = new ArrayList<String>();
		for (int i = 0; i < nl.getLength(); i++) {
			// getNodeValue is null for elements, so those fall back to their whole text. Text and
			// attribute nodes use their own value.
			valori.add(nl.item(i).getNodeValue() != null ? nl.item(i).getNodeValue() : nl.item(i).getTextContent());
		}
		return valori;
	}

	/**
	 * Numero di nodi trovati dall'interrogazione.
	 */
	public int getNodeCount(String queryXpath) throws Exception {
		return getNodeList(queryXpath).getLength();
	}
}
