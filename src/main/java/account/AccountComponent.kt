package account

import android.content.Context

/**
 * Written from its one caller, DispatchingFunctionAdapter kinds 6 to 10 (function references to
 * these members); no file of the first commit holds it or implements it yet.
 */
interface AccountComponent {
    fun onTextEntered(text: String)

    fun onEmailEntered(email: String)

    fun openFrom(context: Context)
}
