package kz.talvalin.feature.ecpsign.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Контейнер всех сохранённых ключей.
 */
@JsonClass(generateAdapter = true)
data class CachedKeyStore(
    @Json(name = "keys") val keys: List<CachedKey>,
)
