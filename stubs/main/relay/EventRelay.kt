@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package relay

import com.arkivanov.decompose.router.children.ChildrenNavigator
import com.arkivanov.decompose.router.children.EventProcessor
import com.arkivanov.decompose.router.children.Holder
import com.arkivanov.decompose.router.children.NavEvent
import com.arkivanov.decompose.router.children.NavState
import reflection.callPrivate
import reflection.privateField
import reflection.setPrivateField

/**
 * Adapter: DispatchingFunctionAdapter kind 11 is a copy of Decompose's children EventProcessor.process
 * (ChildrenFactory.kt, with checkMainThread and Holder.back inlined); these are its names for those
 * private classes and members, handing on to them (the private members by reflection).
 */
typealias EventRelay = EventProcessor<Any>
typealias RelayEvent = NavEvent<Any>
typealias DeliverEvent = NavEvent.Event<Any>
typealias RefreshEvent = NavEvent.Back
typealias AttachEvent = NavEvent.Init<Any>
typealias RelaySnapshot = NavState<*>

var EventProcessor<Any>.holderRef: Holder<*, *, Any, *, *>?
    get() = privateField("holder")
    set(value) = setPrivateField("holder", value)

val EventProcessor<Any>.pendingEvents: ArrayList<Any?> get() = privateField("pendingEvents")

val NavEvent.Event<Any>.payload: Any get() = event

@Suppress("UNCHECKED_CAST")
val NavEvent.Init<Any>.target: Holder<*, *, Any, *, *> get() = holder as Holder<*, *, Any, *, *>

/**
 * Takes a nullable event, unlike Holder.navigate, whose event is non-null; a null event throws
 * NullPointerException here before it reaches the holder.
 */
fun Holder<*, *, Any, *, *>.deliver(event: Any?) = navigate(event!!)

val Holder<*, *, Any, *, *>.snapshotProvider: Function0<*>? get() = privateField("bt")

val Holder<*, *, Any, *, *>.navigator: ChildrenNavigator<*, *, *> get() = privateField("navigator")

fun Holder<*, *, Any, *, *>.onSnapshotChanged(newState: Any?, oldState: Any?) {
    callPrivate("onAfterNavigate", newState, oldState)
}

fun NavState<*>.state(): List<*> = children
