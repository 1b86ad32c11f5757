package app.profile

import auth.login.SelectProfileCancelled
import auth.login.SelectProfileError
import eventlog.AnalyticsEvent
import kotlinx.coroutines.flow.update

internal suspend fun selectProfile(viewModel: ProfileViewModel, id: String) {
    viewModel.state.update { it.copy(isSelecting = true) }
    val event = AnalyticsEvent(
        "Profile card pressed",
        mapOf("Profile card pressed" to "Нажата карточка любого профиля из списка")
    )
    viewModel.analytics.log(event)
    // The selector receives the full loaded profile list along with the id.
    when (val result = viewModel.profileSelector.select(id, viewModel.profiles)) {
        is SelectProfileError -> {
            // Both the error and cancel branches clear isSelecting before reporting the outcome.
            viewModel.state.update { it.copy(isSelecting = false) }
            viewModel.errors.emit(result.message)
        }
        SelectProfileCancelled -> {
            viewModel.state.update { it.copy(isSelecting = false) }
            viewModel.onCancel()
        }
    }
}
