package app.ui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.common.ResultHelper

/** A placeholder row drawn while content loads (profileRouteContent's route): a shimmering block. */
@Composable
fun ShimmerRow() {
    ResultHelper.Placeholder(Modifier.fillMaxWidth().height(24.dp))
}
