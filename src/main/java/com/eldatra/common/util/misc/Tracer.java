package com.eldatra.common.util.misc;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Hands trace messages on to java.util.logging at a fine level, so they are silent unless logging
 * is turned up for the caller's class.
 */
public class Tracer
{
	/**
	 * Traces a detailed step of a method, at FINER.
	 */
	public static void verbose(Object aSource, String aMethodName, String aMessage)
	{
		log(Level.FINER, aSource, aMethodName, aMessage);
	}

	/**
	 * Traces a debugging message, at FINE.
	 */
	public static void debug(Object aSource, String aMethodName, String aMessage)
	{
		log(Level.FINE, aSource, aMethodName, aMessage);
	}

	/**
	 * Logs under the source's class name, or under Tracer's own for a null source.
	 */
	private static void log(Level aLevel, Object aSource, String aMethodName, String aMessage)
	{
		// A null source logs under Tracer rather than failing.
		String aClassName = (aSource == null)? Tracer.class.getName() : aSource.getClass().getName();
		// logp names the class and method explicitly, so the records show the caller, not Tracer,
		// as their source.
		Logger.getLogger(aClassName).logp(aLevel, aClassName, aMethodName, aMessage);
	}
}
