/*
 * Checked exception whose final getCause always returns null, so no cause is reported.
 */
package kz.gov.quaberex.kalkan.jce.provider.cms;

public class CMSException
    extends Exception
{

	public final Throwable getCause()
    {
        return null;
    }

}
