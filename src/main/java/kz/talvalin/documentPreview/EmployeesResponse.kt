/*
 * Models a JSON response holding an optional context string, an optional count and an optional
 * list of employee records, which Moshi decodes through generated adapters. The response and each
 * record are also Parcelable, so they can be carried in an Intent or Bundle. Each writeToParcel
 * must emit fields in exactly the order its matching CREATOR reads them back. Nullable Int and
 * Boolean fields are written as an int presence flag, then the value. The record list is written
 * as a flag, a size and then each record inline, and the outer creator hands each record to
 * Value.CREATOR.
 */
package kz.talvalin.documentPreview

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import android.os.Parcel
import android.os.Parcelable

@JsonClass(generateAdapter = true)
data class EmployeesResponse(
    @Json(name = "@odata.context")
    val odataContext: String?,
    @Json(name = "@odata.count")
    val odataCount: Int?,
    @Json(name = "value")
    val value: List<Value>?
) : Parcelable {
    /**
     * Field order here must mirror the outer createFromParcel, so changing a field means editing
     * both in the same way.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(odataContext)
        // A 0 alone means null, while a 1 is followed by the value, so a count of 5 is written as
        // 1 then 5.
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
            // The size goes first so the reader knows how many records follow, since the records
            // are not delimited in the parcel.
            dest.writeInt(value.size)
            for (element in value) {
                element.writeToParcel(dest, flags)
            }
        }
    }

    override fun describeContents() = 0

    @JsonClass(generateAdapter = true)
    data class Value(
        @Json(name = "ApplicationUserAccountId")
        val applicationUserAccountId: String?,
        @Json(name = "FirstName")
        val firstName: String?,
        @Json(name = "FullName")
        val fullName: String?,
        @Json(name = "HasValidCertificate")
        val hasValidCertificate: Boolean?,
        @Json(name = "IIN")
        val iIN: String?,
        @Json(name = "Id")
        val id: String?,
        @Json(name = "IsBlocked")
        val isBlocked: Boolean?,
        @Json(name = "IsRegistered")
        val isRegistered: Boolean?,
        @Json(name = "LastName")
        val lastName: String?,
        @Json(name = "MiddleName")
        val middleName: String?,
        @Json(name = "OrganizationUnits")
        val organizationUnits: List<String?>?,
        @Json(name = "PositionName")
        val positionName: String?,
        @Json(name = "ProfileImageBase64")
        val profileImageBase64: String?,
        @Json(name = "ProfileImageStorageId")
        val profileImageStorageId: String?,
        @Json(name = "RoleName")
        val roleName: String?
    ) : Parcelable {
        /**
         * Writes every field in the constructor's parameter order, which the positional arguments
         * in createFromParcel rely on.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(applicationUserAccountId)
            dest.writeString(firstName)
            dest.writeString(fullName)
            if (hasValidCertificate == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                // True becomes 1, 1 and false becomes 1, 0, while null is a single 0 from the
                // branch above.
                dest.writeInt(if (hasValidCertificate) 1 else 0)
            }
            dest.writeString(iIN)
            dest.writeString(id)
            if (isBlocked == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(if (isBlocked) 1 else 0)
            }
            if (isRegistered == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(if (isRegistered) 1 else 0)
            }
            dest.writeString(lastName)
            dest.writeString(middleName)
            // The string list is restored with createStringArrayList, which gives back null for a
            // null list.
            dest.writeStringList(organizationUnits)
            dest.writeString(positionName)
            dest.writeString(profileImageBase64)
            dest.writeString(profileImageStorageId)
            dest.writeString(roleName)
        }

        override fun describeContents() = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Value> {
                // Kotlin evaluates these arguments left to right, so the reads consume the parcel
                // in write order, and a flag's second readInt runs only when that flag is nonzero.
                override fun createFromParcel(parcel: Parcel): Value {
                    // Nullable booleans are stored as a presence flag followed by the value
                    return Value(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        parcel.readString(),
                        parcel.readString(),
                        parcel.createStringArrayList(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()
                    )
                }

                // Gives Parcel a typed empty array when it reads an array of these records.
                override fun newArray(size: Int): Array<Value?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EmployeesResponse> {
            override fun createFromParcel(parcel: Parcel): EmployeesResponse {
                val odataContext = parcel.readString()
                // The value is read only when the flag is nonzero, matching the writer's two
                // layouts.
                val odataCount = if (parcel.readInt() == 0) null else parcel.readInt()
                var list: ArrayList<Value>? = null
                if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    list = ArrayList(size)
                    var index = 0
                    // With size 0 the result is an empty list, which is kept distinct from the
                    // null list produced when the flag is 0.
                    while (index != size) {
                        // Each call moves the shared parcel position past one record's fields, so
                        // the next loop pass starts on the next record.
                        list.add(Value.CREATOR.createFromParcel(parcel))
                        index++
                    }
                }
                return EmployeesResponse(odataContext, odataCount, list)
            }

            override fun newArray(size: Int): Array<EmployeesResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
