@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

// Adapter: I2.e is Decompose's DefaultChildBackHandler and g() its private
// updateParentCallbackEnabledState(), as DispatchLambda kind 1 (its enabled-changed listener)
// calls it; reached by reflection, since Kotlin code outside Decompose cannot name it.
package I2

import com.arkivanov.decompose.backhandler.DefaultChildBackHandler

internal typealias e = DefaultChildBackHandler

internal fun DefaultChildBackHandler.g() {
    DefaultChildBackHandler::class.java.getDeclaredMethod("updateParentCallbackEnabledState")
        .apply { isAccessible = true }
        .invoke(this)
}
