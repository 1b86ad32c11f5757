package navigation

import androidx.compose.runtime.Composable
import com.arkivanov.decompose.ComponentContext

/** A screen that Koin builds (ServiceDefinition kind 0: BackButtonScreen) and that renders in a child context. */
interface ComponentScreen {
    @Composable
    fun render(componentContext: ComponentContext, onBack: () -> Unit)
}
