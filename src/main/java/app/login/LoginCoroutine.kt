/*
 * Sends the given credentials through the login use case and sets isLoading around the call. An
 * error is tracked and its message is emitted on loginEvents. A success is tracked and then
 * navigates through onSuccess.
 */
package app.login

import auth.login.LoginError
import auth.login.LoginSuccess
import credentials.Credentials
import analyticsevents.AnalyticsEvent
import kotlinx.coroutines.flow.update

suspend fun LoginCoroutine(
    viewModel: LoginViewModel,
    credentials: Credentials
) {
    viewModel.uiStateFlow.update { it.copy(isLoading = true) }

    val response = viewModel.loginUseCase.login(
        login = credentials.login,
        password = credentials.password
    )

    when (response) {
        is LoginError -> {
            viewModel.analytics.track(
                AnalyticsEvent(
                    "iin_pass_error",
                    emptyMap()
                )
            )
            viewModel.uiStateFlow.update { it.copy(isLoading = false) }
            // Loading is cleared before the emit, because the emit can suspend until collectors
            // receive the message.
            viewModel.loginEvents.emit(response.message)
        }

        LoginSuccess -> {
            viewModel.analytics.track(
                AnalyticsEvent(
                    "iin_pass_right",
                    emptyMap()
                )
            )
            // Navigation happens here before isLoading is cleared, which is the reverse of the
            // order in SubmitLoginCoroutine.
            viewModel.onSuccess()
            viewModel.uiStateFlow.update { it.copy(isLoading = false) }
        }
    }
}
