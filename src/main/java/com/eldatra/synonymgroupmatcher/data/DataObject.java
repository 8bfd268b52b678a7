/*
 * A named string-attribute record: subclasses supply storage, copying and lookup, and this class
 * builds display strings from a list of attribute names split on commas and spaces.
 */
package com.eldatra.synonymgroupmatcher.data;

import java.util.StringTokenizer;

/**
* This is intended to be a generic term representing any kind of data source object.
*/
public abstract class DataObject
{
	public abstract DataObject copy(boolean aDeepCopyFlag);

	public abstract void addAttributeValue(String anAttributeName, String aValue);

	public abstract String getAttributeValue(String anAttributeName);

	/**
	 * Joins values, each followed by three spaces; "a, b" with values x and y gives "x   y   ".
	 * Absent attributes appear as "null".
	 */
	public String getValues(String someAttributeNames)
	{
		String aString = "";
		StringTokenizer aStringTokenizer = new StringTokenizer(someAttributeNames, ", ");
		while (aStringTokenizer.hasMoreTokens() == true)
		{
			aString += getAttributeValue(aStringTokenizer.nextToken()) + "   ";
		}
		return aString;
	}

	/**
	 * For "a" with value x it gives "Attribute:  a Value: x   ". `Matcher` uses these strings as
	 * map keys, so objects with equal values collide.
	 */
	public String getValuesString(String someAttributeNames)
	{
		String aString = "";
		StringTokenizer aStringTokenizer = new StringTokenizer(someAttributeNames, ", ");
		while (aStringTokenizer.hasMoreTokens() == true)
		{
			String aKey = aStringTokenizer.nextToken();
			aString += "Attribute:  " + aKey + " Value: " + getAttributeValue(aKey) + "   ";
		}
		return aString;
	}
}
