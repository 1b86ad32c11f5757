/*
 * Holds one person responsible for a fact document, decoded from JSON by a Moshi-generated adapter
 * and passed between Android components as a Parcelable. writeToParcel emits all seventeen
 * properties in declaration order, and Creator.createFromParcel reads them back in exactly that
 * order, so the two sequences must always change together.
 */
package kz.talvalin.previewDorument

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import android.os.Parcel
import android.os.Parcelable

@JsonClass(generateAdapter = true)
data class FactDocumentResponsible(
    @Json(name = "Id")
    val id: String?,
    @Json(name = "FirstName")
    val firstName: String?,
    @Json(name = "LastName")
    val lastName: String?,
    @Json(name = "MiddleName")
    val middleName: String?,
    @Json(name = "FullName")
    val fullName: String?,
    @Json(name = "ApplicationUserAccountId")
    val applicationUserAccountId: String?,
    @Json(name = "IIN")
    val iIN: String?,
    @Json(name = "OrganizationUnits")
    val organizationUnits: List<String?>,
    @Json(name = "ProfileImageBase64")
    val profileImageBase64: String?,
    @Json(name = "ProfileImageStorageId")
    val profileImageStorageId: String?,
    @Json(name = "RoleName")
    val roleName: String?,
    @Json(name = "HasValidCertificate")
    val hasValidCertificate: Boolean?,
    @Json(name = "PositionName")
    val positionName: String?,
    @Json(name = "IsRegistered")
    val isRegistered: Boolean?,
    @Json(name = "IsBlocked")
    val isBlocked: Boolean?,
    @Json(name = "ResponsibilityAcceptStatus")
    val responsibilityAcceptStatus: String?,
    @Json(name = "ResponsibilityDeclineMessage")
    val responsibilityDeclineMessage: String?
) : Parcelable {

    /**
     * A Parcel has no field names or tags, only position, so adding a write here without the
     * matching read in Creator shifts every later value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(firstName)
        dest.writeString(lastName)
        dest.writeString(middleName)
        dest.writeString(fullName)
        dest.writeString(applicationUserAccountId)
        dest.writeString(iIN)
        // Writes the element count and then each element, so null entries inside the list survive
        // the round trip.
        dest.writeStringList(organizationUnits)
        dest.writeString(profileImageBase64)
        dest.writeString(profileImageStorageId)
        dest.writeString(roleName)
        // Nullable booleans: a presence marker, then the value
        val hasValidCertificate = this.hasValidCertificate
        // For example, true is written as 1 then 1, false as 1 then 0, and null as a single 0 with
        // no second int.
        if (hasValidCertificate == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (hasValidCertificate) 1 else 0)
        }
        dest.writeString(positionName)
        val isRegistered = this.isRegistered
        if (isRegistered == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isRegistered) 1 else 0)
        }
        val isBlocked = this.isBlocked
        if (isBlocked == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isBlocked) 1 else 0)
        }
        dest.writeString(responsibilityAcceptStatus)
        dest.writeString(responsibilityDeclineMessage)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<FactDocumentResponsible> {
        /**
         * The !! relies on writeToParcel always receiving a non-null organizationUnits, so the
         * stored count is never the null marker.
         */
        override fun createFromParcel(parcel: Parcel): FactDocumentResponsible {
            // Each nullable Boolean reads its marker first and reads a second int only when the
            // marker is nonzero, mirroring the one-or-two-int layout.
            return FactDocumentResponsible(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * The framework calls this to allocate typed arrays when unparcelling; every slot starts
         * as null.
         */
        override fun newArray(size: Int): Array<FactDocumentResponsible?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FactDocumentResponsible> = Creator()
    }
}
