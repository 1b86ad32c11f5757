package app.profile

import analytics.AnalyticsTracker
import app.auth.data.ProfileSessionStorage
import app.login.root.ActivityCallback
import app.profiles.ProfileState
import auth.login.ProfilesUseCase
import auth.login.SelectProfileUseCase
import com.arkivanov.essenty.instancekeeper.InstanceKeeper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import profile.model.ProfileModel

/**
 * The profile list's store (also called ProfileStore): loads the profiles on creation, selects one,
 * and reports errors through [errors]. Kept in the component's instance keeper.
 */
class ProfileViewModel(
    val profilesUseCase: ProfilesUseCase,
    val profileSelector: SelectProfileUseCase,
    val analytics: AnalyticsTracker,
    val sessionStorage: ProfileSessionStorage,
    private val onLogoutAction: () -> Any?,
    private val openMain: ActivityCallback,
) : InstanceKeeper.Instance {

    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    val state = MutableStateFlow(
        ProfileState(isLoading = false, isShimmer = false, accountName = null, profilesList = null, profilesError = false)
    )
    val errors = MutableSharedFlow<String>()
    val profiles = ArrayList<ProfileModel>()

    init {
        scope.launch { loadProfiles(this@ProfileViewModel) }
    }

    /** The selected profile's token is stored: leave the login flow for the main screen. */
    fun onProfileSelected() {
        openMain.invoke()
    }

    fun onLogout() {
        onLogoutAction()
    }

    override fun onDestroy() {
        scope.cancel()
    }
}
