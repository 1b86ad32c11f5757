/*
 * Describes one employee a fact document is shared with, decoded from JSON by a Moshi-generated
 * adapter and passed between Android components as a Parcelable. writeToParcel writes the six
 * strings and then the certificate flag, and Creator reads them back in that same fixed order.
 */
package kz.talvalin.previewDorument

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import android.os.Parcel
import android.os.Parcelable

@JsonClass(generateAdapter = true)
data class FactDocumentShare(
    @Json(name = "EmployeeFullName")
    val employeeFullName: String?,
    @Json(name = "EmployeePosition")
    val employeePosition: String?,
    @Json(name = "EmployeeId")
    val employeeId: String?,
    @Json(name = "ShareType")
    val shareType: String?,
    @Json(name = "EmployeeRoleName")
    val employeeRoleName: String?,
    @Json(name = "EmployeeProfilePhoto")
    val employeeProfilePhoto: String?,
    @Json(name = "EmployeeHasValidCertificate")
    val employeeHasValidCertificate: Boolean?
) : Parcelable {

    /**
     * Values are identified only by position, so this write order must match the argument order in
     * createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(employeeFullName)
        dest.writeString(employeePosition)
        dest.writeString(employeeId)
        dest.writeString(shareType)
        dest.writeString(employeeRoleName)
        dest.writeString(employeeProfilePhoto)
        // Nullable boolean: a presence marker, then the value
        val employeeHasValidCertificate = this.employeeHasValidCertificate
        // For example, true is stored as 1 then 1, false as 1 then 0, and null as a lone 0.
        if (employeeHasValidCertificate == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (employeeHasValidCertificate) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<FactDocumentShare> {
        override fun createFromParcel(parcel: Parcel): FactDocumentShare {
            // The last argument reads the marker and consumes a second int only when the marker is
            // nonzero.
            return FactDocumentShare(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<FactDocumentShare?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Exposed as a static field so the Android framework can find the creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<FactDocumentShare> = Creator()
    }
}
