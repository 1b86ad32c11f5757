/*
 * Checked TSPException subtype with no members, so it also reports no cause.
 */
package kz.gov.quaberex.kalkan.tsp;

public class TSPValidationException
    extends TSPException
{
}
