@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package platform

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.platform.AndroidComposeView
import reflection.callPrivate
import reflection.privateField

/**
 * Adapter: DispatchingFunctionAdapter kinds 2 and 3 are copies of Compose's AndroidComposeView
 * registerOnEndApplyChangesListener and onMoveFocusInChildren; these are their names for the view's
 * private members, handing on to them by reflection.
 */
typealias ComposeHostView = AndroidComposeView

val AndroidComposeView.pendingActions: MutableVector<Any?> get() = privateField("endApplyChangesListeners")

fun AndroidComposeView.focusedBounds(): Rect? = callPrivate("onFetchFocusRect") as Rect?
