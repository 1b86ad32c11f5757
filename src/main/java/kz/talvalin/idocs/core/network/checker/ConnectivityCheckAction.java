/*
 * Function0 that, when invoked, unregisters the stored network callback from the checker's
 * ConnectivityManager and then returns Unit.
 */
package kz.talvalin.idocs.core.network.checker;

import android.net.ConnectivityManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConnectivityCheckAction implements Function0<Unit> {

	public final NetworkConnectivityChecker checker;
	public final ConnectivityManager.NetworkCallback callback;

	public ConnectivityCheckAction(NetworkConnectivityChecker checker, ConnectivityManager.NetworkCallback callback) {
		this.checker = checker;
		this.callback = callback;
	}

	@Override
	public final Unit invoke() {
		// ConnectivityManager throws IllegalArgumentException for a callback that is not
		// registered, so a second invocation fails.
		this.checker.getConnectivityManager().unregisterNetworkCallback(this.callback);
		return Unit.INSTANCE;
	}

}
