/*
 * Forwards the compiled-form SearchField call to searchField and casts the untyped callbacks back
 * to their function types.
 */
package app.ui2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** searchField as ScreenLambda2 calls it (SearchFieldKt.SearchField, compiled form). */
object SearchFieldCalls {
    /**
     * A null unused stays null, because the cast target is nullable.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun SearchField(value: String, onValueChange: Function1<*, *>, modifier: Modifier?, unused: Any?, composer: Composer, changed: Int, defaults: Int) =
        searchField(value, onValueChange as (String) -> Unit, modifier, unused as (() -> Unit)?, composer, changed, defaults)
}
