package kz.gov.quaberex.kalkan.x509;

/**
 * Checked exception type that adds no members to Exception.
 */
public class NoSuchStoreException
    extends Exception
{
}
