package auth.login

import preferences.AppPreferences
import preferences.TokenPreferences

/** ServiceDefinition kind 21; the first commit calls no member of it. */
class SessionUseCase(val appPreferences: AppPreferences, val tokenPreferences: TokenPreferences)
