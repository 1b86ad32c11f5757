// Adapter: Compose's onDispose {} result in compiled form (Ia.e, kind 0, as DispatchLambda kind 4
// returns it): disposing does nothing.
package Ia

import androidx.compose.runtime.DisposableEffectResult

class e(val kind: Int) : DisposableEffectResult {
    override fun dispose() = Unit
}
