package app.login

import kotlinx.coroutines.flow.update

/**
 * Copies every connectivity value into isEnabled, suspending for as long as the checker's flow
 * emits.
 */
suspend fun NetworkObserverCoroutine(viewModel: LoginViewModel) {
    viewModel.connectivityChecker.observe().collect {
        viewModel.uiStateFlow.update { current ->
            current.copy(
                isEnabled = it
            )
        }
    }
}
