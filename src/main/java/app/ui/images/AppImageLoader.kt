package app.ui.images

import android.content.Context
import coil.ImageLoader

/** The image loader that the app's remote images load through (Coil's, made from the context). */
fun AppImageLoader(context: Context): ImageLoader = ImageLoader.Builder(context).build()
