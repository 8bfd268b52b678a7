/*
 * A `DataObject` storing attributes in a hash map reached through `getMap`.
 */
package com.eldatra.synonymgroupmatcher.data;

import java.util.HashMap;
import java.util.Iterator;

public class StandardDataObject extends DataObject
{
	private HashMap m_map;

	public StandardDataObject()
	{
		m_map = new HashMap();
	}

	private StandardDataObject(HashMap aMap)
	{
		m_map = aMap;
	}

	private HashMap getMap()
	{
		return m_map;
	}

	public void addAttributeValue(String aKey, String aValue)
	{
		getMap().put(aKey, aValue);
	}

	/**
	 * Ignores the flag and always builds a new map with the same keys and string values, so the
	 * copy takes new attributes without touching the original.
	 */
	public DataObject copy(boolean aDeepCopy)
	{
		DataObject aCopy = null;

		{	/* Use the implementation below for a shallow copy. */
			aCopy = new StandardDataObject();
			Iterator anIterator = getMap().keySet().iterator();
			while (anIterator.hasNext() == true)
			{
				String aKey = (String)anIterator.next();
				String aValue = (String)getMap().get(aKey);
				aCopy.addAttributeValue(aKey, aValue);
			}
		}

		return aCopy;
	}

	/**
	 * Returns null for a name never added.
	 */
	public String getAttributeValue(String anAttributeName)
	{
		return (String)getMap().get(anAttributeName);
	}
}
