package app.profile

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Snackbar content that is dismissed by a horizontal drag. */
internal fun dismissibleSnackbar(
    snackbarHostState: SnackbarHostState
): @Composable (SnackbarData) -> Unit = { data ->
    Snackbar(
        snackbarData = data,
        modifier = Modifier
            .fillMaxWidth()
            .draggable(
                state = rememberDraggableState { snackbarHostState.currentSnackbarData?.dismiss() },
                orientation = Orientation.Horizontal
            ),
        shape = RoundedCornerShape(12),
        containerColor = MaterialTheme.colorScheme.error,
        contentColor = MaterialTheme.colorScheme.onError
    )
}
