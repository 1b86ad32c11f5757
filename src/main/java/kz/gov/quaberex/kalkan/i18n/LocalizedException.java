/*
 * Checked exception with getCause fixed to null; CertPathReviewerException extends it.
 */
package kz.gov.quaberex.kalkan.i18n;

public class LocalizedException
    extends Exception
{
    public final Throwable getCause()
    {
        return null;
    }
}
