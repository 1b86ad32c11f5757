package app.security

import android.app.Application

/** ServiceDefinition's last kind: the app's secure storage. */
class SecureStorage(val application: Application)
