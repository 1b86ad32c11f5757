package app.ui.common

import android.graphics.drawable.BitmapDrawable
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil.ImageLoader
import coil.request.ImageRequest

/**
 * An image loaded from its URL through the given loader; until it loads, or with no URL or a
 * failed load, the area shows a plain placeholder colour.
 */
@Composable
fun RemoteImage(url: String?, modifier: Modifier, contentDescription: String? = null, imageLoader: ImageLoader) {
    val context = LocalContext.current
    var bitmap by remember(url) { mutableStateOf<ImageBitmap?>(null) }
    LaunchedEffect(url) {
        if (!url.isNullOrEmpty()) {
            val request = ImageRequest.Builder(context).data(url).allowHardware(false).build()
            bitmap = (imageLoader.execute(request).drawable as? BitmapDrawable)?.bitmap?.asImageBitmap()
        }
    }
    Box(modifier = modifier.background(MaterialTheme.colorScheme.secondaryContainer)) {
        bitmap?.let {
            Image(it, contentDescription, Modifier.matchParentSize(), contentScale = ContentScale.Crop)
        }
    }
}
