/*
 * A collection of `DataObject`s used by `Matcher` as inputs, candidates and output, supporting
 * copying, removal and writing to a file.
 */
package com.eldatra.synonymgroupmatcher.data;

import java.io.File;
import java.util.Iterator;

public interface DataObjectsSet
{
	/**
	 * Returns `Object`, so callers must cast the result to `DataObjectsSet`.
	 */
	public Object copy(boolean aDeepCopyFlag);

	public void add(DataObject aDataObject);

	public DataObject get(int i);

	public Iterator iterator();

	public void remove(DataObject aDataObject);

	public int size();

	public void writeToFile(String anOutputFilename, File aDestinationDirectory);
}
