package components

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** A card's horizontal divider, [thickness] dp thick. */
@Composable
fun CardDivider(color: Color, thickness: Int) {
    HorizontalDivider(thickness = thickness.dp, color = color)
}
