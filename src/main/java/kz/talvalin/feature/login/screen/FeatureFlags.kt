package kz.talvalin.feature.login.screen

/** [startAtProfiles] starts the login flow at the profiles instead of the login form. */
class FeatureFlags(
    val startAtProfiles: Boolean,
)
