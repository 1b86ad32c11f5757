/*
 * Holds one employee record that a Moshi-generated adapter decodes from JSON, with each @Json name
 * mapping a capitalized key to a property, and lets the record pass between Android components as
 * a Parcelable. writeToParcel and createFromParcel must walk the fields in the same order, six
 * strings and then two flagged booleans.
 */
package kz.talvalin.documentPreview.workflowZUP

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Employee(
    @Json(name = "Id")
    val id: String?,
    @Json(name = "FullName")
    val fullName: String?,
    @Json(name = "RoleName")
    val roleName: String?,
    @Json(name = "PositionName")
    val positionName: String?,
    @Json(name = "DepartmentName")
    val departmentName: String?,
    @Json(name = "ImagePath")
    val imagePath: String?,
    @Json(name = "IsIndividual")
    val isIndividual: Boolean?,
    @Json(name = "IsValidCertificate")
    val isValidCertificate: Boolean?
) : Parcelable {

    /**
     * Parcel.writeString accepts null, so the six strings need no flag. Any change to this order
     * must also be made in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(fullName)
        dest.writeString(roleName)
        dest.writeString(positionName)
        dest.writeString(departmentName)
        dest.writeString(imagePath)
        // Nullable values are written as a presence flag followed by the value
        if (isIndividual == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // For example, isIndividual = false writes 1 then 0, while null writes only 0, so
            // records differ in parcel length.
            dest.writeInt(if (isIndividual) 1 else 0)
        }
        if (isValidCertificate == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isValidCertificate) 1 else 0)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Employee> {
        /**
         * Each boolean reads its flag first and reads a value int only when the flag is nonzero,
         * so flag 1 followed by value 0 yields false.
         */
        override fun createFromParcel(parcel: Parcel) = Employee(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<Employee?> = arrayOfNulls(size)
    }
}
