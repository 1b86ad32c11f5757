package app.appinfo

import android.app.Application

/** ServiceDefinition kind 26; the first commit calls no member of it. */
class AppInfoProvider(val application: Application)
