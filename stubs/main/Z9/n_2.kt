// Adapter for a compiled-form call: Z9.n_2.a(onFilterClick, onSortClick, modifier, composer, changed)
// is the list page's filter/sort bar (app.ui2.filterSortBar, which takes the same arguments).
package Z9

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui2.filterSortBar

object n_2 {
    @JvmStatic
    fun a(onFilterClick: () -> Unit, onSortClick: () -> Unit, modifier: Modifier?, composer: Composer, changed: Int) =
        filterSortBar(onFilterClick, onSortClick, modifier, composer, changed)
}
