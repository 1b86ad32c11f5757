package keys

import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.type

/** Adapter: DispatchingFunctionAdapter kind 1's names for Compose's key event, handing on to it. */
typealias KeyInput = KeyEvent

val KeyInput.nativeEvent: android.view.KeyEvent get() = nativeKeyEvent

/** Compose's KeyEvent.type as the int of its KeyEventType (KeyUp 1, KeyDown 2, else 0). */
object KeyEvents {
    fun typeOf(event: android.view.KeyEvent): Int = when (KeyEvent(event).type) {
        KeyEventType.KeyDown -> 2
        KeyEventType.KeyUp -> 1
        else -> 0
    }
}
