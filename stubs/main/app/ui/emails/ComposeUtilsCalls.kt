// Adapters for compiled-form calls of ComposeUtils' composables from Kotlin (Kotlin sees only their
// source form): each extension takes the call as written, with the composer and changed bits, and
// hands on to the composable it names.
package app.ui.emails

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import widgets.ScreenScaffold

private fun run(composer: Composer, block: @Composable () -> Unit) =
    ScreenScaffold.composable<(Composer, Int) -> Unit>(block).invoke(composer, 1)

/** ComposeUtils.showEmptyState(modifier) (PlaceholderItem kind 0). */
@Suppress("UNUSED_PARAMETER")
internal fun ComposeUtils.Companion.showEmptyState(modifier: Modifier, composer: Composer, changed: Int) =
    run(composer) { ComposeUtils.showEmptyState(modifier) }

/** ComposeUtils.showNotificationsOffState(modifier) (PlaceholderItem's other kinds). */
@Suppress("UNUSED_PARAMETER")
internal fun ComposeUtils.Companion.showNotificationsOffState(modifier: Modifier, composer: Composer, changed: Int) =
    run(composer) { ComposeUtils.showNotificationsOffState(modifier) }
