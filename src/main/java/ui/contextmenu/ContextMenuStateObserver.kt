package ui.contextmenu

import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import gestures.awaitContextMenuDown

/**
 * Handles a single gesture: consumes the opening press, reports its position and consumes the release.
 * */
fun contextMenuStateObserver(onOpen: (Offset) -> Unit): suspend AwaitPointerEventScope.() -> Unit = {
    val down = awaitContextMenuDown()
    down.consume()
    onOpen(down.position)
    waitForUpOrCancellation(pass = PointerEventPass.Main)?.consume()
}
