/*
 * Holds one input object's outcome: the matched values strings, or null for none, plus whether
 * several candidates survived.
 */
package com.eldatra.synonymgroupmatcher.data;

public class Match
{
	private String m_matches;
	private boolean m_hasMultipleMatchesFlag;

	public Match(String someMatches, boolean aHasMultipleMatchesFlag)
	{
		m_matches = someMatches;
		m_hasMultipleMatchesFlag = aHasMultipleMatchesFlag;
	}

	public String getMatches()
	{
		return m_matches;
	}

	public boolean hasMultipleMatches()
	{
		return m_hasMultipleMatchesFlag;
	}
}
