package settings

import android.content.Context
import android.content.SharedPreferences
import app.environment2.Environment
import app.environment2.PredefinedUrl

/**
 * Base URLs per environment in environment_preferences, stored under the environment's name
 * (environment_identification, environment_general_api ...).
 */
class EnvironmentPreferences(val context: Context) {
    val sharedPreferences: SharedPreferences by lazy {
        context.getSharedPreferences("environment_preferences", Context.MODE_PRIVATE)
    }

    val editor: SharedPreferences.Editor by lazy { sharedPreferences.edit() }

    /**
     * The stored URL, else the environment's default entry with "/" added, as Retrofit wants.
     */
    fun getBaseUrl(environment: Environment): String =
        sharedPreferences.getString(environment.name, null)
            ?: (environment.endpoints.first { it is PredefinedUrl && it.isDefault } as PredefinedUrl).url + "/"
}
