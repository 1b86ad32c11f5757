// Adapter for a compiled-form value: W.k_2.a is Compose runtime's Composer.Empty (the value a slot
// holds before anything is remembered in it).
package W

import androidx.compose.runtime.Composer

object k_2 {
    @JvmField
    val a: Any = Composer.Empty
}
