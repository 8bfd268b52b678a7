/*
 * A `DataObject` that keeps its attributes in a hash map from name to string value.
 */
package com.eldatra.synonymgroupmatcher.data;

import com.eldatra.common.error.FetchRuntimeException;

import java.util.HashMap;
import java.util.Iterator;

public class InMemoryObject extends DataObject
{
	private HashMap m_attributeValues;

	public InMemoryObject()
	{
		m_attributeValues = new HashMap();
	}

	public void addAttributeValue(String anAttributeName, String aValue)
	{
		m_attributeValues.put(anAttributeName, aValue);
	}

	/**
	 * Throws when asked for a deep copy, before anything is copied. Otherwise it builds a new map
	 * holding the same keys and string values, so attributes added to the copy do not reach the
	 * original.
	 */
	public DataObject copy(boolean aDeepCopy)
	{
		InMemoryObject aCopy = new InMemoryObject();
		Iterator anIterator = m_attributeValues.keySet().iterator();
		if (aDeepCopy == true)
		{
			throw new FetchRuntimeException("Deep copy not supported." );
		}
		else
		{
			while (anIterator.hasNext() == true)
			{
				String aKey = (String)anIterator.next();
				aCopy.addAttributeValue(aKey, getAttributeValue(aKey));
			}
		}
		return aCopy;
	}

	public String getAttributeValue(String anAttributeName)
	{
		// Returns null for a name never added.
		return (String)m_attributeValues.get(anAttributeName);
	}
}
