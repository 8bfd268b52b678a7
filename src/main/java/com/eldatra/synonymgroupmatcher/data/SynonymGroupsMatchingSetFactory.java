package com.eldatra.synonymgroupmatcher.data;

import com.eldatra.common.error.FetchRuntimeException;

import org.apache.xpath.XPathAPI;
import org.w3c.dom.Node;
import org.w3c.dom.traversal.NodeIterator;

/**
 * A factory to encapsulate the creation of a syn group matching set.
 */

public class SynonymGroupsMatchingSetFactory {
    /**
     * This represents the attribute name in the xml
     * data for the name of the synonym group matching set.
     */
    private static final String NAME_ATTRIBUTE = "name";
    private static final String SYNONYM_GROUP_NODE_NAME = "SynonymGroup";

    /**
     * Expects a name attribute on the node; without it the lookup yields null and the resulting
     * exception is rethrown as FetchRuntimeException.
     */
    public static SynonymGroupsMatchingSet create(Node aNode) {
        SynonymGroupsMatchingSet aSynonymGroupsMatchingSet = null;

        try {
            aSynonymGroupsMatchingSet = new SynonymGroupsMatchingSet(aNode.getAttributes().getNamedItem(NAME_ATTRIBUTE).getNodeValue());
            // Selects only direct SynonymGroup children; groups are added in document order, so a
            // term appearing in several groups ends up in the last one.
            NodeIterator anIterator = XPathAPI.selectNodeIterator(aNode, SYNONYM_GROUP_NODE_NAME);
            Node aSynonymGroupNode;

            while ((aSynonymGroupNode = anIterator.nextNode()) != null) {
                aSynonymGroupsMatchingSet.add(SynonymGroupFactory.create(aSynonymGroupNode));
            }

            return aSynonymGroupsMatchingSet;
        }

        catch (Exception e) { throw new FetchRuntimeException(e); }
    }
}
