/*
 * Indexes `SynonymGroupsMatchingSet`s by the name each reports from `getName`.
 */
package com.eldatra.synonymgroupmatcher.data;

import java.util.HashMap;

public class SetOfSynonymGroupsMatchingSets
{
	private HashMap m_set;

	public SetOfSynonymGroupsMatchingSets(int aCapacity)
	{
		m_set = new HashMap(aCapacity);
	}

	public SetOfSynonymGroupsMatchingSets()
	{
		m_set = new HashMap(10);
	}

	/**
	 * A set with a name already present replaces the earlier one.
	 */
	public void add(SynonymGroupsMatchingSet aSynonymGroupsMatchingSet)
	{
		m_set.put(aSynonymGroupsMatchingSet.getName(), aSynonymGroupsMatchingSet);
	}

	/**
	 * Returns null for an unknown name.
	 */
	public SynonymGroupsMatchingSet get(String aName)
	{
		return (SynonymGroupsMatchingSet)m_set.get(aName);
	}
}
