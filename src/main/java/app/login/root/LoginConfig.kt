package app.login.root

import app.login.model.QuickLoginModel
import app.login.root.DefaultLoginRootComponent.Config
import kotlinx.serialization.Serializable

@Serializable(with = LoginConfigSerializer::class)
internal data class LoginConfig(
    val quickLoginModel: QuickLoginModel? = null,
) : Config {
    /**
     * Prints as Login rather than LoginConfig, matching the last segment of its serial name.
     */
    override fun toString(): String = "Login(quickLoginModel=$quickLoginModel)"
}
