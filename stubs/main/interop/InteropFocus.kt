@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package interop

import android.view.View
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusOwner
import androidx.compose.ui.viewinterop.FocusGroupPropertiesNode

/**
 * Adapter: DispatchingFunctionAdapter kinds 16 and 17 are copies of Compose's
 * FocusGroupPropertiesNode.onEnter/onExit (an embedded View's focus); these are their names for
 * FocusGroupNode.android.kt's private functions, handing on to them by reflection.
 */
typealias EmbeddedViewFocusNode = FocusGroupPropertiesNode

object InteropFocus {
    private val functions = Class.forName("androidx.compose.ui.viewinterop.FocusGroupNode_androidKt")

    private fun call(name: String, vararg args: Any?): Any? =
        functions.declaredMethods.first { it.name == name }.apply { isAccessible = true }.invoke(null, *args)

    fun hostedView(node: Modifier.Node): View = call("getView", node) as View

    fun focusedRectOf(focusOwner: FocusOwner, hostView: View, view: View): android.graphics.Rect? =
        call("getCurrentlyFocusedRect", focusOwner, hostView, view) as android.graphics.Rect?

    fun contains(view: View, other: View): Boolean = call("containsDescendant", view, other) as Boolean
}
