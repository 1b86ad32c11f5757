/*
 * CertificateEncodingException subtype whose final getCause always returns null, so callers never
 * see a cause.
 */
package kz.gov.quaberex.kalkan.jce.exception;

import java.security.cert.CertificateEncodingException;

public class ExtCertificateEncodingException
    extends CertificateEncodingException
{
    public final Throwable getCause()
    {
        return null;
    }
}
