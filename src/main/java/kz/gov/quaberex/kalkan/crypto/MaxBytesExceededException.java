/*
 * Unchecked RuntimeCryptoException subtype with only a no-argument constructor, so it has no
 * message.
 */
package kz.gov.quaberex.kalkan.crypto;

public class MaxBytesExceededException
    extends RuntimeCryptoException
{
    /**
     * base constructor.
     */
    public MaxBytesExceededException()
    {
        super();
    }
}
