package com.eldatra.synonymgroupmatcher.data;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * List-backed set of data objects; entries keep insertion order and duplicates are allowed.
 */
public class StandardDataObjectsSet implements DataObjectsSet {
    private ArrayList m_list;

    public StandardDataObjectsSet() {
        m_list = new ArrayList();
    }

    private StandardDataObjectsSet(ArrayList aList) {
        m_list = aList;
    }

    private ArrayList getList() {
        return m_list;
    }

    /**
     * A deep copy copies each object too, and a shallow copy shares the same objects. Every element
     * is cast to StandardDataObject, so any other DataObject in the list makes this throw
     * ClassCastException.
     */
    public Object copy(boolean aDeepCopyFlag) {
        StandardDataObjectsSet aCopy = new StandardDataObjectsSet();
        for (int i = 0; i < getList().size(); i++) {
            StandardDataObject aStandardDataObject = (StandardDataObject)getList().get(i);
            aCopy.add(aDeepCopyFlag ? aStandardDataObject.copy(true) : aStandardDataObject);
        }
        return aCopy;
    }

    public void add(DataObject aDataObject) {
        getList().add(aDataObject);
    }

    public DataObject get(int i) {
        return (DataObject)getList().get(i);
    }

    public Iterator iterator() {
        return getList().iterator();
    }

    /**
     * Removes only the first element equal to aDataObject; a missing object leaves the set unchanged.
     */
    public void remove(DataObject aDataObject) {
        getList().remove(aDataObject);
    }

    public int size() {
        return getList().size();
    }

    public void writeToFile(String aFilename, File aDirectory) {
        // Not implemented; writes nothing.
    }
}
