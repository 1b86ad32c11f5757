package app.login.root

import app.environment.EnvironmentComponent
import app.login.child.LoginChildFactory
import app.login.root.DefaultLoginRootComponent.Config
import app.profiles.ProfileComponent
import com.arkivanov.decompose.ComponentContext

/**
 * Builds the child for each stack configuration. The when has no else branch, so a new Config
 * subtype needs a branch here and a matching entry in ConfigSerializers.
 */
internal fun DefaultLoginRootComponent.childFactory(config: Config, componentContext: ComponentContext): LoginRootChild =
    when (config) {
        is LoginConfig -> LoginChild(
            LoginChildFactory(
                componentContext = componentContext,
                packageInfoProvider = packageInfoProvider,
                onSignInSelected = ::onLogin,
                onNavigateToSignIn = ::onNavigateToSignIn,
                onNavigateToSsoSignIn = ::onNavigateToSsoSignIn,
                quickLoginModel = { config.quickLoginModel },
            ),
        )
        // Profiles, Tools and Instruction are single objects, so their children take nothing from
        // the config itself.
        Config.Profiles -> ProfilesChild(
            ProfileComponent(
                componentContext = componentContext,
                onBack = ::onProfilesBack,
                activityCallback = backHandler,
            ),
        )
        Config.Tools -> ToolsChild(
            EnvironmentComponent(
                componentContext = componentContext,
                activityCallback = storeFactory,
                onNavigateBack = ::onEnvironmentBack,
                onNavigateToProfile = ::onEnvironmentNavigateToProfile,
            ),
        )
        Config.Instruction -> InstructionChild(
            componentContext = componentContext,
            onBack = ::onInstructionBack,
        )
    }
