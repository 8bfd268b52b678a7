/*
 * Pairs the output objects with their per-object `MatchMap`, as returned by `Matcher.process`.
 */
package com.eldatra.synonymgroupmatcher.data;

public class MatchResults
{
	private DataObjectsSet m_outputObjectsSet;
	private MatchMap m_mappings;

	public MatchResults(DataObjectsSet anOutputDataObjectsSet, MatchMap someMappings)
	{
		m_outputObjectsSet = anOutputDataObjectsSet;
		m_mappings = someMappings;
	}

	public MatchMap getMappings()
	{
		return m_mappings;
	}

	public DataObjectsSet getObjectsSet()
	{
		return m_outputObjectsSet;
	}
}
