/*
 * Holder that cannot be instantiated: the private constructor blocks instances, and it declares no
 * other members.
 */
package kz.talvalin.idocs.core.network;

public final class NetworkUtils {

	private NetworkUtils() { }
}
