/*
 * Function objects for the filter/sort bar. IconTextContent draws a button's icon, an 8 dp gap and
 * its label in the caller's Composer. The restart classes keep a call's arguments so that
 * filterSortBar or iconTextButton can run again with them.
 */
package app.ui2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/** A button's content in the filter/sort bar: its icon, then its label. */
class IconTextContent(val icon: ImageVector, val label: String, val kind: Int) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            Icon(icon, contentDescription = null)
            Spacer(Modifier.width(8.dp))
            Text(label)
        }
        // Calling the composable block in its (Composer, Int) form runs it in the composer handed
        // to invoke.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}

/** Recomposes filterSortBar with the arguments it was first called with. */
class FilterSortBarRestartLambda(
    val onFilterClick: () -> Unit,
    val onSortClick: () -> Unit,
    val modifier: Modifier?,
    val changed: Int,
    val kind: Int,
) : (Composer, Int) -> Unit {
    /**
     * Or-ing 1 into the saved changed flags makes the rerun call recompose instead of skipping.
     */
    override fun invoke(composer: Composer, force: Int) = filterSortBar(onFilterClick, onSortClick, modifier, composer, changed or 1)
}

/** Recomposes iconTextButton with the arguments it was first called with. */
class IconTextButtonRestartLambda(
    val onClick: () -> Unit,
    val label: String,
    val icon: ImageVector,
    val modifier: Modifier,
    val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * The saved values are passed in iconTextButton's own parameter order, which puts changed and
     * composer before modifier.
     */
    override fun invoke(composer: Composer, force: Int) = iconTextButton(changed or 1, onClick, composer, modifier, label, icon)
}
