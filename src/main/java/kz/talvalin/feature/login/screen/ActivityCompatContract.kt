package kz.talvalin.feature.login.screen

import android.content.Context
import android.content.Intent
import kz.talvalin.idocs.MainRootActivity

/** Opens the main screen once the login flow is done. */
class ActivityCompatContract(
    private val context: Context,
) {
    fun startMainActivity() {
        context.startActivity(Intent(context, MainRootActivity::class.java))
    }
}
