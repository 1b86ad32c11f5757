@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package focus

import android.view.View
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.requestInteropFocus
import androidx.compose.ui.focus.toAndroidFocusDirection

/**
 * Adapter: DispatchingFunctionAdapter kinds 3, 16 and 17's names for Compose's focus interop
 * (FocusInteropUtils), handing on to it. R8 unboxed FocusDirection to its int.
 */
typealias FocusDirectionValue = FocusDirection

val FocusDirection.value: Int
    get() = listOf(FocusDirection.Next, FocusDirection.Previous, FocusDirection.Left, FocusDirection.Right,
        FocusDirection.Up, FocusDirection.Down, FocusDirection.Enter, FocusDirection.Exit).indexOf(this) + 1

fun FocusDirection.Companion.equal(first: Int, second: Int): Boolean = first == second

object FocusViews {
    fun toAndroidDirection(direction: Int): Int? = FocusDirection(direction).toAndroidFocusDirection()

    fun requestFocusOn(view: View, direction: Int?, rect: android.graphics.Rect?): Boolean =
        view.requestInteropFocus(direction, rect)
}

/** The focus properties' enter/exit answers: go on (Default) or cancel the move. */
object FocusOutcome {
    val proceed: FocusRequester get() = FocusRequester.Default
    val cancel: FocusRequester get() = FocusRequester.Cancel
}
