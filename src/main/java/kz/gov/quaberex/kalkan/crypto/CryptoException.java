/*
 * Checked exception type with no members; InvalidCipherTextException extends it.
 */
package kz.gov.quaberex.kalkan.crypto;

public class CryptoException extends Exception {
}
