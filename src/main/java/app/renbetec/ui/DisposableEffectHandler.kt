/*
 * Supplies the setup body for a Compose disposable effect. It adds a lifecycle observer that calls
 * whichever on-resume callback the State holds when the event arrives. It returns a result whose
 * dispose removes that same observer.
 */
package app.renbetec.ui

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State
import androidx.lifecycle.LifecycleOwner

class DisposableEffectHandler(
    private val lifecycleOwner: LifecycleOwner,
    private val currentOnResume: State<() -> Any?>,
    private val type: Int
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        // Type 0 maps to observer type 0 and any other value maps to type 1. The observer treats
        // both alike, running the callback on each ON_RESUME.
        when (type) {
            0 -> {
                val observer = LifecycleStateObserver(currentOnResume, 0)
                lifecycleOwner.lifecycle.addObserver(observer)

                return object : DisposableEffectResult {
                    override fun dispose() {
                        lifecycleOwner.lifecycle.removeObserver(observer)
                    }
                }
            }
            else -> {
                val observer = LifecycleStateObserver(currentOnResume, 1)
                lifecycleOwner.lifecycle.addObserver(observer)

                return object : DisposableEffectResult {
                    override fun dispose() {
                        lifecycleOwner.lifecycle.removeObserver(observer)
                    }
                }
            }
        }
    }
}
