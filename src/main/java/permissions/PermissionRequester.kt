package permissions

import androidx.activity.result.ActivityResultLauncher

/**
 * Asks for the app's runtime permissions through [launcher] (a RequestMultiplePermissions launcher).
 * ServiceFactory kind 1 builds the permission list and calls [request] with it.
 */
class PermissionRequester(private val launcher: ActivityResultLauncher<Array<String>>) {

    fun request(permissions: Array<String>) {
        launcher.launch(permissions)
    }
}
