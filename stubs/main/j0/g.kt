// Unidentified compiled-form class, written from its callers: ScreenLambda2 builds it from a list
// and a function, and DispatchLambda kind 14 stores the layout's bounds in b.
package j0

import androidx.compose.ui.geometry.Rect

class g(@JvmField val a: List<*>, @JvmField val c: Function1<*, *>) {
    @JvmField
    var b: Rect? = null
}
