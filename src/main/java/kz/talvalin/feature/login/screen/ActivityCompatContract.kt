package kz.talvalin.feature.login.screen

import android.content.Context
import android.content.Intent

/** Opens the main screen once the login flow is done. */
class ActivityCompatContract(
    private val context: Context,
) {
    fun startMainActivityUpdate() {
        // By name: MainRootActivity is not in the build yet.
        context.startActivity(Intent().setClassName(context, "kz.talvalin.idocs.MainRootActivity"))
    }
}
