/*
 * Holds one table cell, with its column property id, raw and display values and an optional row
 * number. Field writes these cells back to back with nothing between them, so each cell must read
 * exactly as many values as it writes.
 */
package kz.talvalin.previewDorument

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import android.os.Parcel
import android.os.Parcelable

@JsonClass(generateAdapter = true)
data class TableField(
    @Json(name = "TableColumnPropertyId")
    val tableColumnPropertyId: String?,
    @Json(name = "Value")
    val value: String?,
    @Json(name = "DisplayValue") val displayValue: String?,
    @Json(name = "RowNumber") val rowNumber: Int?,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(tableColumnPropertyId)
        dest.writeString(value)
        dest.writeString(displayValue)
        // A null rowNumber writes [0], and row 3 writes [1, 3]. The reader reads the second int
        // only when the flag is nonzero.
        if (rowNumber == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(rowNumber)
        }
    }

    class Creator : Parcelable.Creator<TableField> {
        /**
         * The argument order matches writeToParcel, because the reads depend on position only.
         */
        override fun createFromParcel(parcel: Parcel) = TableField(
            tableColumnPropertyId = parcel.readString(),
            value = parcel.readString(),
            displayValue = parcel.readString(),
            rowNumber = if (parcel.readInt() == 0) null else parcel.readInt()
        )

        override fun newArray(size: Int): Array<TableField?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TableField> = Creator()
    }
}
