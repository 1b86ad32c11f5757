/*
 * Unchecked exception whose final getCause always returns null, so no cause is reported.
 */
package kz.gov.quaberex.kalkan.util;

public class StoreException
    extends RuntimeException
{
    public final Throwable getCause()
    {
        return null;
    }
}
