/*
 * Indexes synonym groups by each of their terms, so that two terms can be tested for membership in
 * one group. Adding, lookup and matching all share one term-to-group map. Lookups lower-case the
 * term so that it agrees with the lower-cased keys that SynonymGroup stores.
 */
package com.eldatra.synonymgroupmatcher.data;

import java.util.HashMap;
import java.util.Iterator;

/**
 * Represents the entire set of synonym groups.  Allows us to query whether or not two terms match.
 */

public class SynonymGroupsMatchingSet {
    private String m_name;
    private HashMap m_synonymGroups;

    public SynonymGroupsMatchingSet(int aNumberOfSynonymGroups, String aName) {
        m_synonymGroups = new HashMap(aNumberOfSynonymGroups * 5);
        m_name = aName;
    }

    public SynonymGroupsMatchingSet(String aName) {
        m_synonymGroups = new HashMap(10);
        m_name = aName;
    }

    public void add(SynonymGroup aSynonymGroup) {
        Iterator anIterator = aSynonymGroup.iterator();
        while (anIterator.hasNext()) {
            // A term already mapped to an earlier group is remapped to this one, so the last group
            // added wins for shared terms.
            m_synonymGroups.put(anIterator.next(),  aSynonymGroup);
        }
    }

    public String getName() {
        return m_name;
    }

    public SynonymGroup getSynonymGroup(String aTerm) {
        return (SynonymGroup) m_synonymGroups.get(aTerm.toLowerCase());
    }

    public boolean hasSynonymGroupFor(String aTerm) {
        return getSynonymGroup(aTerm) != null;
    }

    public boolean matchingTerms(String aTerm1, String aTerm2) {
        // A simple short-circuit for comparing the two strings
        if (aTerm1.trim().equalsIgnoreCase(aTerm2.trim())) return true;

        SynonymGroup aSynonymGroup1 = getSynonymGroup(aTerm1.trim());
        SynonymGroup aSynonymGroup2 = getSynonymGroup(aTerm2.trim());

        // Groups are compared by identity: "TV" and " flat screen " match only if both map to the
        // same group object.
        return (aSynonymGroup1 != null) && (aSynonymGroup2 != null) && (aSynonymGroup1 == aSynonymGroup2);
    }
}
