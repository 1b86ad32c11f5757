/*
 * Holds a JSON response read with Moshi, whose generated adapter maps the capitalized keys, and
 * makes it Parcelable so it can travel between Android components. writeToParcel writes the two
 * strings, then the payload count, then each Payload's fields inline. The Creator reads them back
 * in that exact order and hands each item to Payload.CREATOR. Parcel is a positional stream with
 * no field names, so any change to the write order must be mirrored in the read order.
 */
package kz.talvalin.documentPreview.workflow

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DownloadFileResponse(
    @Json(name = "Header") val header: String?,
    @Json(name = "Description") val description: String?,
    @Json(name = "Payload") val payload: List<Payload>
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(header)
        dest.writeString(description)
        // Size followed by the items, without per-item null markers
        dest.writeInt(payload.size)
        for (item in payload) {
            item.writeToParcel(dest, flags)
        }
    }

    /**
     * Returning 0 declares that the written contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<DownloadFileResponse> {
        override fun createFromParcel(parcel: Parcel): DownloadFileResponse {
            val header = parcel.readString()
            val description = parcel.readString()
            // The count written by writeToParcel drives this loop, so exactly that many items are
            // read; with 0 the body never runs and payload is an empty list.
            val size = parcel.readInt()
            val payload = ArrayList<Payload>(size)
            var index = 0
            while (index != size) {
                // Items are decoded straight from the stream with no null marker before each one,
                // which matches how writeToParcel writes them.
                payload.add(Payload.CREATOR.createFromParcel(parcel))
                index++
            }
            return DownloadFileResponse(header, description, payload)
        }

        override fun newArray(size: Int): Array<DownloadFileResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DownloadFileResponse> = Creator()
    }

    @JsonClass(generateAdapter = true)
    data class Payload(
        @Json(name = "StorageId") val storageId: String?,
        @Json(name = "FileBody") val fileBody: String?
    ) : Parcelable {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(storageId)
            dest.writeString(fileBody)
        }

        override fun describeContents(): Int {
            return 0
        }

        class Creator : Parcelable.Creator<Payload> {
            override fun createFromParcel(parcel: Parcel): Payload {
                // Kotlin evaluates arguments left to right, so storageId is read before fileBody,
                // the same order writeToParcel uses.
                return Payload(parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<Payload?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Payload> = Creator()
        }
    }
}
