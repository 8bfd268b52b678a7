package com.eldatra.synonymgroupmatcher.data;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Represents a collection of synonyms, for instance, "TV", "Television", and "flat screen", make up an example synonym
 * group.
 */

public class SynonymGroup {
    /**
     * Terms are kept in insertion order; duplicates are not filtered.
     */
    private ArrayList m_list;

    public SynonymGroup() {
        m_list = new ArrayList(10);
    }

    /**
     * @param aTerm A single term, such as "TV".  It is stored in lower case.
     */
    public void addTerm(String aTerm) {
        // Lower-casing here is what lets lookups in SynonymGroupsMatchingSet ignore case; a null
        // term throws NullPointerException.
        m_list.add(aTerm.toLowerCase());
    }

    /**
     * @return An iterator over the lower-cased terms in the synonym group, such as "tv".
     */
    public Iterator iterator() {
        return m_list.iterator();
    }

    /**
     * @return Returns a string representation of this object, displaying all of the terms in the syn group.
     */
    public String toString() {
        // Each term gets two leading spaces, so "tv" and "television" give "  tv  television"; an
        // empty group gives "".
        String aString = "";
        Iterator anIterator = iterator();
        while (anIterator.hasNext()) {
            String aTerm = (String)anIterator.next();
            aString += ("  " + aTerm);
        }
        return aString;
    }
}
