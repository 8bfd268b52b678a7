/*
 * A list-backed `DataObjectsSet` that keeps insertion order, allows duplicates and addresses
 * objects by index.
 */
package com.eldatra.synonymgroupmatcher.data;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

public class InMemoryObjectsSet implements DataObjectsSet
{
	private ArrayList m_dataObjects;

	public InMemoryObjectsSet()
	{
		m_dataObjects = new ArrayList();
	}

	public InMemoryObjectsSet(int aSize)
	{
		m_dataObjects = new ArrayList(aSize);
	}

	/**
	 * A shallow copy shares the same objects, which is what lets `Matcher` remove candidates from
	 * a copy by reference. A deep copy asks each object for `copy(true)` and fails if any object
	 * refuses.
	 */
	public Object copy(boolean aDeepCopyFlag)
	{
		InMemoryObjectsSet aCopy = new InMemoryObjectsSet(m_dataObjects.size());
		if (aDeepCopyFlag == true)
		{
			for (int i = 0; i < m_dataObjects.size(); i++)
			{
				aCopy.add(((DataObject)m_dataObjects.get(i)).copy(true));
			}
		}
		else
		{
			for (int i = 0; i < m_dataObjects.size(); i++)
			{
				aCopy.add((DataObject)m_dataObjects.get(i));
			}
		}
		return aCopy;
	}

	public void add(DataObject aDataObject)
	{
		m_dataObjects.add(aDataObject);
	}

	public DataObject get(int i)
	{
		return (DataObject)m_dataObjects.get(i);
	}

	public Iterator iterator()
	{
		return m_dataObjects.iterator();
	}

	/**
	 * Uses `ArrayList` removal, which compares with `equals`, removes only the first occurrence
	 * and does nothing when the object is absent.
	 */
	public void remove(DataObject aDataObject)
	{
		m_dataObjects.remove(aDataObject);
	}

	public int size()
	{
		return m_dataObjects.size();
	}

	/**
	 * Always throws, whatever the arguments.
	 */
	public void writeToFile(String anOutputFilename, File aDestinationDirectory)
	{
		throw new UnsupportedOperationException(
			"writeToFile is not supported for InMemoryObjectsSet at this time.");
	}
}
