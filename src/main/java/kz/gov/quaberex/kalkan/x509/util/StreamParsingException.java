package kz.gov.quaberex.kalkan.x509.util;

/**
 * Shares its simple name with kz.gov.quaberex.kalkan.util.StreamParsingException; getCause always
 * returns null.
 */
public class StreamParsingException
    extends Exception
{
    public final Throwable getCause()
    {
        return null;
    }
}
