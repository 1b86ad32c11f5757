/*
 * Moshi codegen model for a counterparty list. The JSON key "items" maps to the property users,
 * and all fields are nullable.
 */
package kz.talvalin.feature.main.impl.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CounterpartyListResponse(
    @param:Json(name = "items") val users: List<User>?,
    @param:Json(name = "totalCount") val totalCount: Int?
) {
    /**
     * One counterparty. tin is kept as a string, so leading zeros survive.
     */
    @JsonClass(generateAdapter = true)
    data class User(
        @param:Json(name = "companyType") val companyType: String?,
        @param:Json(name = "id") val id: String?,
        @param:Json(name = "name") val name: String?,
        @param:Json(name = "tin") val tin: String?
    )
}
