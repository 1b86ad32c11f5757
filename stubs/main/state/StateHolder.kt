@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package state

import com.arkivanov.decompose.router.children.ChildrenNavigator
import com.arkivanov.decompose.router.children.NavState
import reflection.callPrivate
import reflection.setPrivateField

/**
 * Adapter: DispatchingFunctionAdapter kind 11's names for Decompose's ChildrenNavigator inside
 * Holder.back (navigate inlined): its navigation state and its private switch of the children.
 */
var ChildrenNavigator<*, *, *>.current: Any?
    get() = navState
    set(value) = setPrivateField("navState", value as NavState<*>)

fun ChildrenNavigator<*, *, *>.update(children: List<*>) {
    callPrivate("switch", children)
}
