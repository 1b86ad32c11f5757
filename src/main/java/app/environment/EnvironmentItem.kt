package app.environment

import app.environment2.Environment

/** One environment of the Tools screen with the base URL it uses now (ending in "/"). */
data class EnvironmentItem(
    val environment: Environment,
    val selectedUrl: String,
)
