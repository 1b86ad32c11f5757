/*
 * CertPathBuilderException subtype whose final getCause always returns null, so no cause is
 * reported.
 */
package kz.gov.quaberex.kalkan.jce.exception;

import java.security.cert.CertPathBuilderException;

public class ExtCertPathBuilderException
    extends CertPathBuilderException
{
    public final Throwable getCause()
    {
        return null;
    }
}
