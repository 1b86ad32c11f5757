package account

import android.content.Context

/**
 * The account actions that DispatchingFunctionAdapter kinds 6 to 10 reach (function references to
 * these members); nothing implements it.
 */
interface AccountComponent {
    fun onTextEntered(text: String)

    fun onEmailEntered(email: String)

    fun openFrom(context: Context)
}
