package app.ui2

import androidx.compose.runtime.Composable
import app.ui.common.ResultHelper

/**
 * Placeholder content for a SubcomposeAsyncImage slot.
 */
object ImageLoadingPlaceholder {

    @Composable
    fun Content() {
        // Only delegates to the shared result placeholder and adds no layout.
        ResultHelper.ResultPlaceholder()
    }
}
