/*
 * Builds an `InMemoryObject` from an XML node by reading one text value per attribute name.
 */
package com.eldatra.synonymgroupmatcher.data;

import com.eldatra.common.error.FetchRuntimeException;

import java.util.StringTokenizer;

import org.apache.xpath.XPathAPI;
import org.w3c.dom.Node;

public class InMemoryObjectFactory
{
	public static DataObject create(Node aNode, String someAttributeNames)
	{
		StringTokenizer aStringTokenizer = new StringTokenizer(someAttributeNames, ", ");
		InMemoryObject anInMemoryObject = new InMemoryObject();
		try
		{
			while (aStringTokenizer.hasMoreTokens() == true)
			{
				String aToken = aStringTokenizer.nextToken();
				// Each attribute name serves as an XPath relative to the node; "name//text()"
				// takes the first text node under it. When nothing matches, the null node makes
				// the next line throw, and the catch wraps that failure.
				Node aChildNode = XPathAPI.selectSingleNode(aNode, aToken + "//text()");
				anInMemoryObject.addAttributeValue(aToken, aChildNode.getNodeValue());
			}
		}
		catch(Exception e)
		{
			throw new FetchRuntimeException(e);
		}
		return anInMemoryObject;
	}
}
