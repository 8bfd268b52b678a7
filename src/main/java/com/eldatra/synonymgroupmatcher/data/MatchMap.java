package com.eldatra.synonymgroupmatcher.data;

import java.util.HashMap;
import java.util.Set;

/**
 * Maps an input's labelled value string to its Match, and a repeated key replaces the earlier
 * Match.
 */
public class MatchMap
{
	HashMap m_mappings;

	public MatchMap()
	{
		m_mappings = new HashMap();
	}

	public MatchMap(int size)
	{
		m_mappings = new HashMap(size);
	}

	public void associate(String someAttributeNames, Match aMatch)
	{
		m_mappings.put(someAttributeNames, aMatch);
	}

	public Match get(String someAttributeNames)
	{
		return (Match)m_mappings.get(someAttributeNames);
	}

	public Set keySet()
	{
		return m_mappings.keySet();
	}
}
