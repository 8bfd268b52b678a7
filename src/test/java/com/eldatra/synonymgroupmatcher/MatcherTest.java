/*
 * Exercises both forms of Matcher.process against the test resources: the nine-argument form
 * writes the matched inputs to a file and fills a map of text descriptions, and the seven-argument
 * form writes nothing and returns MatchResults. JUnit 4 makes a new instance for each test method,
 * so the three fields are reloaded every time and objects changed by one test never reach another.
 * Across the tests the three orders cover one single match, one with several candidates and one
 * with none, and the last test checks that bad names and empty inputs fail with
 * FetchRuntimeException.
 */
package com.eldatra.synonymgroupmatcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.eldatra.common.error.FetchRuntimeException;
import com.eldatra.synonymgroupmatcher.data.DataObject;
import com.eldatra.synonymgroupmatcher.data.DataObjectsSet;
import com.eldatra.synonymgroupmatcher.data.InMemoryObjectsSetFactory;
import com.eldatra.synonymgroupmatcher.data.Match;
import com.eldatra.synonymgroupmatcher.data.MatchMap;
import com.eldatra.synonymgroupmatcher.data.MatchResults;
import com.eldatra.synonymgroupmatcher.data.SetOfSynonymGroupsMatchingSets;
import com.eldatra.synonymgroupmatcher.data.SetOfSynonymGroupsMatchingSetsFactory;
import com.eldatra.synonymgroupmatcher.data.StandardDataObject;
import com.eldatra.synonymgroupmatcher.data.StandardDataObjectsSet;
import com.eldatra.synonymgroupmatcher.data.XmlObjectsSetFactory;

import java.io.File;
import java.util.HashMap;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Matches the orders of src/test/resources against its products, through its synonym sets.
 */
public class MatcherTest
{
	/**
	 * Expected text of a single match: each candidate attribute becomes "Attribute:  name Value:
	 * value" followed by three spaces, in the order of the candidate name list.
	 */
	private static final String TV_MATCH = "Attribute:  kind Value: Television   Attribute:  colour Value: Crimson   ";

	/**
	 * Gives each test its own empty directory for output files, removed after the test.
	 */
	@Rule
	public TemporaryFolder m_folder = new TemporaryFolder();

	private SetOfSynonymGroupsMatchingSets m_sets =
		SetOfSynonymGroupsMatchingSetsFactory.create(new File("src/test/resources/synonyms.xml"));
	/**
	 * Products are held in memory with only these four attributes loaded.
	 */
	private DataObjectsSet m_products = InMemoryObjectsSetFactory.create(new File("src/test/resources/products.xml"),
		"//Product", "code kind colour price");
	/**
	 * Orders stay backed by the XML document, one object for each element that //Order selects.
	 */
	private DataObjectsSet m_orders = XmlObjectsSetFactory.create(new File("src/test/resources/orders.xml"), "//Order");

	@Test
	public void matchesAndWritesTheOutputFile()
	{
		Matcher aMatcher = new Matcher();
		// Synonym set names, candidate names and input names are given in the same order; the
		// bad-name test shows that lists of unequal length fail.
		aMatcher.process(m_sets, "kinds colours", m_products, "kind colour", m_orders, "item shade", "code price",
			"matched.xml", m_folder.getRoot());
		// Keys are each input's getValuesString text and values are match descriptions with "
		// Output File: " and the file name appended.
		HashMap someMappings = aMatcher.getMappings();
		// Three orders give three keys, so the orders' item and shade texts all differ.
		assertEquals(3, someMappings.size());
		assertEquals(TV_MATCH + "  Output File: matched.xml", someMappings.get(m_orders.get(0).getValuesString("item shade")));
		// With several candidates the description is the prefix followed by each candidate's text,
		// joined with no separator.
		assertEquals("Multiple matching candidates" +
			"Attribute:  kind Value: Couch   Attribute:  colour Value: Navy   " +
			"Attribute:  kind Value: Sofa   Attribute:  colour Value: Blue     Output File: matched.xml",
			someMappings.get(m_orders.get(1).getValuesString("item shade")));
		assertEquals("No MATCHING VALUE    Output File: matched.xml",
			someMappings.get(m_orders.get(2).getValuesString("item shade")));

		File aFile = new File(m_folder.getRoot(), "matched.xml");
		// The written file keeps every order, including the two without a single match.
		assertEquals(3, XmlObjectsSetFactory.create(aFile, "//Order").size());
		// Copied values are elements named with the MatchingObject___ prefix; order 1 gains code
		// and price, giving 2, and the other orders gain none.
		DataObjectsSet someCopied = XmlObjectsSetFactory.create(aFile, "//*[starts-with(name(), 'MatchingObject___')]");
		assertEquals(2, someCopied.size());
		// getValues joins the values, each followed by three spaces, so P1 and 300 give "P1   300
		// ".
		assertEquals("P1   300   ", XmlObjectsSetFactory.create(aFile, "//Order[number = 1]").get(0)
			.getValues("MatchingObject___code MatchingObject___price"));
	}

	@Test
	public void matchesAndReturnsTheResults()
	{
		MatchResults aResults = new Matcher().process(m_sets, "kinds colours", m_products, "kind colour",
			m_orders, "item shade", "code price");
		MatchMap aMatchMap = aResults.getMappings();
		// MatchMap is keyed by the same input text as the HashMap above.
		Match aSingle = aMatchMap.get(m_orders.get(0).getValuesString("item shade"));
		assertEquals(TV_MATCH, aSingle.getMatches());
		assertFalse(aSingle.hasMultipleMatches());
		assertTrue(aMatchMap.get(m_orders.get(1).getValuesString("item shade")).hasMultipleMatches());
		Match aNone = aMatchMap.get(m_orders.get(2).getValuesString("item shade"));
		// No match leaves getMatches null rather than an empty string.
		assertNull(aNone.getMatches());
		assertFalse(aNone.hasMultipleMatches());

		DataObjectsSet anOutput = aResults.getObjectsSet();
		assertEquals("P1   300   ", anOutput.get(0).getValues("MatchingObject___code MatchingObject___price"));
		// The output object of the order with several candidates has no copied attribute, and
		// asking for it throws instead of returning null.
		assertThrows(FetchRuntimeException.class, () -> anOutput.get(1).getAttributeValue("MatchingObject___code"));
		// The copies exist only in the output set; the loaded orders stay unchanged.
		assertThrows(FetchRuntimeException.class, () -> m_orders.get(0).getAttributeValue("MatchingObject___code"));
	}

	@Test
	public void matchesObjectsBuiltInCode()
	{
		// Inputs use the same attribute names as the candidates and lower-case terms, which the
		// synonym sets still match.
		StandardDataObjectsSet aCandidates = new StandardDataObjectsSet();
		aCandidates.add(newObject("TV", "Red", "C1"));
		aCandidates.add(newObject("Couch", "Blue", "C2"));
		StandardDataObjectsSet anInputs = new StandardDataObjectsSet();
		anInputs.add(newObject("television", "crimson", null));
		anInputs.add(newObject("sofa", "navy", null));

		DataObjectsSet anOutput = new Matcher().process(m_sets, "kinds colours", aCandidates, "kind colour",
			anInputs, "kind colour", "code").getObjectsSet();
		// Each input matches exactly one candidate, so both outputs carry that candidate's code.
		assertEquals("C1", anOutput.get(0).getAttributeValue(Matcher.ATTRIBUTE_PREFIX + "code"));
		assertEquals("C2", anOutput.get(1).getAttributeValue(Matcher.ATTRIBUTE_PREFIX + "code"));
		// A StandardDataObject returns null for a missing attribute, and the input set is left
		// without the copy.
		assertNull(anInputs.get(0).getAttributeValue(Matcher.ATTRIBUTE_PREFIX + "code"));
		assertEquals(2, aCandidates.size());
	}

	@Test
	public void badNamesAndEmptyInputsAreFetchRuntimeExceptions()
	{
		// Each failing case is checked in both forms: names of unequal count, an empty input set
		// and an unknown synonym set name.
		File aDirectory = m_folder.getRoot();
		StandardDataObjectsSet anEmpty = new StandardDataObjectsSet();
		assertThrows(FetchRuntimeException.class, () -> new Matcher().process(m_sets, "kinds colours", m_products,
			"kind", m_orders, "item shade", "code", "out.xml", aDirectory));
		assertThrows(FetchRuntimeException.class, () -> new Matcher().process(m_sets, "kinds", m_products,
			"kind colour", m_orders, "item", "code"));
		assertThrows(FetchRuntimeException.class, () -> new Matcher().process(m_sets, "kinds", m_products,
			"kind", anEmpty, "kind", "code", "out.xml", aDirectory));
		assertThrows(FetchRuntimeException.class, () -> new Matcher().process(m_sets, "kinds", m_products,
			"kind", anEmpty, "kind", "code"));
		assertThrows(FetchRuntimeException.class, () -> new Matcher().process(m_sets, "shapes", m_products,
			"kind", m_orders, "item", "code", "out.xml", aDirectory));
		assertThrows(FetchRuntimeException.class, () -> new Matcher().process(m_sets, "shapes", m_products,
			"kind", m_orders, "item", "code"));
	}

	/**
	 * Builds a plain object holding kind, colour and code; code may be null, as for the inputs
	 * above.
	 */
	private static DataObject newObject(String aKind, String aColour, String aCode)
	{
		StandardDataObject anObject = new StandardDataObject();
		anObject.addAttributeValue("kind", aKind);
		anObject.addAttributeValue("colour", aColour);
		anObject.addAttributeValue("code", aCode);
		return anObject;
	}
}
