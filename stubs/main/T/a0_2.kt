// Adapter for compiled-form reads: T.a0_2 is Compose Material 3's ColorScheme; Java code reads its
// colours as packed values, which Java can't name on ColorScheme (their getters carry a suffix):
// a0_2.j(scheme) is its tertiary colour.
package T

import androidx.compose.material3.ColorScheme

object a0_2 {
    @JvmStatic
    fun j(scheme: ColorScheme): Long = scheme.tertiary.value.toLong()
}
