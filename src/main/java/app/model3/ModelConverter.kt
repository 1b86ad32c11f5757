/*
 * Maps image-request models to the forms a loader consumes, with index choosing the conversion.
 * Bytes become a ByteBuffer, URIs become local Files, an HttpUrl becomes a string, resource ids
 * and named android.resource URIs become numeric android.resource URIs, and strings become Uris.
 * Each branch casts model to its expected type and returns null when the conversion does not
 * apply. The suppression lets this file reference members that are otherwise not visible to it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.model3

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.net.Uri
import coil.request.Options
import coil.util.isAssetUri
import okhttp3.HttpUrl
import java.io.File
import java.nio.ByteBuffer

class ModelConverter(
    val index: Int,
) {

    fun convert(
        model: Any,
        options: Options,
    ): Any? = when (index) {

        // Wraps the array rather than copying it, so later changes to the array show through the
        // buffer.
        0 -> ByteBuffer.wrap(model as ByteArray)

        1 -> {
            val uri: Uri = model as Uri
            // Gives a File only for a URI that is not an asset URI (file:///android_asset/...), whose
            // scheme is absent or "file", and whose path is absolute. Anything else yields null.
            if (
                isAssetUri(uri).not() &&
                (uri.scheme == null || uri.scheme == "file") &&
                (uri.path ?: "").startsWith('/')
            ) {
                val firstSegment: String? = uri.pathSegments.firstOrNull()
                if (firstSegment != null) if (uri.scheme == "file") uri.path?.let(::File) else File(uri.toString()) else null
            } else null
        }

        2 -> (model as HttpUrl).toString()

        3 -> {
            val context: Context = options.context
            val resId: Int = (model as Number).toInt()
            try {
                context.resources.getResourceEntryName(resId)?.let {
                    "android.resource://" + context.packageName + "/" + resId
                }
            } catch (e: Resources.NotFoundException) {
                null
            }?.let(Uri::parse)
        }

        4 -> {
            val uri: Uri = model as Uri
            if (uri.scheme == "android.resource") {
                val authority: String? = uri.authority
                // Only URIs of the form package/type/name are resolved. A blank package or any
                // other segment count yields null.
                if (null == authority || authority.isBlank()) {
                    null
                } else if (uri.pathSegments.size != 2) {
                    null
                } else {
                    val packageName: String = uri.authority ?: ""
                    val packageManager: PackageManager =
                        options.context.packageManager
                    val resources: Resources =
                        packageManager.getResourcesForApplication(packageName)
                    val pathSegments: List<String> = uri.pathSegments
                    val type: String = pathSegments.get(0)
                    val identifier: Int =
                        resources.getIdentifier(pathSegments.get(1), type, packageName)
                    if (0 != identifier) "android.resource://" + packageName + "/" + identifier else error(
                        "Invalid android.resource URI: " + uri
                    )
                }?.let(Uri::parse)
            } else null
        }

        else -> Uri.parse(model as String)
    }
}
