/*
 * Wraps a Compose MutableState for the menu status, starting as Empty, which contextMenuEffect
 * replaces with ContextMenuLoaded when a menu opens.
 */
package ui.contextmenu

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf

/**
 * Holds the current status of the context menu.
 * */
@Stable
public class ContextMenuState {
    public val status: MutableState<Menu> = mutableStateOf(value = Empty)

    /**
     * Equality and hash read the current status value, so they change whenever status is written.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ContextMenuState) return false
        if (other.status.value != status.value) return false
        return true
    }

    override fun hashCode(): Int = status.value.hashCode()

    override fun toString(): String = "ContextMenuState(status=${status.value})"
}
