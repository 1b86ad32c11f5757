/*
 * Compose modifier node that passes key events, in both the pre-key and the regular key phase, to
 * optional callbacks as a KeyEventWrapper of the native event.
 */
package app.input

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyInputModifierNode

class KeyInputNode : Modifier.Node(), KeyInputModifierNode {

    var onPreEvent: Function1<Any?, Any?>? = null

    var onEvent: Function1<Any?, Any?>? = null

    override fun onPreKeyEvent(event: KeyEvent): Boolean {
        // The callback's result decides whether the event is consumed, and it must be a Boolean.
        // With no callback set, the event is left unconsumed (false).
        return onPreEvent?.let { it.invoke(KeyEventWrapper(event.nativeKeyEvent)) as Boolean } ?: false
    }

    override fun onKeyEvent(event: KeyEvent): Boolean {
        return onEvent?.let { it.invoke(KeyEventWrapper(event.nativeKeyEvent)) as Boolean } ?: false
    }
}
