/*
 * Maps an input object's values string to its `Match`; associating an existing key replaces the
 * earlier `Match`.
 */
package com.eldatra.synonymgroupmatcher.data;

import java.util.HashMap;
import java.util.Set;

public class MatchMap
{
	/**
	 * Package-private, so other classes in this package can reach the map directly.
	 */
	HashMap m_mappings;

	public MatchMap()
	{
		m_mappings = new HashMap();
	}

	public MatchMap(int size)
	{
		m_mappings = new HashMap(size);
	}

	public void associate(String aValuesString, Match aMatch)
	{
		m_mappings.put(aValuesString, aMatch);
	}

	public Match get(String aValuesString)
	{
		return (Match)m_mappings.get(aValuesString);
	}

	public Set keySet()
	{
		return m_mappings.keySet();
	}
}
