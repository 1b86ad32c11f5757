/*
 * Decodes one billing action entry from PascalCase keys; action, the unlimited flag and limit may
 * each be null.
 */
package kz.talvalin.feature.login.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BillingPermission(
    @Json(name = "Action")
    val action: String?,
    @Json(name = "IsUnlimited")
    val isUnlimited: Boolean?,
    @Json(name = "Limit")
    val limit: Int?
)
