/*
 * IOException subtype whose overridden getCause always returns null, so no cause is reported.
 */
package kz.gov.quaberex.kalkan.jce.exception;

import java.io.IOException;

public class ExtIOException extends IOException {

	@Override
	public final Throwable getCause() {
	    return null;
	}
}
