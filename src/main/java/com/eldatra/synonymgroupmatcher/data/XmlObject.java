package com.eldatra.synonymgroupmatcher.data;

import com.eldatra.common.error.FetchRuntimeException;
import com.eldatra.common.util.misc.Tracer;
import com.eldatra.other.dom.Nodes;

import org.apache.xpath.XPathAPI;
import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * Provides an implementation of DataObject for XML data.
 */

public class XmlObject extends DataObject {
    /**
     * The XML node for this XML object.
     */
    private Node m_node;
    /**
     * Kept so new elements can be created by the document that owns the node.
     */
    private Document m_document;

    /**
     * Constructor.
     * @param aDocument The XML document that owns the node.
     * @param aNode The XML node for this XML object.
     */
    public XmlObject(Document aDocument, Node aNode) {
        m_node = aNode;
        m_document = aDocument;
    }

    /**
     * Appends a child element with the given name and text value to this object's node.
     * @param aKey The element name.
     * @param aValue The element text.
     */
    public void addAttributeValue(String aKey, String aValue) {
        String aMethodName = "addAttributeValue";
        try {
            // Adds a new child element rather than replacing one, so calling twice with the same
            // key gives two elements.
            m_node.appendChild(Nodes.newElement(m_document, aKey, aValue));
        }
        catch(Exception e) {
            Tracer.debug(this, aMethodName, "key:  " + aKey + "  value:  " + aValue);
            throw new FetchRuntimeException(e);
        }
    }

    /**
     * Returns a brand new DataObject that represents this DataObject.
     * @param aDeepCopyFlag Indicates if we want a deep copy or shallow copy.
     * @return A brand new DataObject, which represents this DataObject.
     */
    public DataObject copy(boolean aDeepCopyFlag) {
        // A deep copy clones the node but keeps the original document; a shallow copy shares the
        // same node, so edits show in both objects.
        return new XmlObject(m_document, aDeepCopyFlag ? m_node.cloneNode(aDeepCopyFlag) : m_node);
    }

    /**
     * Retrieves the value of an attribute in a DataObject, given the associated key/name
     * @param aKey The attributes key/name.
     * @return The value for the attribute.
     */
    public String getAttributeValue(String aKey)  {
        // Returns only the first text node found anywhere under the first match of aKey; no match
        // gives a null node, which is rethrown as FetchRuntimeException.
        try { return XPathAPI.selectSingleNode(m_node, aKey + "//text()").getNodeValue(); }
        catch (Exception e) { throw new FetchRuntimeException(e); }
    }
}
