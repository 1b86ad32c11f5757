/*
 * Renders the back button and binds it to its component's back action.
 */
package content

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import component.BackButtonComponent

/** BackButtonScreen's content: one button that goes back. */
@Composable
fun BackButtonContent(component: BackButtonComponent, modifier: Modifier?) {
    // A null modifier falls back to the empty Modifier.
    TextButton(onClick = component.onBack, modifier = modifier ?: Modifier) { Text("Назад") }
}
