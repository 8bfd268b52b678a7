/*
 * Checks each way of loading data: synonym sets fetched by name and compared term by term,
 * XML-backed orders written out and read back, products held in memory with only the named
 * attributes, and an object built on one DOM node of a loaded set. The last test expects every
 * failing load to surface as FetchRuntimeException.
 */
package com.eldatra.synonymgroupmatcher.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.eldatra.common.error.FetchRuntimeException;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Loads synonym groups and data objects from the small XML files under src/test/resources.
 */
public class LoadingTest
{
	@Rule
	public TemporaryFolder m_folder = new TemporaryFolder();

	@Test
	public void synonymGroupsMatchTermsOfOneGroup()
	{
		SetOfSynonymGroupsMatchingSets aSets = SetOfSynonymGroupsMatchingSetsFactory.create(new File("src/test/resources/synonyms.xml"));
		SynonymGroupsMatchingSet aKinds = aSets.get("kinds");
		// Terms are compared ignoring case and surrounding spaces, and two terms of one group
		// match.
		assertTrue(aKinds.matchingTerms(" tv ", "FLAT SCREEN"));
		assertFalse(aKinds.matchingTerms("TV", "Sofa"));
		// A term matches itself with case and spacing ignored.
		assertTrue(aKinds.matchingTerms("Lamp", " lamp"));
		assertFalse(aKinds.matchingTerms("Lamp", "TV"));
		assertTrue(aSets.get("colours").matchingTerms("navy", "Blue"));
	}

	@Test
	public void xmlObjectsAreReadAndWrittenBack()
	{
		DataObjectsSet anOrders = XmlObjectsSetFactory.create(new File("src/test/resources/orders.xml"), "//Order");
		assertEquals(3, anOrders.size());
		assertEquals("sofa", anOrders.get(1).getAttributeValue("item"));
		// writeToFile puts the named file in the given directory, so it is read back from there
		// with the same XPath.
		anOrders.writeToFile("written.xml", m_folder.getRoot());
		DataObjectsSet aReadBack = XmlObjectsSetFactory.create(new File(m_folder.getRoot(), "written.xml"), "//Order");
		assertEquals(3, aReadBack.size());
		for (int i = 0; i < 3; i++)
		{
			assertEquals(anOrders.get(i).getValuesString("number item shade"),
				aReadBack.get(i).getValuesString("number item shade"));
		}
		// The third order holds Lamp and Red.
		assertEquals("Attribute:  item Value: Lamp   Attribute:  shade Value: Red   ",
			aReadBack.get(2).getValuesString("item shade"));
	}

	@Test
	public void inMemoryObjectsHoldTheNamedValues()
	{
		DataObjectsSet aProducts = InMemoryObjectsSetFactory.create(new File("src/test/resources/products.xml"),
			"//Product", "code kind colour");
		assertEquals(4, aProducts.size());
		assertTrue(aProducts.get(2) instanceof InMemoryObject);
		// A value with an inner space, flat screen, is kept whole.
		assertEquals("P3   flat screen   Blue   ", aProducts.get(2).getValues("code kind colour"));
		// Price was not among the loaded names, so the in-memory object returns null for it.
		assertEquals(null, aProducts.get(2).getAttributeValue("price"));
	}

	@Test
	public void xmlObjectIsMadeFromANode()
	{
		XmlObjectsSet anOrders = (XmlObjectsSet)XmlObjectsSetFactory.create(new File("src/test/resources/orders.xml"), "//Order");
		// getNode(1) is the DOM node of the second order.
		DataObject anObject = XmlObjectFactory.create(anOrders.getNode(1), "item");
		assertEquals("sofa", anObject.getAttributeValue("item"));
		anObject.addAttributeValue("note", "added");
		// The new attribute is seen through the set, so the object writes into the shared node
		// rather than a copy.
		assertEquals("added", anOrders.get(1).getAttributeValue("note"));
	}

	@Test
	public void loadingFailuresAreFetchRuntimeExceptions()
	{
		assertThrows(FetchRuntimeException.class,
			() -> SetOfSynonymGroupsMatchingSetsFactory.create(new File("src/test/resources/nameless.xml")));
		assertThrows(FetchRuntimeException.class,
			() -> XmlObjectsSetFactory.create(new File("src/test/resources/broken.xml"), "//Order"));
		assertThrows(FetchRuntimeException.class,
			() -> InMemoryObjectsSetFactory.create(new File("src/test/resources/broken.xml"), "//Order", "item"));
		// Naming an attribute the orders do not have fails at load time for in-memory sets.
		assertThrows(FetchRuntimeException.class,
			() -> InMemoryObjectsSetFactory.create(new File("src/test/resources/orders.xml"), "//Order", "missing"));
	}
}
