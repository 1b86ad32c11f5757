package app.ui3

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** ConfirmDialog's button labels: dismiss (a plain cross, as none is given) and confirm (TextButtonContent's OK). */
object DialogButtonContent {
    val Dismiss: @Composable RowScope.() -> Unit = { Text("✕") }

    val Confirm: @Composable RowScope.() -> Unit = TextButtonContent.OK
}
