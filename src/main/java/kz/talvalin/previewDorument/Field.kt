/*
 * Holds one property value with optional display text and its table cells, parsed from JSON by a
 * Moshi-generated adapter and passed between Android components as a Parcelable. writeToParcel and
 * Creator.createFromParcel must use the same layout: three strings, a count, then each TableField
 * in list order. Each cell is written by TableField's own writeToParcel and read back through
 * TableField.CREATOR, so a change to TableField's layout also changes this one.
 */
package kz.talvalin.previewDorument

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import android.os.Parcel
import android.os.Parcelable

@JsonClass(generateAdapter = true)
data class Field(
    @Json(name = "PropertyId")
    val propertyId: String?,
    @Json(name = "Value")
    val value: String?,
    @Json(name = "DisplayValue")
    val displayValue: String?,
    @Json(name = "TableFields")
    val tableFields: List<TableField>
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(propertyId)
        dest.writeString(value)
        dest.writeString(displayValue)
        // The count comes first so the reader knows how many nested records follow. An empty list
        // writes 0 and reads back as an empty list.
        dest.writeInt(tableFields.size)
        for (tf in tableFields) {
            tf.writeToParcel(dest, flags)
        }
    }

    class Creator : Parcelable.Creator<Field> {
        override fun createFromParcel(parcel: Parcel): Field {
            val propertyId = parcel.readString()
            val value = parcel.readString()
            val displayValue = parcel.readString()
            val tfCount = parcel.readInt()
            val tableFields = ArrayList<TableField>(tfCount)
            for (i in 0 until tfCount) {
                tableFields.add(TableField.CREATOR.createFromParcel(parcel))
            }
            return Field(propertyId, value, displayValue, tableFields)
        }

        override fun newArray(size: Int): Array<Field?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Field> = Creator()
    }
}
