package main.document

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.stack.StackNavigation
import com.arkivanov.decompose.router.stack.childStack
import yc.a_2

class DefaultMainRootComponent(private val componentContext: ComponentContext, val onLogoutClick: (Any?) -> Unit): ComponentContext by componentContext, a_2 {
    private val stateHolder: StackNavigation<Config> = StackNavigation()

    /**
     * The stack starts on DocumentList and is saved and restored through Config.serializer(), so
     * every pushed configuration must be a serializable Config.
     */
    val childSlot = childStack(
        source = stateHolder,
        serializer = Config.serializer(),
        initialConfiguration = DocumentList,
        childFactory = { config, context -> componentContext.documentListOrPreviewFactory(config = config, componentContext = context) }
    )
}
