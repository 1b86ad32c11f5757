/*
 * Lays out a button label inside the caller's row in one of two styles chosen by kind. Kinds 0 and
 * 1 show the icon and a 4 dp gap only when an icon is given, then a medium-weight label. Any other
 * kind always shows the icon, with a regular-weight label and no gap.
 */
package app.ui2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * Content of a Button: an optional icon followed by the label.
 */
@Composable
fun RowScope.ButtonLabelContent(
    kind: Int,
    icon: ImageVector?,
    label: String,
) {
    if (kind == 0 || kind == 1) {
        icon?.also {
            Icon(
                imageVector = it,
                contentDescription = null
            )
            Spacer(modifier = Modifier.width(4.dp))
        }
        Text(
            text = label,
            style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Medium)
        )
    } else {
        // A null icon throws a NullPointerException here, so kinds other than 0 and 1 need one.
        Icon(
            imageVector = icon!!,
            contentDescription = null
        )
        Text(
            text = label,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}
