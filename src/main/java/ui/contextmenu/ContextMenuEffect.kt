package ui.contextmenu

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Pointer input block that opens the menu at the position of each opening gesture.
 * */
fun contextMenuEffect(contextMenuState: ContextMenuState): suspend PointerInputScope.() -> Unit = {
    val onOpen: (Offset) -> Unit = { contextMenuState.status.value = ContextMenuLoaded(it) }
    awaitEachGesture(contextMenuStateObserver(onOpen))
}
