package app.ui.util2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import widgets.ScreenScaffold

/** Small rows shared by the profile and list screens. */
object ComposeHelpers {
    /**
     * A detail row that runs [action] (DelegatingContentLambda's kinds other than 0). It draws
     * nothing.
     */
    @JvmStatic
    @Composable
    @Suppress("UNUSED_PARAMETER")
    fun DetailRow(action: () -> Unit, modifier: Modifier) {}

    /** A filters dialog entry (ScreenLambda2 kind 12): its title and, when one is active, its value; its click opens it. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun FilterRow(title: String, onClick: Function0<*>, modifier: Modifier?, showArrow: Boolean, subtitle: String?, composer: Composer, changed: Int, defaults: Int) {
        val block: @Composable () -> Unit = {
            Column(modifier = (modifier ?: Modifier).fillMaxWidth().clickable { onClick.invoke() }.padding(vertical = 12.dp)) {
                Text(title, style = MaterialTheme.typography.titleMedium)
                if (subtitle != null) Text(subtitle, style = MaterialTheme.typography.bodySmall)
            }
        }
        ScreenScaffold.composable<(Composer, Int) -> Unit>(block).invoke(composer, 1)
    }
}
