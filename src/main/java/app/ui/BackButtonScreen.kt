/*
 * Displays the back-button screen. Each render call builds a BackButtonComponent from the given
 * component context and back callback, then passes it to BackButtonContent with null as the second
 * argument.
 */
package app.ui

import com.arkivanov.decompose.ComponentContext
import androidx.compose.runtime.Composable
import component.BackButtonComponent
import content.BackButtonContent
import navigation.ComponentScreen

class BackButtonScreen : ComponentScreen {

    @Composable
    override fun render(componentContext: ComponentContext, onBack: () -> Unit) {
        BackButtonContent(
            BackButtonComponent(
                componentContext, onBack,
            ),
            null,
        )
    }
}
