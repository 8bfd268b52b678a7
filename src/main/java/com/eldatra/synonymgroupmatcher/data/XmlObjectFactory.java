package com.eldatra.synonymgroupmatcher.data;

import org.w3c.dom.Node;

/**
 * Provides a factory to encapsulate the creation of typed XML objects.
 */

public class XmlObjectFactory {
    /**
     * Always returns null; both arguments are ignored.
     */
    public static DataObject create(Node aNode, String someAttributeNames) {
        // Not implemented; always returns null.
        return null;
    }
}
