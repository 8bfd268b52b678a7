package com.eldatra.common.error;

/**
 * Unchecked failure of a fetch, either with a message or wrapping the exception that caused it.
 */
public class FetchRuntimeException extends RuntimeException
{
	public FetchRuntimeException(String aMessage)
	{
		super(aMessage);
	}

	/**
	 * The original exception is kept as the cause, so its type and stack trace stay reachable.
	 */
	public FetchRuntimeException(Exception anException)
	{
		super(anException);
	}
}
