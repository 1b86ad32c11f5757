/*
 * IOException subtype that adds no members, so it is caught wherever IOException is.
 */
package kz.gov.quaberex.kalkan.openssl;

import java.io.IOException;

public class PasswordException extends IOException {
}
