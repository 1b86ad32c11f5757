package loginscreen

import android.content.Context
import app.login.LoginViewModel
import app.login.model.QuickLoginModel
import kotlinx.coroutines.flow.Flow

/** What the login screen's effects need from the screen's component. */
interface LoginHost {
    val loginViewModel: LoginViewModel

    /** Login messages (errors) to show. */
    val events: Flow<String>

    /** The saved account to log in with, if the screen was opened with one. */
    fun getAccount(): QuickLoginModel?

    /** Asks for the biometric prompt. */
    fun authenticate(context: Context)
}
