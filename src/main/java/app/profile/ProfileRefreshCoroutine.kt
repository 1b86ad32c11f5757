package app.profile

import auth.login.LoadProfilesFailure
import auth.login.LoadProfilesSuccess
import kotlinx.coroutines.flow.update

internal suspend fun loadProfiles(viewModel: ProfileViewModel) {
    // A retry clears the previous error flag while loading.
    viewModel.state.update { it.copy(isLoading = true, isError = false) }
    when (val result = viewModel.profilesRepository.loadProfiles()) {
        is LoadProfilesFailure -> {
            viewModel.state.update { it.copy(isLoading = false, isError = true) }
        }
        is LoadProfilesSuccess -> {
            // Appends to viewModel.profiles rather than replacing it, then publishes that list.
            viewModel.profiles.addAll(result.profiles)
            viewModel.state.update { it.copy(isLoading = false, profiles = viewModel.profiles) }
        }
    }
}
