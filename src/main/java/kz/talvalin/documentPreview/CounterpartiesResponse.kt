/*
 * Models a paged JSON list of counterparties that Moshi decodes from OData-style keys, and lets
 * the result travel between Android components inside a Parcel. The write and read sides mirror
 * each other field by field: writeToParcel emits values in a fixed order, and
 * Creator.createFromParcel must consume them in exactly that order to rebuild the object. Nullable
 * numbers, booleans and the outer list are preceded by a 0/1 presence flag so that null survives
 * the round trip. The outer list hands each element to Value's own writer and reader.
 */
package kz.talvalin.documentPreview

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import android.os.Parcel
import android.os.Parcelable

@JsonClass(generateAdapter = true)
data class CounterpartiesResponse(
    @Json(name = "@odata.context")
    val odataContext: String?,
    @Json(name = "@odata.count")
    val odataCount: Int?,
    @Json(name = "value")
    val value: List<Value>?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
        dest.writeString(odataContext)
        // A Parcel int can't hold null, so a flag comes first: null writes only 0, while 7 writes
        // 1 then 7.
        if (odataCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(odataCount)
        }
        // The list is written as flag, size, then each element; two elements give 1, 2, element0,
        // element1, and an empty list gives 1, 0 and reads back empty rather than null.
        if (value == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(value.size)
            // Elements carry no header of their own, so the reader must call Value.CREATOR exactly
            // size times to stay aligned.
            for (v in value) {
                v.writeToParcel(dest, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: android.os.Parcelable.Creator<CounterpartiesResponse> = Creator()
    }

    class Creator : android.os.Parcelable.Creator<CounterpartiesResponse> {
        override fun createFromParcel(parcel: android.os.Parcel): CounterpartiesResponse {
            val odataContext = parcel.readString()
            // The flag is read first and decides whether the next int is consumed; reading in any
            // other order would shift every later field.
            val odataCount = if (parcel.readInt() != 0) parcel.readInt() else null
            val value = if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                // The list is pre-sized with the count that was read.
                val list = ArrayList<Value>(size)
                repeat(size) {
                    list.add(Value.CREATOR.createFromParcel(parcel))
                }
                list
            } else null
            return CounterpartiesResponse(odataContext, odataCount, value)
        }

        override fun newArray(size: Int): Array<CounterpartiesResponse?> {
            return arrayOfNulls(size)
        }
    }

    @JsonClass(generateAdapter = true)
    data class Value(
        @Json(name = "CompanyId")
        val companyId: String?,
        @Json(name = "Emails")
        val emails: List<String>?,
        @Json(name = "HasValidCertificate")
        val hasValidCertificate: Boolean?,
        @Json(name = "Id")
        val id: String?,
        @Json(name = "IsRegistered")
        val isRegistered: Boolean?,
        @Json(name = "IsRequiredOrgUnitInInboxRoute")
        val isRequiredOrgUnitInInboxRoute: Boolean?,
        @Json(name = "IssuerType")
        val issuerType: String?,
        @Json(name = "Name")
        val name: String?,
        @Json(name = "Phones")
        val phones: List<String>?,
        @Json(name = "ProfileImageBase64")
        val profileImageBase64: String?,
        @Json(name = "Tin")
        val tin: String?
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
            dest.writeString(companyId)
            // writeStringList records null itself, and createStringArrayList on the read side
            // gives it back as null, so no extra flag is needed.
            dest.writeStringList(emails)
            // Each Boolean takes two ints: null writes only 0, true writes 1, 1, and false writes
            // 1, 0.
            if (hasValidCertificate == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(if (hasValidCertificate) 1 else 0)
            }
            dest.writeString(id)
            if (isRegistered == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(if (isRegistered) 1 else 0)
            }
            if (isRequiredOrgUnitInInboxRoute == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(if (isRequiredOrgUnitInInboxRoute) 1 else 0)
            }
            // writeString stores null directly, so the plain string fields need no flag.
            dest.writeString(issuerType)
            dest.writeString(name)
            dest.writeStringList(phones)
            dest.writeString(profileImageBase64)
            dest.writeString(tin)
        }

        companion object {
            @JvmField
            val CREATOR: android.os.Parcelable.Creator<Value> = Creator()
        }

        class Creator : android.os.Parcelable.Creator<Value> {
            override fun createFromParcel(parcel: android.os.Parcel): Value {
                val companyId = parcel.readString()
                val emails = parcel.createStringArrayList()
                // A nonzero flag leads to reading the stored value, and a nonzero value becomes
                // true.
                val hasValidCertificate = if (parcel.readInt() != 0) parcel.readInt() != 0 else null
                val id = parcel.readString()
                val isRegistered = if (parcel.readInt() != 0) parcel.readInt() != 0 else null
                val isRequiredOrgUnitInInboxRoute = if (parcel.readInt() != 0) parcel.readInt() != 0 else null
                val issuerType = parcel.readString()
                val name = parcel.readString()
                val phones = parcel.createStringArrayList()
                val profileImageBase64 = parcel.readString()
                val tin = parcel.readString()
                return Value(
                    companyId,
                    emails,
                    hasValidCertificate,
                    id,
                    isRegistered,
                    isRequiredOrgUnitInInboxRoute,
                    issuerType,
                    name,
                    phones,
                    profileImageBase64,
                    tin
                )
            }

            override fun newArray(size: Int): Array<Value?> {
                return arrayOfNulls(size)
            }
        }
    }
}
