/*
 * IOException subtype that adds no members, so it is caught wherever IOException is.
 */
package kz.gov.quaberex.kalkan.util.io;

import java.io.IOException;

public class StreamOverflowException
    extends IOException
{
}
