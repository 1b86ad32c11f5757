/*
 * Unchecked RuntimeCryptoException subtype built only without a message or cause.
 */
package kz.gov.quaberex.kalkan.crypto;

public class DataLengthException
    extends RuntimeCryptoException
{
    /**
     * base constructer.
     */
    public DataLengthException()
    {
        super();
    }
}
