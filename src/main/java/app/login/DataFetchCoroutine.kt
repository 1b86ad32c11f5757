package app.login

import androidx.compose.material3.SnackbarHostState

suspend fun DataFetchCoroutine(host: SnackbarHostState, loginData: String) {
    host.showSnackbar(loginData)
}
