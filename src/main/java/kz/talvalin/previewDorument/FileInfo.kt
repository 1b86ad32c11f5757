/*
 * Holds one file's id, name, MIME type, extension and length, parsed from JSON by a
 * Moshi-generated adapter and written to a Parcel. writeToParcel writes the four strings and then
 * the nullable length. Creator reads the values back in that same order.
 */
package kz.talvalin.previewDorument

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import android.os.Parcel
import android.os.Parcelable

@JsonClass(generateAdapter = true)
data class FileInfo(
    @Json(name = "Id")
    val id: String?,
    @Json(name = "Name")
    val name: String?,
    @Json(name = "MimeType") val mimeType: String?,
    @Json(name = "Extension")
    val extension: String?,
    @Json(name = "Length") val length: Int?,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(mimeType)
        dest.writeString(extension)
        // A presence flag keeps a null length apart from a length of 0. A null length writes [0],
        // and a length of 1024 writes [1, 1024].
        if (length == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(length)
        }
    }

    class Creator : Parcelable.Creator<FileInfo> {
        /**
         * Kotlin evaluates named arguments in the order they are written, so reordering them would
         * change the order of the reads.
         */
        override fun createFromParcel(parcel: Parcel) = FileInfo(
            id = parcel.readString(),
            name = parcel.readString(),
            mimeType = parcel.readString(),
            extension = parcel.readString(),
            length = if (parcel.readInt() == 0) null else parcel.readInt()
        )

        override fun newArray(size: Int): Array<FileInfo?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FileInfo> = Creator()
    }
}
