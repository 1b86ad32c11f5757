/*
 * Holds a Moshi-parsed reply made of description, header and payload strings and makes it
 * Parcelable. writeToParcel writes the three fields in declaration order, and
 * CREATOR.createFromParcel reads them back positionally in that same order, so the two must change
 * together. Nulls pass through writeString/readString without extra flags.
 */
package kz.talvalin.documentPreview

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotifyPartnerAddressResponse(
    @Json(name = "Description") val description: String?,
    @Json(name = "Header") val header: String?,
    @Json(name = "Payload") val payload: String?
) : Parcelable {
    companion object CREATOR :
        Parcelable.Creator<NotifyPartnerAddressResponse> {
        override fun createFromParcel(parcel: Parcel): NotifyPartnerAddressResponse {
            return NotifyPartnerAddressResponse(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<NotifyPartnerAddressResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(description)
        dest.writeString(header)
        dest.writeString(payload)
    }
}
