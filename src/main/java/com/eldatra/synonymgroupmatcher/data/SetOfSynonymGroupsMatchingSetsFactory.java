/*
 * Reads an XML file into a `SetOfSynonymGroupsMatchingSets`, building each group set with
 * `SynonymGroupsMatchingSetFactory`.
 */
package com.eldatra.synonymgroupmatcher.data;

import com.eldatra.common.error.FetchRuntimeException;
import com.eldatra.other.dom.Nodes;

import java.io.File;

import org.apache.xpath.XPathAPI;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.traversal.NodeIterator;

public class SetOfSynonymGroupsMatchingSetsFactory
{
	private static final String XML_ROOT_NODE_NAME = "SetOfSynonymGroupsMatchingSets";
	private static final String SYNONYM_GROUPS_MATCHING_SET_NODE_NAME = "SynonymGroupsMatchingSet";

	public static SetOfSynonymGroupsMatchingSets create(File aFile)
	{
		SetOfSynonymGroupsMatchingSets aSetOfSynonymGroupsMatchingSets = new SetOfSynonymGroupsMatchingSets();
		Document anXmlDocument = Nodes.parse(aFile);
		try
		{
			// "//" finds the first such element anywhere in the document. When there is none, an
			// empty set is returned without error.
			Node aRootNode = XPathAPI.selectSingleNode(anXmlDocument, "//" + XML_ROOT_NODE_NAME);
			if (aRootNode != null)
			{
				// Only direct children with this element name are read; deeper or differently
				// named elements are ignored.
				NodeIterator anIterator = XPathAPI.selectNodeIterator(aRootNode, SYNONYM_GROUPS_MATCHING_SET_NODE_NAME);
				Node aSynonymGroupsMatchingSetNode = null;
				while ((aSynonymGroupsMatchingSetNode = anIterator.nextNode()) != null)
				{
					aSetOfSynonymGroupsMatchingSets.add(
						SynonymGroupsMatchingSetFactory.create(aSynonymGroupsMatchingSetNode));
				}
			}
		}
		catch(Exception e)
		{
			throw new FetchRuntimeException(e);
		}
		return aSetOfSynonymGroupsMatchingSets;
	}
}
