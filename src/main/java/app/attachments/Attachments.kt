/*
 * Draws a comment's file chip and an author's card. Each wraps its content in a composable lambda
 * and runs it through ScreenScaffold.composable with the caller's composer.
 */
package app.attachments

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AssistChip
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import app.model.AuthorInfo
import widgets.ScreenScaffold

/** A comment's file as a chip: its icon and name; its click opens the file (ScreenLambda2 kind 0). */
object AttachmentChipKt {
    /**
     * changed is not read, and a null modifier falls back to the plain Modifier.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun AttachmentChip(changed: Int, onClick: Function0<*>, composer: Composer, modifier: Modifier?, name: String, icon: ImageVector) {
        // The click is forwarded through a new lambda, so whatever onClick returns is dropped.
        val block: @Composable () -> Unit = {
            AssistChip(
                onClick = { onClick.invoke() },
                label = { Text(name) },
                leadingIcon = { Icon(icon, contentDescription = null) },
                modifier = modifier ?: Modifier,
            )
        }
        // The block always runs with 1 as its changed value, not the caller's changed.
        ScreenScaffold.composable<(Composer, Int) -> Unit>(block).invoke(composer, 1)
    }
}

/** A person's card: name and job title (ScreenLambda2 kind 2, a document's author). */
object AuthorCardKt {
    /**
     * compact and changed are not read, so the card looks the same either way.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun AuthorCard(info: AuthorInfo, modifier: Modifier, compact: Boolean, composer: Composer, changed: Int) {
        val block: @Composable () -> Unit = {
            Column(modifier = modifier.padding(vertical = 4.dp)) {
                // The name uses the small title style, and the job title under it uses the small
                // body style.
                Text(info.name, style = MaterialTheme.typography.titleSmall)
                Text(info.jobTitle, style = MaterialTheme.typography.bodySmall)
            }
        }
        ScreenScaffold.composable<(Composer, Int) -> Unit>(block).invoke(composer, 1)
    }
}
