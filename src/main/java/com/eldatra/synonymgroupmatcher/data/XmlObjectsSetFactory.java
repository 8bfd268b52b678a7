/*
 * Parses an XML file into a document and wraps it in an XmlObjectsSet whose members are the nodes
 * selected by the given XPath expression; parse or selection failures surface as a
 * FetchRuntimeException.
 */
package com.eldatra.synonymgroupmatcher.data;

import com.eldatra.common.error.FetchRuntimeException;
import com.eldatra.common.util.misc.Tracer;
import com.eldatra.other.dom.Nodes;

import java.io.File;

/**
 * Provides a factory to encapsulate the creation of XML object sets.
 */

public class XmlObjectsSetFactory {
    public static DataObjectsSet create(File aDataInfoFile, String anObjectIdentifier) {
        String aMethodName = "DataObjectsSet:  create";

        try {
            Tracer.debug(null, aMethodName, "About to create an XmlObjects set from: " + aDataInfoFile.getAbsoluteFile() +
                         ", using XPath Expression: " + anObjectIdentifier);
            // The file is parsed anew on every call; nothing is cached.
            return new XmlObjectsSet(Nodes.parse(aDataInfoFile), anObjectIdentifier);
        }

        catch (Exception e) { throw new FetchRuntimeException(e); }
    }
}
