/*
 * Attaches long-press detection to a pointer input scope, passing that scope as the Density that
 * converts the press offset to dp.
 */
package app.ui.screen

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.DpOffset

class ScreenLoader(private val loadingState: MutableState<Boolean>, private val resultState: MutableState<DpOffset>) {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(context: PointerInputScope) {
        // A long press stores its position (in dp) and raises the flag.
        context.detectTapGestures(
            onLongPress = ScreenLambda(context, loadingState, resultState, 0) as (Offset) -> Unit
        )
    }
}
