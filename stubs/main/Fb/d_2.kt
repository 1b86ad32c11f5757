// Adapter for a compiled-form call: Fb.d_2(context) makes the app's Coil image loader from a Context
// (ScreenContent kind 5 hands it to g5.o_2.e, RemoteImage); it hands on to app.ui.images.AppImageLoader.
package Fb

import android.content.Context
import app.ui.images.AppImageLoader
import coil.ImageLoader

fun d_2(context: Context): ImageLoader = AppImageLoader(context)
