/*
 * Unchecked exception type that adds no members to RuntimeException.
 */
package kz.gov.quaberex.kalkan.i18n;

public class MissingEntryException
    extends RuntimeException
{
}
