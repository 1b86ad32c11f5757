/*
 * Models a JSON object holding Description, Header and a nested Payload with employee name,
 * position, photo and message fields; both levels use Moshi-generated adapters and are Parcelable,
 * so they can go into Android Bundles.
 */
package kz.talvalin.documentPreview.workflowZUP

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class DocumentRejectedInfoResponse(
    @Json(name = "Description")
    val description: String?,
    @Json(name = "Header")
    val header: String?,
    @Json(name = "Payload")
    val payload: Payload?,
) : Parcelable {

    /**
     * Every Payload field is nullable, so absent JSON keys yield null instead of failing parsing.
     */
    @JsonClass(generateAdapter = true)
    @Parcelize
    data class Payload(
        @Json(name = "EmployeeId")
        val employeeId: String?,
        @Json(name = "FirstName")
        val firstName: String?,
        @Json(name = "LastName")
        val lastName: String?,
        @Json(name = "Message")
        val message: String?,
        @Json(name = "MiddleName")
        val middleName: String?,
        @Json(name = "Position")
        val position: String?,
        @Json(name = "ProfilePhoto")
        val profilePhoto: String?,
    ) : Parcelable
}
