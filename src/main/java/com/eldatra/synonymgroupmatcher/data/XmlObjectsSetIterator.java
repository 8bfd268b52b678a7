package com.eldatra.synonymgroupmatcher.data;

import java.util.Iterator;

/**
 * Provides an iterator over the XmlObject instances of an XmlObjectsSet.
 */

public class XmlObjectsSetIterator implements Iterator {
    private XmlObjectsSet m_xmlObjectsSet;
    private int m_counter;

    /**
     * Constructor
     * @param anXmlObjectsSet The associated set of XML objects.
     */
    public XmlObjectsSetIterator(XmlObjectsSet anXmlObjectsSet) {
        m_xmlObjectsSet = anXmlObjectsSet;
        m_counter = 0;
    }

    /**
     * @return True if the iteration has more elements.
     */
    public boolean hasNext() {
        // Compares against the live size each call, though the node list is fixed when the set is
        // built.
        return m_counter < m_xmlObjectsSet.size();
    }

    /**
     * Returns the next element in the iteration.
     * @return The next element in the iteration.
     */
    public Object next() {
        // next never checks hasNext; going past the end yields an XmlObject with a null node
        // instead of NoSuchElementException.
        return new XmlObject(m_xmlObjectsSet.getDocument(), m_xmlObjectsSet.getNode(m_counter++));
    }

    /**
     * Not supported; always throws an UnsupportedOperationException.
     */
    public void remove() {
        throw new UnsupportedOperationException();
    }
}
