/*
 * Submits the current field values through the login use case. On an error it tracks the failure
 * and emits the message. On a success it adds a JSON record of the entered credentials to a string
 * set in the quick login preferences, commits it, clears loading and navigates.
 */
package app.login

import auth.login.LoginError
import auth.login.LoginSuccess
import analyticsevents.AnalyticsEvent
import kotlinx.coroutines.flow.update
import org.json.JSONObject
import quicklogin.LoginData

suspend fun SubmitLoginCoroutine(
    viewModel: LoginViewModel
) {
    viewModel.uiStateFlow.update { it.copy(isLoading = true) }

    viewModel.analytics.track(
        AnalyticsEvent(
            "login_button_pressed",
            emptyMap()
        )
    )

    // The fields are read once at call time, so edits made during the request are not sent.
    val response = viewModel.loginUseCase.login(
        login = viewModel.accountState.value,
        password = viewModel.passwordState.value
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
            viewModel.loginEvents.emit(response.message)
        }

        LoginSuccess -> {
            viewModel.analytics.track(
                AnalyticsEvent(
                    "iin_pass_right",
                    emptyMap()
                )
            )

            // Adds the entered credentials as a JSON entry to the quick login set
            val loginData = LoginData(viewModel.accountState.value, viewModel.passwordState.value)
            val quickLoginPreferences =
                viewModel.quickLoginStore.preferences
            val savedLogins = quickLoginPreferences.value
                .getStringSet("quick_login_preferences", emptySet())
                ?.toMutableSet()
            if (savedLogins != null) {
                // Reflection turns each declared field of LoginData into a JSON key, with the
                // field's toString value as the value.
                val declaredFields = LoginData::class.java.declaredFields
                val json = JSONObject()
                for (field in declaredFields) {
                    field.isAccessible = true
                    val name = field.name
                    val value = field.get(loginData)
                    field.isAccessible = false
                    json.put(name, value.toString())
                }
                // Because it is a set, adding an identical JSON string a second time leaves it
                // unchanged.
                savedLogins.add(json.toString())
            }
            val editor = quickLoginPreferences.value.edit()
            editor.putStringSet("quick_login_preferences", savedLogins)
            // commit writes synchronously, so the record is stored before onSuccess navigates
            // away.
            editor.commit()

            viewModel.uiStateFlow.update { it.copy(isLoading = false) }
            viewModel.onSuccess()
        }
    }
}
