package kz.talvalin.feature.login.screen

/** [usePrefBasedOAuth] starts the login flow at the profiles instead of the login form. */
class FeatureFlags(
    val usePrefBasedOAuth: Boolean,
)
