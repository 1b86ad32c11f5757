// Adapter for ComposeUtils.startMouseSelection's click counter: B0.x_2 stands for Compose
// foundation's ClicksCounter (private to its file): b its click count, c its view configuration,
// d its previous click, each read and written on the real counter by reflection.
package B0

import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.platform.ViewConfiguration
import reflection.callPrivate
import reflection.privateField

class x_2(@JvmField val real: Any) {
    var b: Int
        get() = real.callPrivate("getClicks") as Int
        set(value) {
            real.callPrivate("setClicks", value)
        }

    val c: ViewConfiguration get() = real.privateField("viewConfiguration")

    var d: PointerInputChange?
        get() = real.callPrivate("getPrevClick") as PointerInputChange?
        set(value) {
            real.callPrivate("setPrevClick", value)
        }
}
