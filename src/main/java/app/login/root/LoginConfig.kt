/*
 * Login screen configuration with an optional quick-login model, serialized by
 * LoginConfigSerializer, which can omit the model when it is null.
 */
package app.login.root

import app.login.model.QuickLoginModel
import kotlinx.serialization.Serializable

@Serializable(with = LoginConfigSerializer::class)
internal data class LoginConfig(
    val quickLoginModel: QuickLoginModel? = null,
) : LoginRootConfig {
    override fun toString(): String = "Login(quickLoginModel=$quickLoginModel)"
}
