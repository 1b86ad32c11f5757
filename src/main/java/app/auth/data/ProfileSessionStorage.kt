package app.auth.data

import preferences.AppPreferences
import preferences.TokenPreferences

/** The preference holders a profile logout clears: authorization_token and PROFILE_KEY. */
class ProfileSessionStorage(
    val authPreferences: TokenPreferences,
    val profilePreferences: AppPreferences,
)
