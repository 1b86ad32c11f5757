/*
 * Holds the three string fields of an add-email reply, which Moshi decodes from capitalized JSON
 * keys. It implements Parcelable by hand so Android can flatten it into a Parcel and rebuild it.
 */
package kz.talvalin.preview.data.dto

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddEmailResponse(
    @Json(name = "Header")
    val header: String?,
    @Json(name = "Description")
    val description: String?,
    @Json(name = "Payload")
    val payload: String?
): Parcelable {
    /**
     * Reads the strings in the same order writeToParcel writes them; reordering either side
     * silently swaps fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(header)
        parcel.writeString(description)
        parcel.writeString(payload)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android calls this to rebuild instances, and arrays of them, from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<AddEmailResponse> {
        override fun createFromParcel(parcel: Parcel): AddEmailResponse {
            return AddEmailResponse(parcel)
        }

        override fun newArray(size: Int): Array<AddEmailResponse?> {
            return arrayOfNulls(size)
        }
    }
}
