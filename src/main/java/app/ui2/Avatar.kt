/*
 * Draws a round avatar showing up to two initials on a pastel background. The color is picked from
 * a fixed nine-color palette by hashing the initials string, so equal strings always get the same
 * color.
 */
package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign

internal object Avatar {
    val avatarColors = listOf(
        Color(0xFFFFEFED),
        Color(0xFFE8F7E3),
        Color(0xFFFFF1B4),
        Color(0xFFE7EEFB),
        Color(0xFFEEE2FB),
        Color(0xFFFFE6D3),
        Color(0xFFFFDFED),
        Color(0xFFDFFFF9),
        Color(0xFFF3F3F4),
    )
    val initialsColor = Color(0xFF504D64)
}

@Composable
internal fun InitialsAvatar(
    initials: String,
    style: TextStyle = MaterialTheme.typography.headlineLarge,
    modifier: Modifier = Modifier,
) {
    // Starts at the first palette color because the hashed color is written only from SideEffect,
    // after a composition is applied. The first frame can therefore show the first color before
    // the recomposition that follows.
    val backgroundColor = remember { mutableStateOf(Avatar.avatarColors.first()) }
    // Background color picked from the initials
    val pickColor: () -> Unit = remember(initials) {
        {
            // mod keeps the index in 0..8 even for negative hash codes, where % would not; a hash
            // of -1 gives index 8.
            backgroundColor.value =
                Avatar.avatarColors[initials.hashCode().mod(Avatar.avatarColors.size)]
        }
    }
    SideEffect(pickColor)
    // First letter of the first and of the last word
    val shownInitials = buildString {
        if (initials.isNotEmpty()) {
            // "Ab Cd" yields "AC", the single word "Ab" yields "AA" because it is both the first
            // and last part, and "Ab " yields "A" since the last part is empty. Empty initials
            // yield no text.
            val parts = initials.split(" ")
            append(parts.first().take(1))
            append(parts.lastOrNull()?.take(1) ?: "")
        }
    }
    Box(
        modifier = modifier
            .clip(CircleShape)
            .background(backgroundColor.value),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = shownInitials,
            color = Avatar.initialsColor,
            textAlign = TextAlign.Center,
            style = style
        )
    }
}
