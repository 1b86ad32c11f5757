// Unidentified compiled-form class: DispatchLambda kind 4 (a DisposableEffect) sets a colour on
// the captured F3.a_2 with b(target, color, flag); nothing in the build creates one, so b does
// nothing.
package F3

import androidx.compose.ui.graphics.Color

class a_2 {
    companion object {
        @JvmStatic
        fun b(target: a_2, color: Color, flag: Boolean) = Unit
    }
}
