package app.ui.images

import android.content.Context
import coil.ImageLoader
import java.util.WeakHashMap

private val loaders = WeakHashMap<Context, ImageLoader>()

/** The image loader that the app's remote images load through: one Coil loader for the application. */
fun AppImageLoader(context: Context): ImageLoader = synchronized(loaders) {
    loaders.getOrPut(context.applicationContext) { ImageLoader.Builder(context.applicationContext).build() }
}
