package app.security

import android.app.Application

/** ServiceDefinition's last kind; the first commit calls no member of it. */
class SecureStorage(val application: Application)
