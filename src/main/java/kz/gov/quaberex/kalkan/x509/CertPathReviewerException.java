/*
 * LocalizedException subtype with no members, so it also reports a null cause.
 */
package kz.gov.quaberex.kalkan.x509;

import kz.gov.quaberex.kalkan.i18n.LocalizedException;

public class CertPathReviewerException
    extends LocalizedException
{
}
