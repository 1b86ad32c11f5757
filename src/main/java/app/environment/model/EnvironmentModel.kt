/*
 * Keeps the Tools screen's state in a flow held by the instance keeper. The state is built once at
 * construction and rebuilt in full after each URL change. The list therefore shows the URL as
 * stored, with its added "/", not the string passed in.
 */
package app.environment.model

import app.domain.EnvironmentUseCase
import app.environment.EnvironmentsState
import app.environment2.Environment
import app.login.root.ActivityCallback
import app.settings.SettingsUseCase
import com.arkivanov.essenty.instancekeeper.InstanceKeeper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** The Tools screen's state: the environments with their current URLs and the saved logins. */
class EnvironmentModel(
    private val environmentUseCase: EnvironmentUseCase,
    private val settingsUseCase: SettingsUseCase,
    val openMain: ActivityCallback,
) : InstanceKeeper.Instance {

    private val mutableState = MutableStateFlow(load())

    val state: StateFlow<EnvironmentsState> = mutableState.asStateFlow()

    fun selectUrl(environment: Environment, url: String) {
        environmentUseCase.setUrl(environment, url)
        // Reloads everything, quick logins included, rather than updating only the changed item.
        mutableState.value = load()
    }

    private fun load() = EnvironmentsState(
        environmentsList = environmentUseCase.getEnvironments(),
        quickLoginList = settingsUseCase.getQuickLogins(),
    )
}
