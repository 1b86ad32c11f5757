/*
 * An eleven-field record parsed from JSON by a Moshi adapter and carried across Android Parcels.
 * writeToParcel writes the fields in constructor order, and Creator.createFromParcel reads them
 * back in the same sequence, so the two must always change together. Strings go in directly, while
 * nullable Int and Boolean fields are written with a presence marker.
 */
package kz.talvalin.documentPreview.workflow

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DocumentTypeStepDescription(
    @Json(name = "Id") val id: String?,
    @Json(name = "Description") val descriptionName: String?,
    @Json(name = "IsRequired") val isRequired: Boolean?,
    @Json(name = "DocumentTypeId") val documentTypeId: String?,
    @Json(name = "Order") val order: Int?,
    @Json(name = "IsAccepted") val isAccepted: Boolean?,
    @Json(name = "IsCanceled") val isCanceled: Boolean?,
    @Json(name = "CancelMessage") val cancelMessage: String?,
    @Json(name = "LastUpdateOn") val lastUpdateOn: String?,
    @Json(name = "IsDeleted") val isDeleted: Boolean?,
    @Json(name = "ChangeMessage") val changeMessage: String?
) : Parcelable {
    override fun describeContents() = 0

    // Nullable values are written as a 0 marker for null, or a 1 marker followed by the value.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // createFromParcel depends on exactly this write sequence, so adding or reordering a field
        // needs the matching change there.
        dest.writeString(id)
        dest.writeString(descriptionName)
        if (isRequired == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Parcel has no nullable Boolean, so after the marker true is stored as 1 and false as
            // 0.
            dest.writeInt(if (isRequired) 1 else 0)
        }
        dest.writeString(documentTypeId)
        if (order == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // For example, order = 3 is written as the ints 1, 3, while a null order is written as
            // the single int 0.
            dest.writeInt(order)
        }
        if (isAccepted == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isAccepted) 1 else 0)
        }
        if (isCanceled == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isCanceled) 1 else 0)
        }
        dest.writeString(cancelMessage)
        dest.writeString(lastUpdateOn)
        if (isDeleted == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isDeleted) 1 else 0)
        }
        dest.writeString(changeMessage)
    }

    class Creator : Parcelable.Creator<DocumentTypeStepDescription> {
        override fun createFromParcel(parcel: Parcel): DocumentTypeStepDescription {
            return DocumentTypeStepDescription(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<DocumentTypeStepDescription?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Android requires this static CREATOR field to unparcel the class.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<DocumentTypeStepDescription> = Creator()
    }

}
