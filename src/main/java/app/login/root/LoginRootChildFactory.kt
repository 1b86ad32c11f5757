package app.login.root

import app.environment.EnvironmentComponent
import app.login.child.LoginChildFactory
import app.profiles.ProfileComponent
import com.arkivanov.decompose.ComponentContext

/**
 * Builds the child for each stack configuration. LoginRootConfig is a Java interface, so the when ends in
 * else (Instruction); a new LoginRootConfig type needs a branch here and a matching entry in ConfigSerializers.
 */
internal fun RootComponent.childFactory(config: LoginRootConfig, componentContext: ComponentContext): LoginRootChild =
    when (config) {
        is LoginConfig -> LoginChild(
            LoginChildFactory(
                componentContext = componentContext,
                packageInfoProvider = this.packageInfoProvider,
                onSignInSelected = RootNavigationAction(this, 0),
                onNavigateToSignIn = RootNavigationAction(this, 1),
                onNavigateToSsoSignIn = RootNavigationAction(this, 2),
                quickLoginModel = { config.quickLoginModel },
            ),
        )
        // Profiles, Tools and Instruction are single objects, so their children take nothing from
        // the config itself.
        Profiles.INSTANCE -> ProfilesChild(
            ProfileComponent(
                componentContext = componentContext,
                navigateToLogin = RootNavigationAction(this, 3),
                openMain = openMain,
            ),
        )
        Tools.INSTANCE -> ToolsChild(
            EnvironmentComponent(
                componentContext = componentContext,
                callback = openMain,
                navigator = RootNavigationAction(this, 4),
                // A saved account opens the login screen with it (LoginConfig(quickLoginModel)).
                settings = { account ->
                    navigator.navigate(replaceStack(listOf(LoginConfig(account))), IgnoreListChangeCallback)
                },
            ),
        )
        else -> InstructionChild(
            componentContext = componentContext,
            onBack = { RootNavigationAction(this, 4).invoke() },
        )
    }
