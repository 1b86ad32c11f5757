/*
 * Runs the login screen's startup steps in order: if the host returns a stored account, it fills
 * the view model's fields and starts a submit; when quick login is available, it may start
 * biometric authentication; last, it collects host events and shows each one as a snackbar. The
 * collection suspends for as long as the events flow runs, so both earlier steps must stay above
 * it.
 */
package app.login

import androidx.compose.material3.SnackbarHostState
import android.app.KeyguardManager
import android.content.Context
import android.os.Build
import android.text.TextUtils
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import loginscreen.LoginHost
import loginscreen.LoginUiState
import androidx.core.content.ContextCompat

suspend fun AutoLoginCoroutine(
    host: LoginHost,
    context: Context,
    uiState: State<LoginUiState>,
    scope: CoroutineScope,
    snackbarHostState: SnackbarHostState
) {
    // === Auto-fill account and password ===
    val account = host.getAccount()
    if (account != null) {
        val viewModel = host.loginViewModel
        // Only a digits-only account of at most 12 characters is put into the field
        if (TextUtils.isDigitsOnly(account.login) && account.login.length <= 12) {
            viewModel.accountState.value = account.login
        }
        // The password is always set, but a rejected account leaves accountState as it was, which
        // starts out empty, and the submit below still sends it.
        viewModel.passwordState.value = account.password
        // This runs in the view model's scope, so the submit continues on its own and this
        // function moves on to the biometric check without waiting.
        viewModel.viewModelScope.launch { SubmitLoginCoroutine(viewModel) }
    }

    // === Biometric authentication ===
    if (uiState.value.quickLoginAvailable) {
        val keyguardManager = context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        // True when the device has a secure lock and supports biometrics (API 28+)
        val secure = if (!keyguardManager.isDeviceSecure) false else {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.P &&
                ContextCompat.checkSelfPermission(context, "android.permission.USE_BIOMETRIC") == 0 &&
                context.packageManager.hasSystemFeature("android.hardware.fingerprint")
        }
        // A biometric prompt starts only when the device check passes and the user has biometrics
        // turned on.
        if (secure && uiState.value.biometricEnabled) host.authenticate(context)
    }

    // === Login messages ===
    host.events.collectLatest { message ->
        scope.launch { ShowMessageCoroutine(snackbarHostState, message) }
    }
}
