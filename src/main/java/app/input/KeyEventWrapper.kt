/*
 * Data-class wrapper around a native Android KeyEvent, printed under the name KeyEvent.
 */
package app.input

import android.view.KeyEvent

data class KeyEventWrapper(
    val nativeKeyEvent: KeyEvent,
) {

    override fun toString(): String = "KeyEvent(nativeKeyEvent=$nativeKeyEvent)"
}
