package kz.talvalin.feature.ecpsign.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Запись о сохранённом ключе.
 *
 * @property profileId идентификатор, под которым сохранён ключ.
 * @property uri строковое представление URI хранилища ключа.
 * @property password пароль, в открытом виде.
 */
@JsonClass(generateAdapter = true)
data class CachedKey(
    @Json(name = "profileId") val profileId: String,
    @Json(name = "uri") val uri: String,
    @Json(name = "password") val password: String,
)
