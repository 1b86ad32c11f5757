package permissions

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import app.bootstrap.ServiceFactory
import app.bootstrap.StateSetterLambda

/**
 * The main root's permission request: asks once for the notification and storage permissions
 * (ServiceFactory kind 1) and keeps whether notifications were granted (StateSetterLambda kind 0).
 * That it asked is saved with the activity's state: a recreated activity (rotation) still has the
 * first request pending and gets its answer, so it doesn't send it again.
 */
@Composable
fun PermissionRequest() {
    val notificationsGranted = remember { mutableStateOf<Any?>(false) }
    val launcher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
        remember(notificationsGranted) { StateSetterLambda(notificationsGranted, 0) }.let { setter -> { result -> setter(result) } },
    )
    val asked = rememberSaveable { mutableStateOf(false) }
    LaunchedEffect(Unit) {
        if (!asked.value) ServiceFactory(PermissionRequester(launcher), 1).invoke()
        asked.value = true
    }
}
