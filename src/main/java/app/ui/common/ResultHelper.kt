package app.ui.common

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import io.github.fornewid.placeholder.foundation.PlaceholderHighlight
import io.github.fornewid.placeholder.foundation.placeholder
import io.github.fornewid.placeholder.foundation.shimmer

/**
 * Loading placeholders and the unchecked mark (PreviewLambda, CheckIconLambda; also spelled
 * loading.ResultHelper by ImageLoadingPlaceholder).
 */
object ResultHelper {
    /** The unchecked state draws no mark: an empty 24dp icon. */
    private val emptyIcon: ImageVector by lazy { ImageVector.Builder("Rounded.Empty", 24.dp, 24.dp, 24f, 24f).build() }

    @JvmStatic
    fun defaultIcon(): ImageVector = emptyIcon

    /** A shimmering block in the place of content that is loading. */
    @JvmStatic
    @Composable
    fun Placeholder(modifier: Modifier) {
        Box(
            modifier.placeholder(
                visible = true,
                color = MaterialTheme.colorScheme.surfaceVariant,
                highlight = PlaceholderHighlight.shimmer(Color.White),
            )
        )
    }

    /** The loading slot of an image (ImageLoadingPlaceholder): the placeholder over the slot. */
    @Composable
    fun ResultPlaceholder() {
        Placeholder(Modifier.fillMaxSize())
    }
}
