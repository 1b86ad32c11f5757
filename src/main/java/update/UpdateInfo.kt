package update

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager

/** A downloaded update (UpdateResult's content): the store's information and the manager that installs it. */
data class UpdateInfo(val info: AppUpdateInfo, val manager: AppUpdateManager)
