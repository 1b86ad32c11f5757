package app.update

import android.content.Context

/** The main screen's in-app update service (MainRootActivity.appUpdateService): the context the store's update manager is made for. */
class AppUpdateService(val context: Context)
