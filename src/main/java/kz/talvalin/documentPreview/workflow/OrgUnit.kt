/*
 * Describes an organizational unit received as JSON, with a Moshi-generated adapter mapping each
 * capitalized key, and makes it Parcelable so it can be passed in Bundles or Intents.
 * writeToParcel and the Creator must walk the twelve fields in the same order, because a Parcel is
 * read positionally. Strings and string lists carry their own null handling. The two nullable
 * Booleans use a presence int followed by a value int.
 */
package kz.talvalin.documentPreview.workflow

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrgUnit(
    @Json(name = "Id")
    val id: String?,
    @Json(name = "Name")
    val name: String?,
    @Json(name = "ImagePath")
    val imagePath: String?,
    @Json(name = "IsRegistered")
    val isRegistered: Boolean?,
    @Json(name = "Emails")
    val emails: List<String>?,
    @Json(name = "Phones")
    val phones: List<String>?,
    @Json(name = "CounterpartyId")
    val counterpartyId: String?,
    @Json(name = "IsRequiredOrgUnitInInboxRoute")
    val isRequiredOrgUnitInInboxRoute: Boolean?,
    @Json(name = "OrgUnitId")
    val orgUnitId: String?,
    @Json(name = "OrgUnitName")
    val orgUnitName: String?,
    @Json(name = "OrgUnitImagePath")
    val orgUnitImagePath: String?,
    @Json(name = "Employees")
    val employees: String?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(imagePath)
        // Nullable booleans: 0 for null, otherwise 1 followed by the value
        if (isRegistered == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // For example, isRegistered = false writes 1 then 0, while null writes a single 0 and
            // nothing else, so the reader must take the second int only when the first is
            // non-zero.
            dest.writeInt(if (isRegistered) 1 else 0)
        }
        // writeStringList records a null list itself, and createStringArrayList on the read side
        // turns that back into null.
        dest.writeStringList(emails)
        dest.writeStringList(phones)
        dest.writeString(counterpartyId)
        if (isRequiredOrgUnitInInboxRoute == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isRequiredOrgUnitInInboxRoute) 1 else 0)
        }
        dest.writeString(orgUnitId)
        dest.writeString(orgUnitName)
        dest.writeString(orgUnitImagePath)
        dest.writeString(employees)
    }

    /**
     * Returning 0 declares that the written contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<OrgUnit> {
        override fun createFromParcel(parcel: Parcel): OrgUnit {
            // Arguments are evaluated left to right, so the reads follow the write order. For each
            // Boolean, the first readInt is the presence flag. The second readInt is consumed only
            // when that flag is non-zero, and any non-zero value there means true.
            // isRequiredOrgUnitInInboxRoute is decoded this way right after counterpartyId.
            return OrgUnit(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<OrgUnit?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * CREATOR must be a static field with exactly this name for Parcel to rebuild OrgUnit
         * instances.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<OrgUnit> = Creator()
    }
}
