package app.renbetec.ui

import widgets.Delayer

/**
 * Suspends the caller until the Delayer's await returns.
 */
suspend fun awaitFlow(flow: Delayer) {
    flow.await()
}
