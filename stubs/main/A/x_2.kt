// Adapter for a merged lambda class of Compose foundation's selection gestures; kind 16 is the
// mouse selection's drag (ComposeUtils.startMouseSelection): each change goes to the observer's
// onDrag with the adjustment, and a change the observer takes is consumed.
package A

import A6.callMangled
import A6.packed
import androidx.compose.ui.input.pointer.PointerInputChange

class x_2(private val observer: A6.d_2, private val kind: Int, private val adjustment: Any) : (PointerInputChange) -> Unit {
    override fun invoke(change: PointerInputChange) {
        if (observer.real.callMangled("onDrag-", packed(change.position), adjustment) == true) {
            change.consume()
        }
    }
}
