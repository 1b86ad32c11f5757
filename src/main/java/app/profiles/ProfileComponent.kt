/*
 * Exposes one profile screen's state and actions, backed by a ProfileViewModel that lives as long
 * as this component. UI reads state, clicks go through onProfileClick, and logout first notifies
 * the store, then overwrites the stored token and profile entries.
 */
package app.profiles

import app.bootstrap.DispatchingFunctionAdapter
import app.login.root.ActivityCallback
import app.login.root.RootNavigationAction
import app.profile.ProfileViewModel
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.essenty.instancekeeper.getOrCreate
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class ProfileComponent(
    componentContext: ComponentContext,
    navigateToLogin: RootNavigationAction,
    openMain: ActivityCallback,
) : ComponentContext by componentContext, KoinComponent {

    /**
     * Essenty's instance keeper keeps the view model across configuration changes, so the
     * Koin-resolved dependencies and the navigation callbacks are bound only on first creation.
     */
    val store = instanceKeeper.getOrCreate {
        ProfileViewModel(get(), get(), get(), get(), navigateToLogin, openMain)
    }

    /**
     * Read-only view over the store's mutable flow, so callers cannot push state.
     */
    val state: StateFlow<ProfileState> = store.state.asStateFlow()

    /** A profile card's click: DispatchingFunctionAdapter kind 5 selects the profile in the store's scope. */
    fun onProfileClick(id: String) {
        DispatchingFunctionAdapter(1, this, ProfileComponent::class.java, "onProfileClick", "onProfileClick(Ljava/lang/String;)V", 0, 5).invoke(id)
    }

    fun logout() {
        // The store is told first, and then the token and profile preferences are overwritten with
        // asynchronous apply() calls.
        store.onLogout()
        val sessionStorage = store.sessionStorage
        sessionStorage.authPreferences.editor.putString("authorization_token", "").apply()
        sessionStorage.profilePreferences.editor.putString("PROFILE_KEY", "").apply()
    }
}
