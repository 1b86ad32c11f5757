/*
 * Models a JSON response that Moshi reads through a generated adapter: a header, a description and
 * a list of people under the "Payload" key. The whole object, including each person, is
 * Parcelable.
 */
package kz.talvalin.documentPreview

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Payload is non-null, so Moshi's generated adapter throws when that key is missing or null.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class CommentAccessResponse(
    @Json(name = "Description")
    val description: String?,
    @Json(name = "Header")
    val header: String?,
    @Json(name = "Payload")
    val accessPersonList: List<AccessPerson>
): Parcelable {

    /**
     * Every person field is nullable, so missing keys parse as null.
     */
    @JsonClass(generateAdapter = true)
    @Parcelize
    data class AccessPerson(
        @Json(name = "EmployeeId")
        val employeeId: String?,
        @Json(name = "FirstName")
        val firstName: String?,
        @Json(name = "LastName")
        val lastName: String?,
        @Json(name = "MiddleName")
        val middleName: String?,
        @Json(name = "PositionName")
        val positionName: String?
    ): Parcelable
}
