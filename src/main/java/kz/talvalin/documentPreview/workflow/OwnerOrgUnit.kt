/*
 * Holds an organisation unit's details read from JSON by Moshi and passed between Android
 * components as a Parcelable. Every field is nullable with no default, so a missing or null key
 * becomes null instead of failing the parse.
 */
package kz.talvalin.documentPreview.workflow

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Emails, Phones, Employees and IsRequiredOrgUnitInInboxRoute are typed String, so the JSON must
 * carry strings or null there.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class OwnerOrgUnit(
    @Json(name = "Id") val id: String?,
    @Json(name = "Name") val name: String?,
    @Json(name = "ImagePath") val imagePath: String?,
    @Json(name = "IsRegistered") val isRegistered: Boolean?,
    @Json(name = "Emails") val emails: String?,
    @Json(name = "Phones") val phones: String?,
    @Json(name = "CounterpartyId") val counterpartyId: String?,
    @Json(name = "IsRequiredOrgUnitInInboxRoute") val isRequiredOrgUnitInInboxRoute: String?,
    @Json(name = "OrgUnitId") val orgUnitId: String?,
    @Json(name = "OrgUnitName") val orgUnitName: String?,
    @Json(name = "OrgUnitImagePath") val orgUnitImagePath: String?,
    @Json(name = "Employees") val employees: String?
) : Parcelable
