/*
 * Checked exception type that adds no members to Exception.
 */
package kz.gov.quaberex.kalkan.jce.provider;

public class PKIXNameConstraintValidatorException
    extends Exception
{
}
