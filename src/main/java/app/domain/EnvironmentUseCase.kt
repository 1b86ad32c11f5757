/*
 * Lists the fixed environments, each paired with the base URL it currently uses, and saves a
 * chosen URL so that later reads return it. Both methods go through the same
 * EnvironmentPreferences, so a setUrl is seen by the next getEnvironments call.
 */
package app.domain

import app.environment.EnvironmentItem
import app.environment2.EgovQrEnvironment
import app.environment2.Environment
import app.environment2.FoldersEnvironment
import app.environment2.GeneralApiEnvironment
import app.environment2.IdentificationEnvironment
import app.environment2.NotificationEnvironment
import app.environment2.OldPreviewLoadEnvironment
import settings.EnvironmentPreferences

/** The app.environment2 environments and their base URLs in environment_preferences. */
class EnvironmentUseCase(private val preferences: EnvironmentPreferences) {

    /**
     * This order is the order getEnvironments returns, and so the order in which the Tools screen
     * lists the environments.
     */
    private val environments: List<Environment> = listOf(
        IdentificationEnvironment.IDENTIFICATION,
        GeneralApiEnvironment.GENERAL_API,
        NotificationEnvironment.NOTIFICATION,
        FoldersEnvironment.FOLDERS,
        EgovQrEnvironment.EGOV_QR,
        OldPreviewLoadEnvironment.OLD_PREVIEW_LOAD,
    )

    fun getEnvironments(): List<EnvironmentItem> =
        environments.map { EnvironmentItem(it, preferences.getBaseUrl(it)) }

    /** Stored under the environment's name with "/" added, as getBaseUrl hands it to Retrofit. */
    fun setUrl(environment: Environment, url: String) {
        preferences.editor.putString(environment.name, "$url/").apply()
    }
}
