package kz.gov.quaberex.kalkan.util;

/**
 * Shares its simple name with kz.gov.quaberex.kalkan.x509.util.StreamParsingException; check the
 * imports.
 */
public class StreamParsingException
    extends Exception
{
    public final Throwable getCause()
    {
        return null;
    }
}
