package app.login.root

import app.environment.EnvironmentComponent
import app.login.child.LoginChildFactory
import app.profiles.ProfileComponent
import com.arkivanov.decompose.ComponentContext

/**
 * Builds the child for each stack configuration. Step2 is a Java interface, so the when ends in
 * else (Instruction); a new Step2 type needs a branch here and a matching entry in ConfigSerializers.
 */
internal fun RootComponent.childFactory(config: Step2, componentContext: ComponentContext): LoginRootChild =
    when (config) {
        is LoginConfig -> LoginChild(
            LoginChildFactory(
                componentContext = componentContext,
                packageInfoProvider = this.componentContext,
                onSignInSelected = SetupAction(this, 0),
                onNavigateToSignIn = SetupAction(this, 1),
                onNavigateToSsoSignIn = SetupAction(this, 2),
                quickLoginModel = { config.quickLoginModel },
            ),
        )
        // Profiles, Tools and Instruction are single objects, so their children take nothing from
        // the config itself.
        Profiles.INSTANCE -> ProfilesChild(
            ProfileComponent(
                componentContext = componentContext,
                setupAction = SetupAction(this, 3),
                activityCallback = storeFactory,
            ),
        )
        Tools.INSTANCE -> ToolsChild(
            EnvironmentComponent(
                componentContext = componentContext,
                callback = storeFactory,
                navigator = SetupAction(this, 4),
                // A saved account opens the login screen with it (LoginConfig(quickLoginModel)).
                settings = { account ->
                    navigator.navigate(replaceStack(listOf(LoginConfig(account))), IgnoreListChangeCallback)
                },
            ),
        )
        else -> InstructionChild(
            componentContext = componentContext,
            onBack = { SetupAction(this, 4).invoke() },
        )
    }
