package app.renbetec.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Loading placeholder row shown for each list item
internal val rowContent: @Composable LazyItemScope.(Int) -> Unit = {
    Box(
        modifier = Modifier.fillMaxWidth().height(50.dp).loadingPlaceholder(true)
    )
}
