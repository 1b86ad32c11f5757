package component

import com.arkivanov.decompose.ComponentContext

/** BackButtonScreen's component: its context and the back action. */
class BackButtonComponent(componentContext: ComponentContext, val onBack: () -> Unit) : ComponentContext by componentContext
