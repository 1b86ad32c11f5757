/*
 * Reads the saved quick logins: each string in the preference set is parsed as JSON into a login
 * and password pair.
 */
package app.settings

import app.login.model.QuickLoginModel
import org.json.JSONObject
import preferences.QuickLoginPreferences

/** The saved logins that SubmitLoginCoroutine keeps as JSON in quick_login_preferences. */
class SettingsUseCase(private val quickLoginPreferences: QuickLoginPreferences) {

    /**
     * A missing set gives an empty list; a malformed entry makes JSONObject throw, which fails the
     * whole call.
     */
    fun getQuickLogins(): List<QuickLoginModel> =
        quickLoginPreferences.preferences.value
            .getStringSet("quick_login_preferences", emptySet())
            .orEmpty()
            .map { JSONObject(it) }
            .map { QuickLoginModel(it.getString("login"), it.getString("password")) }
}
