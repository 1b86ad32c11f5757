/*
 * Shows one action item in one of two views, switched by a caller-owned MutableState flag. While
 * the flag is true it shows InitialsAvatarPlaceholder; otherwise it shows a row with an optional
 * label and an optional close icon. Tapping the icon sets the flag to true, and the placeholder's
 * onDismiss sets it back to false. Both views read and write the same state object, so the caller
 * has to keep it across recompositions for the swap to last.
 */
package app.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp

@Composable
fun ActionItemContent(
    paymentId: String?,
    onClick: (String) -> Unit,
    isPlaceHolderShown: MutableState<Boolean>,
    text: String?,
    labelColor: Color,
    showActionButton: Boolean
) {
    if (isPlaceHolderShown.value) {
        // A null paymentId is passed on as an empty string, and onClick is forwarded unchanged.
        InitialsAvatarPlaceholder(
            paymentId ?: "",
            onClick,
            onDismiss = { isPlaceHolderShown.value = false }
        )
    } else {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1f gives the label the width the icon leaves free, and text longer than two
            // lines ends in an ellipsis. With null or empty text no label is added, so
            // SpaceBetween puts the lone icon at the start.
            if (!text.isNullOrEmpty()) {
                Text(
                    text, modifier = Modifier.weight(1f),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = MaterialTheme.typography.titleLarge.copy(
                        color = labelColor,
                        fontWeight = FontWeight.Medium,
                        lineHeight = 26.sp
                    )
                )
            }
            if (showActionButton) {
                Icon(
                    imageVector = Icons.Filled.Close,
                    contentDescription = null,
                    tint = MaterialTheme.colorScheme.secondary,
                    modifier = Modifier.clickable {
                        isPlaceHolderShown.value = true
                    }
                )
            }
        }
    }
}
