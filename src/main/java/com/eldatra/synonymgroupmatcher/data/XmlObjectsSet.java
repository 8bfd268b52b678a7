package com.eldatra.synonymgroupmatcher.data;

import com.eldatra.common.error.FetchRuntimeException;
import com.eldatra.common.util.misc.Tracer;
import com.eldatra.other.dom.Nodes;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Iterator;

import org.apache.xpath.XPathAPI;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Provides an implementation of DataObjectsSet for XML data.
 */

public class XmlObjectsSet implements DataObjectsSet {
    /**
     * The XML document instance for this set.
     */
    private Document m_xmlDocument;

    /**
     * The nodelist for this XML Object set.
     */
    private NodeList m_nodeList;

    /**
     * The identifier used to get individual objects.
     */
    private String m_objectSetIdentifier;

    /**
     * Constructor.
     * @param anXmlDocument The xmlDocument that represents this set of objects.
     * @param anObjectSetIdentifier XPath expression that identifies individual objects in this set.
     */
    public XmlObjectsSet(Document anXmlDocument, String anObjectSetIdentifier) {
        // The node list is selected once here, so nodes added to the document later are not
        // reflected in size, get or iteration.
        String aMethodName = "constructor";
        try {
            m_xmlDocument = anXmlDocument;
            m_objectSetIdentifier = anObjectSetIdentifier;
Tracer.debug(this, aMethodName, "parameter anXmlDocument is " + (m_xmlDocument == null?"null":"not null") + " and anObjectSetIdentifier is: " + anObjectSetIdentifier);
            m_nodeList = XPathAPI.selectNodeList(anXmlDocument, anObjectSetIdentifier);
        }
        catch (Exception e) { throw new FetchRuntimeException(e); }
    }

    /**
     * Returns a brand new DataObjectsSet built from a clone of this set's document, deep or shallow as requested,
     * using the same object identifier.
     * @return A brand new DataObjectsSet, which represents this DataObjectsSet.
     */
    public Object copy(boolean aDeepCopy) {
        // The cloned document is re-queried with the same XPath, so the copy holds its own node
        // list; a shallow clone has no children and so likely yields an empty set.
        return new XmlObjectsSet((Document)m_xmlDocument.cloneNode(aDeepCopy),
                                 m_objectSetIdentifier);
    }

    /**
     * Not supported for XML sets.
     */
    public void add(DataObject aDataObject)
    { throw new UnsupportedOperationException(); }

    /**
     * Retrieves an object from this set, given its position.
     * @param i The position in the set.
     * @return The DataObject at the specified location in the set.
     */
    public DataObject get(int i)
    { return new XmlObject(m_xmlDocument, m_nodeList.item(i)); }

    /**
     * @return The XML document for this set.
     */
    public Document getDocument()
    { return m_xmlDocument; }

    /**
     * @return The XML node at the specified location in the set.
     */
    public Node getNode(int i)
    { return m_nodeList.item(i); }

    /**
     * Returns an iterator for cycling through the the set of DataObject instances.
     * @return An iterator for cycling through the the set of DataObject instances.
     */
    public Iterator iterator()
    { return new XmlObjectsSetIterator(this); }

    /**
     * Not supported for XML sets.
     */
    public void remove(DataObject aDataObject)
    { throw new UnsupportedOperationException(); }

    /**
     * @return The number of DataObject instances in this set.
     */
    public int size()
    { return m_nodeList.getLength(); }

    /**
     * Writes this set out to the specified filename.
     */
    public void writeToFile(String aFilename, File aDirectory)
    {
        try (FileOutputStream anOutputStream = new FileOutputStream(new File(aDirectory, aFilename))) {
            Nodes.print(m_xmlDocument, anOutputStream);
        }
        catch (Exception e) { throw new FetchRuntimeException(e); }
    }
}
