package app.ui.theme

import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** The dividers' colour: the list page's (app.search.DividerColor, kept there as a packed value). */
val DividerColor = Color(app.search.DividerColor.toULong())

/** The app's outlined text fields: the theme's colours, with the outline in the divider colour until focused. */
@Composable
fun appTextFieldColors(): TextFieldColors = OutlinedTextFieldDefaults.colors(
    unfocusedBorderColor = DividerColor,
    focusedBorderColor = MaterialTheme.colorScheme.primary,
)
