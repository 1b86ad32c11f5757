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
                onLoginSuccess = RootNavigationAction(this, 0),
                onOpenInstruction = RootNavigationAction(this, 1),
                onOpenTools = RootNavigationAction(this, 2),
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
                openMain = openMain,
                navigateBack = RootNavigationAction(this, 4),
                // A saved account opens the login screen with it (LoginConfig(quickLoginModel)).
                onQuickLogin = { account ->
                    navigator.navigate(replaceStack(listOf(LoginConfig(account))), IgnoreListChangeCallback)
                },
            ),
        )
        else -> InstructionChild(
            componentContext = componentContext,
            onBack = { RootNavigationAction(this, 4).invoke() },
        )
    }
