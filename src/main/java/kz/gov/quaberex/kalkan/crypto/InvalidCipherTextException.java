/*
 * Checked CryptoException subtype, built only without arguments, so it carries no message.
 */
package kz.gov.quaberex.kalkan.crypto;

public class InvalidCipherTextException
    extends CryptoException
{
    /**
     * base constructor.
     */
    public InvalidCipherTextException()
    {
        super();
    }
}
