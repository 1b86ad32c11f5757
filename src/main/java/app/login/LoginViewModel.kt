/*
 * Holds the login screen's state: a ui state flow, the two text field states and a shared flow of
 * messages. When it is built, it reads stored credentials once to decide whether quick login is
 * offered, and then starts a coroutine that keeps isEnabled in step with network connectivity.
 */
package app.login

import app.login.root.RootNavigationAction
import androidx.compose.runtime.mutableStateOf
import auth.login.LoginUseCase
import base.BaseViewModel
import credentials.Credentials
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kz.talvalin.idocs.core.network.checker.NetworkConnectivityChecker
import loginscreen.LoginUiState
import navigation.NavigationHelper
import preferences.QuickLoginPreferences
import analytics.AnalyticsTracker

class LoginViewModel(
    val loginUseCase: LoginUseCase,
    val onSuccess: RootNavigationAction,
    val analytics: AnalyticsTracker,
    val preferences: QuickLoginPreferences,
    val quickLoginStore: QuickLoginPreferences,
    val connectivityChecker: NetworkConnectivityChecker,
    navigationHelper: NavigationHelper?
) : BaseViewModel() {

    /**
     * There is no replay or buffer, so emit suspends until every current collector receives the
     * message, and a message emitted while nobody collects is lost.
     */
    val loginEvents = MutableSharedFlow<String>()

    /**
     * This is non-null only when both keys hold a value, so a stored login with no password counts
     * as no credentials. It must be declared above uiStateFlow, because initializers run in
     * declaration order.
     */
    private val existingCreds: Credentials? = run {
        val store = preferences.preferences
        val storedLogin = store.value.getString("LOGIN_KEY", null)
        if (storedLogin != null) {
            val storedPass = store.value.getString("PASSWORD_KEY", null)
            if (storedPass != null) Credentials(
                login = storedLogin,
                password = storedPass
            ) else null
        } else null
    }

    /**
     * isEnabled starts false and stays false until the connectivity flow gives its first value.
     * quickLoginAvailable is fixed at construction, so credentials saved later do not change it.
     */
    val uiStateFlow = MutableStateFlow(
        LoginUiState(
            isEnabled = false,
            quickLoginAvailable = existingCreds != null,
            networkError = null
        )
    )
    val uiState = uiStateFlow.asStateFlow()

    val accountState = mutableStateOf("")
    val passwordState = mutableStateOf("")

    init {
        // The observer lives as long as viewModelScope and stops when the view model is cleared.
        viewModelScope.launch {
            NetworkObserverCoroutine(this@LoginViewModel)
        }
    }
}
