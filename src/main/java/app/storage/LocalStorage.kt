package app.storage

import android.app.Application

/** ServiceDefinition kind 28; the first commit calls no member of it. */
class LocalStorage(val application: Application)
