/*
 * Checked exception type that adds no members to Exception.
 */
package kz.gov.quaberex.provider.exception;

public class ProviderUtilException
    extends Exception
{
}
