// Adapter: F.z0_2 stands for Compose foundation's TextDragObserver (internal there), the touch
// selection's observer (ComposeUtils.startTouchSelection): c is its onStart, a its onStop, and
// onCancel; each hands on to the real observer by reflection.
package F

import A6.callMangled
import A6.packed
import androidx.compose.ui.geometry.Offset

class z0_2(@JvmField val real: Any) {
    fun c(startPoint: Offset) {
        real.callMangled("onStart-", packed(startPoint))
    }

    fun a() {
        real.callMangled("onStop")
    }

    fun onCancel() {
        real.callMangled("onCancel")
    }
}
