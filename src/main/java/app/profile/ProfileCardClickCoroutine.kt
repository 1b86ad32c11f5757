/*
 * Runs a profile card click as a suspend function of a coroutine scope by delegating to
 * selectProfile. That function turns on the shimmer in the shared state, tracks an analytics
 * event, and asks the profile selector to select the id among the view model's profiles. It then
 * clears the shimmer and either emits the error message or calls onProfileSelected.
 */
package app.profile

import auth.login.SelectProfileSuccess
import auth.login.SelectProfileError
import analyticsevents.AnalyticsEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/** A profile card's click as DispatchingFunctionAdapter kind 5 launches it: [selectProfile] for [id]. */
class ProfileCardClickCoroutine(val viewModel: ProfileViewModel, val id: String, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = selectProfile(viewModel, id)
}

internal suspend fun selectProfile(viewModel: ProfileViewModel, id: String) {
    // The shimmer is set before the selector call suspends, so it covers the whole selection.
    viewModel.state.update { it.copy(isShimmer = true) }
    val event = AnalyticsEvent(
        "Profile card pressed",
        mapOf("Profile card pressed" to "Нажата карточка любого профиля из списка")
    )
    viewModel.analytics.track(event)
    when (val result = viewModel.profileSelector.selectProfile(id, viewModel.profiles)) {
        is SelectProfileError -> {
            // Both the error and cancel branches clear isShimmer before reporting the outcome.
            viewModel.state.update { it.copy(isShimmer = false) }
            viewModel.errors.emit(result.message)
        }
        SelectProfileSuccess -> {
            viewModel.state.update { it.copy(isShimmer = false) }
            // onProfileSelected runs only after isShimmer is false.
            viewModel.onProfileSelected()
        }
    }
}
