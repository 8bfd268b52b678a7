package com.eldatra.synonymgroupmatcher.data;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * List-backed set of data objects; entries keep insertion order and duplicates are allowed.
 */
public class StandardDataObjectsSet implements DataObjectsSet {
    private ArrayList m_lst;

    public StandardDataObjectsSet() {
        m_lst = new ArrayList();
    }

    private StandardDataObjectsSet(ArrayList a_lst) {
        m_lst = a_lst;
    }

    private ArrayList getList() {
        return m_lst;
    }

    /**
     * A deep copy copies each object too, and a shallow copy shares the same objects. Every element
     * is cast to StandardDataObject, so any other DataObject in the list makes this throw
     * ClassCastException.
     */
    public Object copy(boolean a_deep) {
        StandardDataObjectsSet newSet = new StandardDataObjectsSet();
        for (int i = 0; i < getList().size(); i++) {
            StandardDataObject obj = (StandardDataObject)getList().get(i);
            newSet.add(a_deep ? obj.copy(true) : obj);
        }
        return newSet;
    }

    public void add(DataObject a_obj) {
        getList().add(a_obj);
    }

    public DataObject get(int a_idx) {
        return (DataObject)getList().get(a_idx);
    }

    public Iterator iterator() {
        return getList().iterator();
    }

    /**
     * Removes only the first element equal to a_obj; a missing object leaves the set unchanged.
     */
    public void remove(DataObject a_obj) {
        getList().remove(a_obj);
    }

    public int size() {
        return getList().size();
    }

    public void writeToFile(String aFilename, File aDirectory) {
        // Not implemented; writes nothing.
    }
}
