package kz.talvalin.feature.main.impl.screen.profile.component

import account.Account
import app.auth.data.ProfileSessionStorage
import app.focus.FocusCallback
import app.session.UserSessionHolder
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.router.stack.StackNavigation
import com.arkivanov.decompose.router.stack.childStack
import com.arkivanov.decompose.router.stack.pop
import com.arkivanov.decompose.value.Value
import kotlinx.serialization.Serializable
import kz.talvalin.feature.main.impl.screen.profile.notification.component.NotificationComponent
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * The Profile tab: the current profile, switching to another profile and logging out. Its stack
 * is keyed by Config (Profile, Notification, Instruction); the Profile page opens the Notification
 * page (NotificationComponent) and the Instruction page (the instruction list).
 *
 * [openLoginScreen] is MainRootActivity.openLoginScreen: true opens the profile list, false the
 * login screen.
 */
class DefaultProfileComponent(
    componentContext: ComponentContext,
    private val openLoginScreen: (Boolean) -> Unit,
) : ComponentContext by componentContext, KoinComponent {
    val navigation = StackNavigation<Config>()

    val childStack: Value<ChildStack<Config, ComponentContext>> = childStack(
        source = navigation,
        serializer = Config.serializer(),
        initialConfiguration = Config.Profile,
        childFactory = ::child,
    )

    /** The account picked on the profile list; null when none is held. */
    val account: Account? get() = get<UserSessionHolder>().account

    private fun child(config: Config, componentContext: ComponentContext): ComponentContext = when (config) {
        Config.Profile -> componentContext
        Config.Notification -> NotificationComponent(componentContext, onBack = { navigation.pop() })
        Config.Instruction -> componentContext
    }

    /** FocusCallback kind 13: the notifications page on top of the profile. */
    fun onNotificationsClick() { FocusCallback(13, this).invoke() }

    /** FocusCallback kind 14: the instruction list on top of the profile; [onBackClick] returns. */
    fun onInstructionClick() { FocusCallback(14, this).invoke() }

    fun onBackClick() = navigation.pop()

    /** Back to the login flow on the profile list; the token stays, so the list loads with it. */
    fun onSwitchProfileClick() = openLoginScreen(true)

    /** Clears authorization_token and PROFILE_KEY, as the profile list's logout does, then opens the login screen. */
    fun onLogoutClick() {
        val sessionStorage = get<ProfileSessionStorage>()
        sessionStorage.authPreferences.editor.putString("authorization_token", "").apply()
        sessionStorage.profilePreferences.editor.putString("PROFILE_KEY", "").apply()
        openLoginScreen(false)
    }

    @Serializable
    sealed interface Config {
        @Serializable
        data object Instruction : Config

        @Serializable
        data object Notification : Config

        @Serializable
        data object Profile : Config
    }
}
