/*
 * Carries the term that has no synonym group.
 */
package com.eldatra.synonymgroupmatcher.data;

public class NoSynonymGroupException extends Exception
{
	String m_term;

	public NoSynonymGroupException(String aTerm)
	{
		m_term = aTerm;
	}

	public String getTerm()
	{
		return m_term;
	}
}
