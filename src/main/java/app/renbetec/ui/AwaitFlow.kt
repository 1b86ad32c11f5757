/*
 * Suspends the caller until the given Delayer's await call returns.
 */
package app.renbetec.ui

import app.bootstrap.Delayer

suspend fun awaitFlow(flow: Delayer) {
    flow.await()
}
