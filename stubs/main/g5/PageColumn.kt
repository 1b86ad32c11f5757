// Part of the g5.n_2 adapter: a list page draws its open dialog (in-place panels here, see
// app.ui.dialogs.PageDialogs) in the pager's page before its list, so the page's nodes are laid out
// one under another rather than side by side.
package g5

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda

fun pageInColumn(content: Any): @Composable PagerScope.(Int) -> Unit = { page ->
    val scope = this
    Column { (content as ComposableLambda).invoke(scope, page, currentComposer, 0) }
}
