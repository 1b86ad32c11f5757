package kz.talvalin.idocs.core.network.checker;

import O7.a_2;

/**
 * Each call to invoke repeats the unregister with the same checker and callback.
 */
public final class ConnectivityCheckAction implements a_2 {

	public final NetworkConnectivityChecker checker;
	public final NetworkConnectivityChecker$observe$1$callback$1 callback;

	public ConnectivityCheckAction(NetworkConnectivityChecker networkConnectivityChecker, NetworkConnectivityChecker$observe$1$callback$1 networkConnectivityChecker$observe$1$callback$1) {
		this.checker = networkConnectivityChecker;
		this.callback = networkConnectivityChecker$observe$1$callback$1;
	}

	@Override
	public final Object invoke() {
		// Delegates with the stored pair, so both must be set at construction.
		return NetworkConnectivityChecker$observe$1.unregisterCallback$lambda$1(this.checker, this.callback);
	}

}
