/*
 * CertPathValidatorException subtype whose final getCause always returns null, so callers never
 * see a cause.
 */
package kz.gov.quaberex.kalkan.jce.exception;

import java.security.cert.CertPathValidatorException;

public class ExtCertPathValidatorException
    extends CertPathValidatorException
{
    public final Throwable getCause()
    {
        return null;
    }
}
