package app.login.child

import app.info.PackageInfoProvider
import app.login.LoginComponent
import app.login.model.QuickLoginModel
import app.login.root.RootNavigationAction
import com.arkivanov.decompose.ComponentContext

/** Builds the component of the Login child of the login root stack. */
fun LoginChildFactory(
    componentContext: ComponentContext,
    packageInfoProvider: PackageInfoProvider,
    onSignInSelected: RootNavigationAction,
    onNavigateToSignIn: RootNavigationAction,
    onNavigateToSsoSignIn: RootNavigationAction,
    quickLoginModel: () -> QuickLoginModel?,
): LoginComponent =
    LoginComponent(
        componentContext = componentContext,
        packageInfoProvider = packageInfoProvider,
        onSignInSelected = onSignInSelected,
        onNavigateToSignIn = onNavigateToSignIn,
        onNavigateToSsoSignIn = onNavigateToSsoSignIn,
        quickLoginModel = quickLoginModel,
    )
