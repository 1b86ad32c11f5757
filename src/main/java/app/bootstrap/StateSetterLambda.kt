/*
 * Writes a value derived from the argument into one MutableState, with kind choosing how the
 * argument becomes that value; invoke returns Unit for every kind.
 */
package app.bootstrap

import android.os.Build
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import kz.talvalin.documentPreview.SimpleProfileUiData

class StateSetterLambda(
    private val state: MutableState<Any?>,
    private val kind: Int,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(argument: Any?): Any? {
        when (kind) {
            0 -> {
                val perms = argument as Map<String, Boolean>
                // Below Android 13 notifications need no runtime grant, so true is stored; from 13
                // on, getValue throws NoSuchElementException if the result map lacks that
                // permission.
                val granted = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    perms.getValue("android.permission.POST_NOTIFICATIONS")
                } else true
                state.value = granted
            }
            1 -> {
                val size = argument as IntSize
                // The pixel height is used directly as the Dp number, so a height of 300 is stored
                // as Dp(300f).
                val height = (size.height.toLong() and 0xffffffffL).toInt().toFloat()
                state.value = Dp(height)
            }
            2 -> {
                state.value = argument
            }
            3 -> { state.value = argument }
            4 -> {
                val profile = argument as SimpleProfileUiData
                // Appends fullName to the text already in the state, so each call grows the stored
                // string.
                state.value = state.value as String? + profile.fullName
            }
            5 -> { state.value = argument }
            else -> { state.value = argument }
        }
        return Unit
    }
}
