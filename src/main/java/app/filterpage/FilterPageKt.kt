/*
 * Renders a list page by wrapping DocumentList for the component in ScreenScaffold's composable
 * and invoking the result directly with the given composer.
 */
package app.filterpage

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.search.DocumentList
import app.ui.filters.DefaultPageScreenComponent
import widgets.ScreenScaffold

/** A list page inside a scaffold (ScreenLambda2 kind 8): the page's list. */
object FilterPageKt {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun FilterPage(component: DefaultPageScreenComponent, modifier: Modifier, onAction: Function2<*, *, *>, composer: Composer, changed: Int) {
        val block: @Composable () -> Unit = { DocumentList(component, modifier) }
        // Invoked at once with the caller's composer and a fixed 1 in place of the caller's
        // changed bits.
        ScreenScaffold.composable<(Composer, Int) -> Unit>(block).invoke(composer, 1)
    }
}
