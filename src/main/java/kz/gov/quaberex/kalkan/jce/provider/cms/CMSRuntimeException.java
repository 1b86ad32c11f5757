/*
 * Unchecked base whose getCause returns null; the override is not final, so subclasses may replace
 * it.
 */
package kz.gov.quaberex.kalkan.jce.provider.cms;

public class CMSRuntimeException
    extends RuntimeException
{
	public Throwable getCause()
    {
		return null;
    }
}
