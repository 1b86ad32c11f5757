package permissions

import android.Manifest
import android.os.Build
import androidx.activity.result.ActivityResultLauncher

/**
 * Asks for the app's runtime permissions through [launcher] (a RequestMultiplePermissions launcher).
 * ServiceFactory kind 1 builds the same permission list and calls [request] with it.
 */
class PermissionRequester(private val launcher: ActivityResultLauncher<Array<String>>) {

    fun request(permissions: Array<String>) {
        launcher.launch(permissions)
    }

    /** ServiceFactory kind 1's request. */
    fun requestAppPermissions() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices
        // request storage permissions alone.
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(
                Manifest.permission.POST_NOTIFICATIONS,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
            )
        } else {
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
            )
        }
        request(permissions)
    }
}
