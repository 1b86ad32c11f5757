package app.login

import app.info.PackageInfoProvider
import app.login.model.QuickLoginModel
import app.login.root.SetupAction
import com.arkivanov.decompose.ComponentContext

/**
 * The login screen's component. [onSignInSelected] moves on to the profiles after a successful
 * login; [onNavigateToSignIn] opens the instruction and [onNavigateToSsoSignIn] the tools.
 */
class LoginComponent(
    componentContext: ComponentContext,
    val packageInfoProvider: PackageInfoProvider,
    val onSignInSelected: SetupAction,
    val onNavigateToSignIn: SetupAction,
    val onNavigateToSsoSignIn: SetupAction,
    val quickLoginModel: () -> QuickLoginModel?,
) : ComponentContext by componentContext
