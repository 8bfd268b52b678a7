/*
 * Parses an XML file into an `InMemoryObjectsSet` with one object per node selected by an XPath.
 */
package com.eldatra.synonymgroupmatcher.data;

import com.eldatra.common.error.FetchRuntimeException;
import com.eldatra.common.util.misc.Tracer;
import com.eldatra.other.dom.Nodes;

import java.io.File;

import org.apache.xpath.XPathAPI;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.traversal.NodeIterator;

public class InMemoryObjectsSetFactory
{
	public static DataObjectsSet create(File aDataInfoFile, String anObjectIdentifier, String someDataAttributeNames)
	{
		String aMethodName = "create";
		InMemoryObjectsSet anInMemoryObjectsSet = null;
		// Parsing sits outside the try, so its failures are not wrapped by the catch below.
		Document aDocument = Nodes.parse(aDataInfoFile);
		try
		{
			anInMemoryObjectsSet = new InMemoryObjectsSet();
			Tracer.debug(null, aMethodName, "Data Info File:  " + aDataInfoFile.getAbsolutePath() +
				"  anObjectIdentifier:  " + anObjectIdentifier + "  someAttributeNames:  " + someDataAttributeNames);
			// The identifier is an XPath evaluated from the document root. Every node it selects
			// becomes one object, in document order, with the attributes named in
			// `someDataAttributeNames`. No matching nodes gives an empty set.
			NodeIterator anIterator = XPathAPI.selectNodeIterator(aDocument, anObjectIdentifier);
			Node aDataObjectNode = null;
			while ((aDataObjectNode = anIterator.nextNode()) != null)
			{
				anInMemoryObjectsSet.add(InMemoryObjectFactory.create(aDataObjectNode, someDataAttributeNames));
			}
		}
		catch(Exception e)
		{
			// Includes failures from `InMemoryObjectFactory`, which already arrive wrapped once.
			throw new FetchRuntimeException(e);
		}
		return anInMemoryObjectsSet;
	}
}
