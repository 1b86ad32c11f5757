/*
 * Pairs a bitmap with a map of extras and gives them value equality. Two instances are equal when
 * their bitmaps are equal and their maps hold equal entries, and hashCode combines the same two
 * fields so it stays consistent with equals.
 */
package app.memory

import android.graphics.Bitmap

class BitmapCacheValue(
    val bitmap: Bitmap,
    val extras: Map<String, Any>,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BitmapCacheValue) return false
        return bitmap == other.bitmap && extras == other.extras
    }

    override fun hashCode(): Int {
        var result = bitmap.hashCode()
        result = 31 * result + extras.hashCode()
        return result
    }

    override fun toString() = "Value(bitmap=$bitmap, extras=$extras)"
}
