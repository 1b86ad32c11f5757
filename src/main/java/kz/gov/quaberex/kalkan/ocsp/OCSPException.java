/*
 * Checked exception whose final getCause always returns null, so no cause is reported.
 */
package kz.gov.quaberex.kalkan.ocsp;

public class OCSPException
    extends Exception
{
    public final Throwable getCause()
    {
        return null;
    }
}
