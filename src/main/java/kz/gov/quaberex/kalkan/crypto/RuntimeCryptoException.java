/*
 * Unchecked base of DataLengthException and MaxBytesExceededException; its constructor sets no
 * message.
 */
package kz.gov.quaberex.kalkan.crypto;

public class RuntimeCryptoException
    extends RuntimeException
{
    /**
     * base constructor.
     */
    public RuntimeCryptoException()
    {
    }
}
