/*
 * Loads profiles into the view model's state, with isLoading set for the call and profilesError
 * reset first, then set if loading fails.
 */
package app.profile

import auth.login.ProfilesError
import auth.login.ProfilesSuccess
import kotlinx.coroutines.flow.update

internal suspend fun loadProfiles(viewModel: ProfileViewModel) {
    viewModel.state.update { it.copy(isLoading = true, profilesError = false) }
    when (val result = viewModel.profilesUseCase.loadProfiles()) {
        is ProfilesError -> {
            viewModel.state.update { it.copy(isLoading = false, profilesError = true) }
        }
        is ProfilesSuccess -> {
            // New profiles are appended, so a repeated load adds to the existing list.
            viewModel.profiles.addAll(result.profiles)
            viewModel.state.update { it.copy(isLoading = false, profilesList = viewModel.profiles) }
        }
    }
}
