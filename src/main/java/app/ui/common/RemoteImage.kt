package app.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.ui2.ImageLoadingContent
import app.ui2.ImageLoadingPlaceholder
import coil.ImageLoader
import coil.compose.SubcomposeAsyncImage

/**
 * An image loaded from its URL through the given loader (Coil's SubcomposeAsyncImage): while it
 * loads, ImageLoadingPlaceholder's shimmer; with no URL or a failed load, ImageLoadingContent's
 * outlined icon on the caller's modifier.
 */
@Composable
fun RemoteImage(url: String?, modifier: Modifier, contentDescription: String? = null, imageLoader: ImageLoader) {
    SubcomposeAsyncImage(
        model = url,
        contentDescription = contentDescription,
        imageLoader = imageLoader,
        modifier = modifier,
        loading = { ImageLoadingPlaceholder.Content() },
        error = { state -> ImageLoadingContent(modifier).invoke(this, state, currentComposer, 0) },
    )
}
