package app.ui.util2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Small rows shared by the profile and list screens. */
object ComposeHelpers {
    /**
     * A detail row that runs [action] (DelegatingContentLambda's kinds other than 0). No file of the
     * first commit gives its body and nothing creates that lambda yet: it draws nothing.
     */
    @JvmStatic
    @Composable
    @Suppress("UNUSED_PARAMETER")
    fun DetailRow(action: () -> Unit, modifier: Modifier) {}
}
