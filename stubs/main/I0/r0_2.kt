// Stand-in for compiled-form values: I0.r0_2.b and .c are the composition locals of the autofill
// service and tree (Compose's LocalAutofill, LocalAutofillTree) over this project's j0 stand-ins;
// nothing provides them, so there is no service and the tree is empty.
package I0

import androidx.compose.runtime.staticCompositionLocalOf

object r0_2 {
    @JvmField
    val b = staticCompositionLocalOf<j0.c_2?> { null }

    @JvmField
    val c = staticCompositionLocalOf { j0.h_2() }
}
