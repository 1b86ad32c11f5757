/*
 * Unchecked CMSRuntimeException subtype that makes getCause final, always returning null.
 */
package kz.gov.quaberex.kalkan.jce.provider.cms;

public class CMSAttributeTableGenerationException
    extends CMSRuntimeException
{
    public final Throwable getCause()
    {
        return null;
    }
}
