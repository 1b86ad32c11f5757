/*
 * Checked exception with getCause fixed to null; TSPValidationException extends it.
 */
package kz.gov.quaberex.kalkan.tsp;

public class TSPException
    extends Exception
{
    public final Throwable getCause()
    {
        return null;
    }
}
