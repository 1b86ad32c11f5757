/*
 * Turns ConnectivityManager's default-network callbacks into a Flow of availability: the current
 * state first, then true or false as networks come and go. Each collection registers its own
 * callback, and awaitClose hands that callback to ConnectivityCheckAction when collection ends.
 */
package kz.talvalin.idocs.core.network.checker

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * observe() emits true while a network is available and false when it is lost.
 */
class NetworkConnectivityChecker(context: Context) {

    val connectivityManager: ConnectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    fun observe(): Flow<Boolean> = callbackFlow {
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                trySend(true)
            }

            override fun onLost(network: Network) {
                trySend(false)
            }
        }
        // Sent before registering, so a collector gets a value even if no callback ever fires.
        trySend(connectivityManager.activeNetwork != null)
        connectivityManager.registerDefaultNetworkCallback(callback)
        awaitClose(ConnectivityCheckAction(this@NetworkConnectivityChecker, callback))
    }
}
