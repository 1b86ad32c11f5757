// Adapter for a merged lambda class of Compose foundation's selection gestures; kind 1 is the
// touch selection's drag (ComposeUtils.startTouchSelection): each change's movement goes to the
// observer's onDrag and the change is consumed.
package F

import A6.callMangled
import A6.packed
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.positionChange

class t0_2(private val observer: z0_2, private val kind: Int) : (PointerInputChange) -> Unit {
    override fun invoke(change: PointerInputChange) {
        observer.real.callMangled("onDrag-", packed(change.positionChange()))
        change.consume()
    }
}
