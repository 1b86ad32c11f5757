package app.storage

import android.app.Application

/** ServiceDefinition kind 28: the app's local storage. */
class LocalStorage(val application: Application)
