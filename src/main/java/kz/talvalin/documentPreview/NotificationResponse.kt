/*
 * Models a JSON notification list whose top-level keys follow the OData "@odata.context" /
 * "@odata.count" / "value" shape, parsed through Moshi's generated adapters, and lets the parsed
 * result travel through Android Parcels. NotificationResponse writes its context string, then the
 * count and the list, each behind an int presence flag. It hands each list entry to
 * NotificationValue.writeToParcel, and its CREATOR reads everything back in the same order,
 * calling NotificationValue.createFromParcel once per entry. Parcels carry no field names, so
 * every read sequence must mirror its write sequence exactly.
 */
package kz.talvalin.documentPreview

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationResponse(
    @Json(name = "@odata.context") val odataContext: String?,
    @Json(name = "@odata.count") val odataCount: Int?,
    @Json(name = "value") val value: List<NotificationValue>?,
) : Parcelable {
    /**
     * One notification entry; every field is a nullable String, so writeString/readString carry
     * nulls themselves and need no presence flags.
     */
    @JsonClass(generateAdapter = true)
    data class NotificationValue(
        @Json(name = "Category") val category: String?,
        @Json(name = "Counterparties") val counterparties: String?,
        @Json(name = "CreatedBy") val createdBy: String?,
        @Json(name = "CreatedOn") val createdOn: String?,
        @Json(name = "Description") val description: String?,
        @Json(name = "Email") val email: String?,
        @Json(name = "EmployeeId") val employeeId: String?,
        @Json(name = "IconUrl") val iconUrl: String?,
        @Json(name = "Id") val id: String?,
        @Json(name = "LastUpdatedBy") val lastUpdatedBy: String?,
        @Json(name = "LastUpdatedOn") val lastUpdatedOn: String?,
        @Json(name = "Link") val link: String?,
        @Json(name = "LinkText") val linkText: String?,
        @Json(name = "Status") val status: String?,
        @Json(name = "Subject") val subject: String?,
    ) : Parcelable {
        companion object CREATOR :
            Parcelable.Creator<NotificationValue> {
            override fun createFromParcel(parcel: Parcel): NotificationValue {
                // Arguments are positional and all Strings, so this order must match writeToParcel
                // field for field; swapping two lines here or there silently moves values into the
                // wrong properties.
                return NotificationValue(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            /**
             * Parcelable.Creator requires a null-filled array of the requested size; a size of 0
             * gives an empty array.
             */
            override fun newArray(size: Int): Array<NotificationValue?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes all fifteen fields in constructor order; a reader that skips or adds one string
         * would misalign every later entry in the parent list.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(category)
            dest.writeString(counterparties)
            dest.writeString(createdBy)
            dest.writeString(createdOn)
            dest.writeString(description)
            dest.writeString(email)
            dest.writeString(employeeId)
            dest.writeString(iconUrl)
            dest.writeString(id)
            dest.writeString(lastUpdatedBy)
            dest.writeString(lastUpdatedOn)
            dest.writeString(link)
            dest.writeString(linkText)
            dest.writeString(status)
            dest.writeString(subject)
        }
    }

    companion object CREATOR : Parcelable.Creator<NotificationResponse> {
        /**
         * Example layout with context "c", count 5 and two entries: "c", 1, 5, 1, 2, then entry
         * one's fifteen strings, then entry two's fifteen strings.
         */
        override fun createFromParcel(parcel: Parcel): NotificationResponse {
            // Nullable values are preceded by a 0/1 presence flag
            return NotificationResponse(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() != 0) {
                    // The size is read only after a nonzero flag, mirroring writeToParcel; it
                    // pre-sizes the ArrayList and bounds the loop.
                    val size = parcel.readInt()
                    ArrayList<NotificationValue>(size).apply {
                        repeat(size) {
                            // Each call consumes exactly one entry's fifteen strings, leaving the
                            // parcel positioned at the next entry.
                            add(NotificationValue.createFromParcel(parcel))
                        }
                    }
                } else {
                    // Flag 0 restores null, which stays distinct from an empty list, since that is
                    // written as flag 1 followed by size 0.
                    null
                }
            )
        }

        override fun newArray(size: Int): Array<NotificationResponse?> {
            return arrayOfNulls(size)
        }
    }
    
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(odataContext)
        // The flag precedes the count because Parcel has no nullable int write; the reader checks
        // it before reading a value.
        if (odataCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(odataCount)
        }
        if (value == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The size goes before the entries so the reader knows how many times to call
            // NotificationValue.createFromParcel.
            dest.writeInt(value.size)
            for (item in value) {
                item.writeToParcel(dest, flags)
            }
        }
    }
}
