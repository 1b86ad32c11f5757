/*
 * Unchecked IllegalStateException subtype whose final getCause always returns null.
 */
package kz.gov.quaberex.kalkan.asn1;

public class ASN1ParsingException
    extends IllegalStateException
{
    public final Throwable getCause()
    {
        return null;
    }
}
