// Unidentified compiled-form class, written from its callers: ScreenLambda2 builds it from a list
// and a function, and DispatchLambda kind 14 stores the layout's bounds in b. It is an autofill node
// (Compose's AutofillNode: types a, bounds b, onFill c, id d).
package j0

import androidx.compose.ui.geometry.Rect

class g(@JvmField val a: List<*>, @JvmField val c: Function1<*, *>) {
    @JvmField
    var b: Rect? = null

    /** Its id in the autofill tree (j0.h_2). */
    @JvmField
    val d: Int = nextId++

    private companion object {
        var nextId = 1
    }
}
