package com.eldatra.other.dom;

import com.eldatra.common.error.FetchRuntimeException;

import java.io.File;
import java.io.OutputStream;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Parses, builds and prints DOM documents; every failure is rethrown as FetchRuntimeException.
 */
public class Nodes
{
	/**
	 * Parses the file into a namespace-aware document.
	 */
	public static Document parse(File aFile)
	{
		try
		{
			DocumentBuilderFactory aFactory = DocumentBuilderFactory.newInstance();
			// Namespace awareness makes elements report proper local names.
			aFactory.setNamespaceAware(true);
			return aFactory.newDocumentBuilder().parse(aFile);
		}
		catch(Exception e)
		{
			// Configuration, parse and I/O failures all become the one unchecked type.
			throw new FetchRuntimeException(e);
		}
	}

	/**
	 * Creates, in the given document, an element of that name holding the text value.
	 */
	public static Element newElement(Document aDocument, String aName, String aValue)
	{
		Element anElement = aDocument.createElement(aName);
		// The value goes in as a text node, so markup characters in it are escaped on output, not
		// parsed.
		anElement.appendChild(aDocument.createTextNode(aValue));
		return anElement;
	}

	/**
	 * Writes the document to the stream as XML.
	 */
	public static void print(Document aDocument, OutputStream anOutputStream)
	{
		try
		{
			// The default transformer is an identity copy with no indentation or encoding set. The
			// stream is left open for the caller.
			TransformerFactory.newInstance().newTransformer().transform(new DOMSource(aDocument),
				new StreamResult(anOutputStream));
		}
		catch(Exception e)
		{
			throw new FetchRuntimeException(e);
		}
	}
}
