/*
 * Serializes an iin and a password under lowercase keys; @Keep keeps code shrinking from removing
 * this class.
 */
package kz.talvalin.feature.login.data.dto

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class LoginDto(
    @Json(name = "iin")
    val iin: String,
    @Json(name = "password")
    val password: String,
)
