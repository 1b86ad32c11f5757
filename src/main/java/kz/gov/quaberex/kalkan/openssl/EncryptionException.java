/*
 * IOException subtype whose final getCause always returns null, so no cause is reported.
 */
package kz.gov.quaberex.kalkan.openssl;

import java.io.IOException;

public class EncryptionException
    extends IOException
{
    public final Throwable getCause()
    {
        return null;
    }
}
