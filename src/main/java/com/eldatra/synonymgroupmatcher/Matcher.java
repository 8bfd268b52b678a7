/*
 * Narrows a candidate set down to the candidates that agree with each input object under every
 * named synonym group, then records the outcome and copies chosen attributes from a sole match.
 * Both `process` overloads run the same loop. Each input object starts with a shallow copy of all
 * candidates. For each (group, candidate attribute, input attribute) triple, any candidate whose
 * value the group does not match to the input value is removed. The first overload changes the
 * caller's input objects, fills the static map returned by `getMappings` and writes the input set
 * to a file. The second works on a copy of the inputs and returns the copy plus a `MatchMap` in a
 * `MatchResults`.
 */
package com.eldatra.synonymgroupmatcher;

import com.eldatra.common.error.FetchRuntimeException;
import com.eldatra.common.util.misc.Tracer;
import com.eldatra.synonymgroupmatcher.data.DataObject;
import com.eldatra.synonymgroupmatcher.data.DataObjectsSet;
import com.eldatra.synonymgroupmatcher.data.Match;
import com.eldatra.synonymgroupmatcher.data.MatchMap;
import com.eldatra.synonymgroupmatcher.data.MatchResults;
import com.eldatra.synonymgroupmatcher.data.SetOfSynonymGroupsMatchingSets;
import com.eldatra.synonymgroupmatcher.data.SynonymGroupsMatchingSet;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.StringTokenizer;

public class Matcher
{
	/**
	 * Put before each transferred attribute name, so "price" taken from a sole matching candidate
	 * is stored on the input object as "MatchingObject___price". The field is public and not
	 * final, so changing it renames every attribute added afterwards.
	 */
	public static String ATTRIBUTE_PREFIX = "MatchingObject___";

	/**
	 * Shared by all instances and filled only by the file-writing `process`. Keys are the input
	 * object's values string. Values are a readable summary of its matches plus the output file
	 * name.
	 */
	private static HashMap m_mappings;

	/**
	 * Replaces the shared static map, so building another `Matcher` discards what earlier
	 * instances recorded.
	 */
	public Matcher()
	{
		m_mappings = new HashMap();
	}

	/**
	 * Returns the shared map itself, so later runs or a new `Matcher` change what the caller
	 * holds.
	 */
	public HashMap getMappings()
	{
		return m_mappings;
	}

	public void process (SetOfSynonymGroupsMatchingSets aSetOfSynonymGroupsMatchingSets,
						String someSynonymGroupsMatchingSetsNames,
						DataObjectsSet aCandidateObjectsSet,
						String someCandidateObjectAttributeNames,
						DataObjectsSet anInputObjectsSet,
						String someInputObjectAttributeNames,
						String someTransferAttributes,
						String anOutputFilename,
						File aDestinationDirectory)
	{
		String aMethodName = "process";
		Tracer.verbose(this, aMethodName, "Starting match process.");
		/**
		* For each input object, for each attribute name, process Synonym Groups Matching Sets a candidate at a time.
		*/
		StringTokenizer aSynonymGroupNamesTokenizer = new StringTokenizer(someSynonymGroupsMatchingSetsNames);
		StringTokenizer aCandidateObjectAttributeNamesTokenizer = new StringTokenizer(someCandidateObjectAttributeNames);
		StringTokenizer anInputObjectAttributeNamesTokenizer = new StringTokenizer(someInputObjectAttributeNames);

		// The three name lists are split on whitespace only, so commas stay inside tokens, and
		// position i of each list forms one triple. For example, "Color Size" / "col sz" / "c s"
		// compares input attribute c with candidate attribute col under group Color, then s with
		// sz under Size.
		if ( (aSynonymGroupNamesTokenizer.countTokens() != aCandidateObjectAttributeNamesTokenizer.countTokens()) ||
			 (aSynonymGroupNamesTokenizer.countTokens() != anInputObjectAttributeNamesTokenizer.countTokens()) )
		{
			throw new FetchRuntimeException(
			"Mismatched number of names in two or more of:  Synonym Group Names, Candidate Attribute Names, and Input Attribute Names");
		}

		Iterator anInputObjectsIterator = anInputObjectsSet.iterator();
		try
		{
			// Thrown inside the try, so the catch below wraps this exception in another
			// `FetchRuntimeException`.
			if (anInputObjectsIterator.hasNext() == false)
			{
				throw new FetchRuntimeException("Input Objects Set is empty." );
			}
			else
			{
				while (anInputObjectsIterator.hasNext() == true)
				{
					DataObject anInputObject = (DataObject)anInputObjectsIterator.next();
					// Tokenizers are used up by `nextToken`, so a fresh set is needed for every
					// input object.
					StringTokenizer someSynonymGroupNames = new StringTokenizer(someSynonymGroupsMatchingSetsNames);
					StringTokenizer someCandidateAttributes = new StringTokenizer(someCandidateObjectAttributeNames);
					StringTokenizer someInputAttributes = new StringTokenizer(someInputObjectAttributeNames);
					// A shallow copy holds the same candidate objects, so `remove` finds them
					// while the caller's candidate set stays whole.
					DataObjectsSet someNarrowedDownCandidates = (DataObjectsSet)aCandidateObjectsSet.copy(false);

					while (someSynonymGroupNames.hasMoreTokens() == true)
					{
						String aToken = someSynonymGroupNames.nextToken();
						Tracer.verbose(this, aMethodName, "next Synonym Group Name:  " + aToken);
						// A name absent from the set yields null, and the `matchingTerms` call
						// then throws; the catch wraps that failure.
						SynonymGroupsMatchingSet aSynonymGroupsMatchingSet = aSetOfSynonymGroupsMatchingSets.get(aToken);

						String anInputValue = anInputObject.getAttributeValue(someInputAttributes.nextToken());
						String aCandidateAttributeName = someCandidateAttributes.nextToken();
						// Walks the full candidate set, not the narrowed copy, so a candidate
						// dropped under an earlier group is tested again and removed again. In
						// `InMemoryObjectsSet` that second removal has no effect. Survivors are
						// those matching under every triple: with candidates A, B and C, if Color
						// drops A and Size drops B, only C remains.
						Iterator aCandidateObjectsIterator = aCandidateObjectsSet.iterator();
						while (aCandidateObjectsIterator.hasNext() == true)
						{
							DataObject aCandidateObject = (DataObject)aCandidateObjectsIterator.next();
							String aCandidateValue = aCandidateObject.getAttributeValue(aCandidateAttributeName);

							if (aSynonymGroupsMatchingSet.matchingTerms(anInputValue, aCandidateValue) == false)
							{
								someNarrowedDownCandidates.remove(aCandidateObject);
								Tracer.verbose(this, aMethodName, anInputValue + " and " + aCandidateValue + " do NOT match.");
							}
							else
							{
								Tracer.verbose(this, aMethodName, "Found a Match:  " + anInputValue + " and " + aCandidateValue);
							}
						}
					}
					Tracer.verbose(this, aMethodName,
						"Number of matching candidates for " + anInputObject.getValuesString(someInputObjectAttributeNames) +
						": " + someNarrowedDownCandidates.size());
					// With exactly one survivor the label is empty; with two or more it reads
					// "Multiple matching candidates" followed by each survivor's values string in
					// turn. Two input objects with equal values strings share one key, so the
					// later entry overwrites the earlier one.
					if (someNarrowedDownCandidates.size() >= 1)
					{
						String aLabel = (someNarrowedDownCandidates.size() == 1)?
							"" :
							"Multiple matching candidates";
						String someMatches = "";
						Iterator anIterator = someNarrowedDownCandidates.iterator();
						while (anIterator.hasNext() == true)
						{
							someMatches += ((DataObject)anIterator.next()).getValuesString(someCandidateObjectAttributeNames);
						}
						m_mappings.put(anInputObject.getValuesString(someInputObjectAttributeNames),
							aLabel + someMatches + "  Output File: " + anOutputFilename);
					}
					else if (someNarrowedDownCandidates.size() == 0)
					{
						m_mappings.put(anInputObject.getValuesString(someInputObjectAttributeNames),
							"No MATCHING VALUE" + "    Output File: " + anOutputFilename);
					}

					// Transfer happens only for a single match. The transfer list is split on
					// commas and spaces. A candidate lacking the attribute gives a null value.
					if (someNarrowedDownCandidates.size() == 1)
					{
						StringTokenizer aTransferAttributesTokenizer = new StringTokenizer(someTransferAttributes, ", ");
						while (aTransferAttributesTokenizer.hasMoreTokens() == true)
						{
							String anAttribute = aTransferAttributesTokenizer.nextToken();
							Tracer.verbose(this, aMethodName, "Going to transfer attribute: " + anAttribute);
							Tracer.verbose(this, aMethodName,
								"Value is: " + someNarrowedDownCandidates.get(0).getAttributeValue(anAttribute));
							anInputObject.addAttributeValue(ATTRIBUTE_PREFIX + anAttribute,
								someNarrowedDownCandidates.get(0).getAttributeValue(anAttribute));
						}
					}
				}
				// Runs once after every input object is processed, so the file holds the
				// transferred attributes. It is never reached if any step above throws.
				anInputObjectsSet.writeToFile(anOutputFilename, aDestinationDirectory);
			}
		}
		catch(Exception e)
		{
			// Every failure, including the `FetchRuntimeException`s thrown above, comes out
			// wrapped once more.
			throw new FetchRuntimeException(e);
		}
	}

	/**
	 * Repeats the narrowing of the other overload, but leaves the shared map and the file system
	 * alone. Transfers land on the objects of a copy of the input set, and outcomes are recorded
	 * as `Match` values in a new `MatchMap`.
	 */
	public MatchResults process (SetOfSynonymGroupsMatchingSets aSetOfSynonymGroupsMatchingSets,
						String someSynonymGroupsMatchingSetsNames,
						DataObjectsSet aCandidateObjectsSet,
						String someCandidateObjectAttributeNames,
						DataObjectsSet anInputObjectsSet,
						String someInputObjectAttributeNames,
						String someTransferAttributes)
	{
		MatchMap aMatchMap = new MatchMap(anInputObjectsSet.size());
		// Transfer attributes are added to this copy's objects. Whether the caller's objects stay
		// untouched depends on what the set's and objects' `copy(true)` produce.
		DataObjectsSet anOutputObjectsSet = (DataObjectsSet)anInputObjectsSet.copy(true);
		/**
		* For each input object, for each attribute name, process Synonym Groups Matching Sets a candidate at a time.
		*/
		StringTokenizer aSynonymGroupNamesTokenizer = new StringTokenizer(someSynonymGroupsMatchingSetsNames);
		StringTokenizer aCandidateObjectAttributeNamesTokenizer = new StringTokenizer(someCandidateObjectAttributeNames);
		StringTokenizer anInputObjectAttributeNamesTokenizer = new StringTokenizer(someInputObjectAttributeNames);

		if ( (aSynonymGroupNamesTokenizer.countTokens() != aCandidateObjectAttributeNamesTokenizer.countTokens()) ||
			 (aSynonymGroupNamesTokenizer.countTokens() != anInputObjectAttributeNamesTokenizer.countTokens()) )
		{
			throw new FetchRuntimeException(
			"Mismatched number of names in two or more of:  Synonym Group Names, Candidate Attribute Names, and Input Attribute Names");
		}

		Iterator anObjectsIterator = anOutputObjectsSet.iterator();
		try
		{
			if (anObjectsIterator.hasNext() == false)
			{
				throw new FetchRuntimeException("Input Objects Set is empty." );
			}
			else
			{
				while (anObjectsIterator.hasNext() == true)
				{
					DataObject aDataObject = (DataObject)anObjectsIterator.next();
					StringTokenizer someSynonymGroupNames = new StringTokenizer(someSynonymGroupsMatchingSetsNames);
					StringTokenizer someCandidateAttributes = new StringTokenizer(someCandidateObjectAttributeNames);
					StringTokenizer someInputAttributes = new StringTokenizer(someInputObjectAttributeNames);
					DataObjectsSet someNarrowedDownCandidates = (DataObjectsSet)aCandidateObjectsSet.copy(false);

					while (someSynonymGroupNames.hasMoreTokens() == true)
					{
						String aToken = someSynonymGroupNames.nextToken();
						SynonymGroupsMatchingSet aSynonymGroupsMatchingSet = aSetOfSynonymGroupsMatchingSets.get(aToken);

						String anInputValue = aDataObject.getAttributeValue(someInputAttributes.nextToken());
						String aCandidateAttributeName = someCandidateAttributes.nextToken();
						Iterator aCandidateObjectsIterator = aCandidateObjectsSet.iterator();
						// Same full-set scan as in the other overload: a candidate survives only
						// if it matches under every group.
						while (aCandidateObjectsIterator.hasNext() == true)
						{
							DataObject aCandidateObject = (DataObject)aCandidateObjectsIterator.next();
							String aCandidateValue = aCandidateObject.getAttributeValue(aCandidateAttributeName);
							if (aSynonymGroupsMatchingSet.matchingTerms(anInputValue, aCandidateValue) == false)
							{
								someNarrowedDownCandidates.remove(aCandidateObject);
							}
						}
					}
					if (someNarrowedDownCandidates.size() >= 1)
					{
						String someMatches = "";
						Iterator anIterator = someNarrowedDownCandidates.iterator();
						while (anIterator.hasNext() == true)
						{
							someMatches += ((DataObject)anIterator.next()).getValuesString(someCandidateObjectAttributeNames);
						}
						// Holds the concatenated values strings of all survivors. The flag is true
						// only when more than one candidate survived.
						aMatchMap.associate(
							aDataObject.getValuesString(someInputObjectAttributeNames),
							new Match(someMatches, (someNarrowedDownCandidates.size() > 1)));
					}
					else if (someNarrowedDownCandidates.size() == 0)
					{
						// A null match string marks "no candidate", so readers of `getMatches`
						// must allow for null.
						aMatchMap.associate(
							aDataObject.getValuesString(someInputObjectAttributeNames),
							new Match(null, false));
					}
					if (someNarrowedDownCandidates.size() == 1)
					{
						StringTokenizer aTransferAttributesTokenizer = new StringTokenizer(someTransferAttributes, ", ");
						while (aTransferAttributesTokenizer.hasMoreTokens() == true)
						{
							String anAttribute = aTransferAttributesTokenizer.nextToken();
							aDataObject.addAttributeValue(ATTRIBUTE_PREFIX + anAttribute,
								someNarrowedDownCandidates.get(0).getAttributeValue(anAttribute));
						}
					}
				}
				// Returns the copied objects, now carrying any transferred attributes, together
				// with the outcome per input values string.
				return new MatchResults(anOutputObjectsSet, aMatchMap);
			}
		}
		catch(Exception e)
		{
			throw new FetchRuntimeException(e);
		}
	}
}
