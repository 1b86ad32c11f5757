/*
 * Holds a folder listing read from JSON with Moshi (context, count and a list of folder entries),
 * and writes it to and rebuilds it from an Android Parcel. writeToParcel writes the parent fields,
 * then each Value in turn through Value.writeToParcel. CREATOR reads them back in exactly the same
 * order, so both sides must change together.
 */
package kz.talvalin.documentPreview

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FolderResponse(
    @Json(name = "@odata.context")
    val odataContext: String?,
    @Json(name = "@odata.count")
    val odataCount: Int?,
    @Json(name = "value")
    val value: List<Value>?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(odataContext)
        // Nullable fields are prefixed with a 0/1 presence flag
        if (odataCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(odataCount)
        }
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The list length goes before the items so the reader knows how many Value records to
            // read. An empty list writes flag 1 and size 0, and it reads back as an empty list,
            // not null.
            parcel.writeInt(value.size)
            for (item in value) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    @JsonClass(generateAdapter = true)
    data class Value(
        @Json(name = "Id")
        val id: String?,
        @Json(name = "FolderName")
        val folderName: String?,
        @Json(name = "FolderColor")
        val folderColor: String?,
        @Json(name = "LastUpdatedTime")
        val lastUpdatedTime: String?
    ) : Parcelable {

        /**
         * The strings go in field order with no presence flags, because writeString keeps null and
         * the four readString calls restore it.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(folderName)
            parcel.writeString(folderColor)
            parcel.writeString(lastUpdatedTime)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Value> {
            override fun createFromParcel(parcel: Parcel): Value {
                return Value(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Value?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<FolderResponse> {
        override fun createFromParcel(parcel: Parcel): FolderResponse {
            val odataContext = parcel.readString()
            // Reads the presence flag first, then reads the count only when the flag is not 0. A
            // flag of 0 gives null and uses up one int.
            val odataCount = if (parcel.readInt() == 0) null else parcel.readInt()
            var value: ArrayList<Value>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                value = ArrayList(size)
                for (i in 0 until size) {
                    value.add(Value.CREATOR.createFromParcel(parcel))
                }
            }
            return FolderResponse(odataContext, odataCount, value)
        }

        override fun newArray(size: Int): Array<FolderResponse?> {
            return arrayOfNulls(size)
        }
    }
}
