/*
 * Builds a SynonymGroup from an XML node, adding the text of each Item child as a term, which the
 * group stores lower-cased; any failure is rethrown as a FetchRuntimeException.
 */
package com.eldatra.synonymgroupmatcher.data;

import com.eldatra.common.error.FetchRuntimeException;
import com.eldatra.common.util.misc.Tracer;

import org.apache.xpath.XPathAPI;
import org.w3c.dom.Node;
import org.w3c.dom.traversal.NodeIterator;

/**
 * A factory class to encapsulate the creation of synonym groups.
 */

public class SynonymGroupFactory {
    private static final String ITEM_NODE_NAME = "Item";

    public static SynonymGroup create(Node aNode) {
        String aMethodName = "create";

        try {
            // The relative path matches text nodes of direct Item children only, so a node without
            // Item children yields an empty group.
            NodeIterator anIterator = XPathAPI.selectNodeIterator(aNode, ITEM_NODE_NAME + "/text()");
            SynonymGroup aSynonymGroup = new SynonymGroup();
            Node anItemNode;

            while ((anItemNode = anIterator.nextNode()) != null) {
                aSynonymGroup.addTerm(anItemNode.getNodeValue());
                Tracer.debug(null, aMethodName, "Term added:  " + anItemNode.getNodeValue());
            }

            return aSynonymGroup;
        }
        catch (Exception e) { throw new FetchRuntimeException(e); }
    }
}
