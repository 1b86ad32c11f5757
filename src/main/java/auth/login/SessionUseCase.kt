package auth.login

import preferences.AppPreferences
import preferences.TokenPreferences

/** The session's preferences (ServiceDefinition kind 21); no member of it is called. */
class SessionUseCase(val appPreferences: AppPreferences, val tokenPreferences: TokenPreferences)
