package app.login.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/** A saved account the Tools screen can log in with: the IIN and the password. */
@Serializable
data class QuickLoginModel(
    val login: String,
    val password: String,
)

/** The serializer LoginConfig uses for its optional quickLoginModel. */
val QuickLoginModelSerializer: KSerializer<QuickLoginModel> = QuickLoginModel.serializer()
