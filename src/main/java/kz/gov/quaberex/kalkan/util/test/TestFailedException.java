/*
 * Unchecked exception type that adds no members to RuntimeException.
 */
package kz.gov.quaberex.kalkan.util.test;

public class TestFailedException
    extends RuntimeException
{
}
