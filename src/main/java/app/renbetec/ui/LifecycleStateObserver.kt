/*
 * Reacts to the lifecycle events of the owner it is added to, doing one of two jobs picked by the
 * type given at construction. The untyped listener is cast to match that type on every event.
 */
package app.renbetec.ui

import androidx.appcompat.widget.t_2
import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

// Types 0 and 1 run the current on-resume callback; any other type tracks the started state of the widget.
class LifecycleStateObserver(
    private val listener: Any,
    private val type: Int,
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (type) {
            0 -> {
                if (event == Lifecycle.Event.ON_RESUME) {
                    (listener as State<() -> Unit>).value()
                }
            }
            1 -> {
                if (event == Lifecycle.Event.ON_RESUME) {
                    (listener as State<() -> Unit>).value()
                }
            }
            else -> {
                // Only ON_START and ON_STOP write the field, true and false respectively. All
                // other events leave its value unchanged.
                val widget = listener as t_2
                when (event) {
                    Lifecycle.Event.ON_START -> widget.c = true
                    Lifecycle.Event.ON_STOP -> widget.c = false
                    else -> {}
                }
            }
        }
    }
}
