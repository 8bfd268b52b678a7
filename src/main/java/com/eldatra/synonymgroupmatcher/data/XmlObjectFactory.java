package com.eldatra.synonymgroupmatcher.data;

import org.w3c.dom.Node;

/**
 * Provides a factory to encapsulate the creation of typed XML objects.
 */

public class XmlObjectFactory {
    /**
     * Returns the XmlObject for the node, in the node's own document; its values are read from the
     * node when asked, so the attribute names are not needed here.
     */
    public static DataObject create(Node aNode, String someAttributeNames) {
        return new XmlObject(aNode.getOwnerDocument(), aNode);
    }
}
