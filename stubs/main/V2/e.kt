@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

// Adapter: V2.e is Essenty's DefaultBackDispatcher and f() its private onCallbackEnabledChanged(),
// as DispatchLambda kind 12 (its callbacks' enabled-changed listener) calls it; reached by
// reflection, since Kotlin code outside Essenty cannot name it.
package V2

import com.arkivanov.essenty.backhandler.DefaultBackDispatcher

internal typealias e = DefaultBackDispatcher

internal fun DefaultBackDispatcher.f() {
    DefaultBackDispatcher::class.java.getDeclaredMethod("onCallbackEnabledChanged")
        .apply { isAccessible = true }
        .invoke(this)
}
