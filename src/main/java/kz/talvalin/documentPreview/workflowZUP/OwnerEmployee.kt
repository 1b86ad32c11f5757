/*
 * Carries the same eight fields and the same JSON keys as Employee, decoded by a Moshi-generated
 * adapter and parcelable for passing between Android components. The parcel layout is six nullable
 * strings followed by two booleans, each prefixed by a presence flag. createFromParcel must
 * consume exactly what writeToParcel produced, in the same order.
 */
package kz.talvalin.documentPreview.workflowZUP

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OwnerEmployee(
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
     * The strings are written in constructor order so that createFromParcel can pass its reads
     * straight into the constructor as positional arguments.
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
            // Taking isValidCertificate = true below as an example, the writes are 1 then 1, and a
            // null value writes a lone 0.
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

    companion object CREATOR : Parcelable.Creator<OwnerEmployee> {
        /**
         * The two ints read inside each conditional are evaluated left to right, so the flag is
         * always consumed before the value it guards.
         */
        override fun createFromParcel(parcel: Parcel) = OwnerEmployee(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<OwnerEmployee?> = arrayOfNulls(size)
    }
}
