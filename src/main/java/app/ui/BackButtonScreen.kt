package app.ui

import H2.d_2
import androidx.compose.runtime.Composable
import component.BackButtonComponent
import content.BackButtonContent
import navigation.ComponentScreen

class BackButtonScreen : ComponentScreen {

    @Composable
    override fun render(componentContext: d_2, onBack: () -> Unit) {
        // Each render builds a new BackButtonComponent and passes null as the second argument.
        BackButtonContent(
            BackButtonComponent(
                componentContext, onBack,
            ),
            null,
        )
    }
}
