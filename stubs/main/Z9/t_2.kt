// Adapter for a compiled-form call: Z9.t_2.a(text, onValueChange, modifier, onSearch, composer, changed,
// defaults) is the list tab's search field (app.ui2.searchField, which takes the same arguments).
package Z9

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui2.searchField

object t_2 {
    @JvmStatic
    fun a(text: String, onValueChange: (String) -> Unit, modifier: Modifier?, onSearch: (() -> Unit)?, composer: Composer, changed: Int, defaults: Int) =
        searchField(text, onValueChange, modifier, onSearch, composer, changed, defaults)
}
