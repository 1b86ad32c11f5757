/*
 * Holds one company record that Moshi's generated adapter parses from JSON with capitalized keys
 * into nullable fields, and passes it between Android components as a Parcelable. writeToParcel
 * flattens the fields in a fixed order and embeds each Employee's own parcel data.
 * Creator.createFromParcel reads them back in that same order. The companion's CREATOR is where
 * Android finds that reader.
 */
package kz.talvalin.previewDorument

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kz.talvalin.documentPreview.workflowZUP.Employee

@JsonClass(generateAdapter = true)
data class Company(
    @Json(name = "CounterpartyId") val counterpartyId: String?,
    @Json(name = "Emails") val emails: List<String>?,
    @Json(name = "Employees") val employees: List<Employee>?,
    @Json(name = "Id") val id: String?,
    @Json(name = "ImagePath") val imagePath: String?,
    @Json(name = "IsRegistered") val isRegistered: Boolean?,
    @Json(name = "IsRequiredOrgUnitInInboxRoute") val isRequiredOrgUnitInInboxRoute: Boolean?,
    @Json(name = "Name") val name: String?,
    @Json(name = "OrgUnitId") val orgUnitId: String?,
    @Json(name = "OrgUnitImagePath") val orgUnitImagePath: String?,
    @Json(name = "OrgUnitName") val orgUnitName: String?,
    @Json(name = "Phones") val phones: List<String>?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.counterpartyId)
        // writeStringList records a null list apart from an empty one, and createStringArrayList
        // in Creator gives back null for it.
        dest.writeStringList(this.emails)
        // The employee list is written as a presence flag, then a count, then each Employee. A
        // null list writes only 0, while an empty list writes 1 then 0, so null and empty come
        // back apart.
        val employees = this.employees
        if (employees == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(employees.size)
            for (employee in employees) {
                employee.writeToParcel(dest, flags)
            }
        }

        dest.writeString(this.id)
        dest.writeString(this.imagePath)
        // Each nullable Boolean takes one or two ints. Null writes 0. A value writes 1 and then 1
        // for true or 0 for false, so false writes 1 then 0.
        if (this.isRegistered == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (this.isRegistered) 1 else 0)
        }

        if (this.isRequiredOrgUnitInInboxRoute == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (this.isRequiredOrgUnitInInboxRoute) 1 else 0)
        }

        dest.writeString(this.name)
        dest.writeString(this.orgUnitId)
        dest.writeString(this.orgUnitImagePath)
        dest.writeString(this.orgUnitName)
        dest.writeStringList(this.phones)
    }

    /**
     * Reads fields in exactly writeToParcel's order. A change on one side that is not made on the
     * other shifts every later read onto the wrong ints and strings.
     */
    class Creator : Parcelable.Creator<Company> {
        override fun createFromParcel(parcel: Parcel): Company {
            val counterpartyId = parcel.readString()
            val emails = parcel.createStringArrayList()
            val employees: ArrayList<Employee>?
            if (parcel.readInt() == 0) {
                employees = null
            } else {
                val size = parcel.readInt()
                employees = ArrayList(size)
                for (index in 0 until size) {
                    employees.add(Employee.CREATOR.createFromParcel(parcel))
                }
            }
            val id = parcel.readString()
            val imagePath = parcel.readString()
            // The first readInt is the presence flag. The second is read only when that flag is
            // nonzero, which matches the one-int or two-int layout written above.
            val isRegistered = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val isRequiredOrgUnitInInboxRoute = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val name = parcel.readString()
            val orgUnitId = parcel.readString()
            val orgUnitImagePath = parcel.readString()
            val orgUnitName = parcel.readString()
            val phones = parcel.createStringArrayList()
            return Company(
                counterpartyId, emails, employees, id, imagePath, isRegistered,
                isRequiredOrgUnitInInboxRoute, name, orgUnitId, orgUnitImagePath, orgUnitName, phones
            )
        }

        override fun newArray(size: Int): Array<Company?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Company> = Creator()
    }
}
