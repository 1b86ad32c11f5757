package app.lambdas

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui2.searchField

/** Recomposes searchField with the arguments and default bits it was first called with. */
class SearchFieldRestartLambda(
    val textValue: String,
    val onValueChange: (String) -> Unit,
    val modifier: Modifier?,
    val onSearch: (() -> Unit)?,
    val changed: Int,
    val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = searchField(textValue, onValueChange, modifier, onSearch, composer, changed or 1, defaults)
}
