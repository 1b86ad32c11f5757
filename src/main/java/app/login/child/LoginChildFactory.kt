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
    onLoginSuccess: RootNavigationAction,
    onOpenInstruction: RootNavigationAction,
    onOpenTools: RootNavigationAction,
    quickLoginModel: () -> QuickLoginModel?,
): LoginComponent =
    LoginComponent(
        componentContext = componentContext,
        packageInfoProvider = packageInfoProvider,
        onLoginSuccess = onLoginSuccess,
        onOpenInstruction = onOpenInstruction,
        onOpenTools = onOpenTools,
        quickLoginModel = quickLoginModel,
    )
