package app.input

import android.view.KeyEvent
import app.common.Callback
import ui.layout.alignment.ModifierNode

/**
 * Forwards key events to optional callbacks, wrapping each event in a new KeyEventWrapper.
 */
class KeyEventHandler : ModifierNode(), KeyEventListener {

    var previewCallback: Callback? = null

    var keyCallback: Callback? = null

    /**
     * With no callback set, returns false so the event is not consumed. A callback must return a
     * Boolean or the cast throws.
     */
    override fun onPreviewKeyEvent(event: KeyEvent): Boolean {
        return previewCallback?.let { it.invoke(KeyEventWrapper(event)) as Boolean } ?: false
    }

    override fun onKeyEvent(event: KeyEvent): Boolean {
        return keyCallback?.let { it.invoke(KeyEventWrapper(event)) as Boolean } ?: false
    }
}
