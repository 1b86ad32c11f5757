package app.appinfo

import android.app.Application

/** ServiceDefinition kind 26: the app's information over its Application. */
class AppInfoProvider(val application: Application)
