/*
 * Reads a single nullable string from the JSON key "value" through a Moshi-generated adapter, and
 * makes it Parcelable so it can be passed between Android components. writeToParcel writes that
 * one string, and the Creator reads it back.
 */
package kz.talvalin.documentPreview.workflow

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DocumentIdResponse(
    @Json(name = "value") val value: String?
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(value)
    }

    class Creator : Parcelable.Creator<DocumentIdResponse> {
        override fun createFromParcel(parcel: Parcel): DocumentIdResponse {
            return DocumentIdResponse(
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<DocumentIdResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android looks up when rebuilding this
         * class from a Parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<DocumentIdResponse> = Creator()
    }

}
