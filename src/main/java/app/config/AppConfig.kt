package app.config

/** The build's constants: the application id is the manifest's package. */
object AppConfig {
    const val applicationId = "kz.talvalin.idocs"
}
