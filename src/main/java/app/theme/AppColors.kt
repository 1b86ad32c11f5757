package app.theme

import androidx.compose.ui.graphics.Color

/** The app's own colours beside the Material scheme. */
object AppColors {
    /** Secondary text, such as a profile card's description. */
    val secondaryText = Color(0xFF6B6F76)
}
