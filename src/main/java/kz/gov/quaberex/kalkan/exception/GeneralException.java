/*
 * Checked exception whose final getMessage always returns null, so it never reports a message.
 */
package kz.gov.quaberex.kalkan.exception;

public class GeneralException
    extends Exception
{
    public final String getMessage()
    {
        return null;
    }
}
