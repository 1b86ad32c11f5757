/*
 * Hosts a Decompose child stack that starts on the document list and can show a document preview
 * above it. The factory turns each config into a child: the list child gets onLogoutClick and
 * onDocumentClick as callbacks, and a preview gets a back action that pops the stack.
 */
package main.document

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.stack.StackNavigation
import com.arkivanov.decompose.router.stack.childStack
import com.arkivanov.decompose.router.stack.pop
import org.koin.core.component.KoinComponent
import app.bootstrap.DispatchLambda
import main.tabs.DefaultMainTabsComponent

class DefaultMainRootComponent(private val componentContext: ComponentContext, val onLogoutClick: (Boolean) -> Unit): ComponentContext by componentContext, KoinComponent {
    /**
     * This is the only navigation source for childStack, and the preview's back lambda pops
     * through it, so replacing it would detach that back action from the stack.
     */
    internal val navigation: StackNavigation<Config> = StackNavigation()

    val childStack = childStack(
        source = navigation,
        serializer = Config.serializer(),
        initialConfiguration = DocumentListConfig,
        childFactory = { config, context -> componentContext.documentListOrPreviewFactory(config = config, componentContext = context) }
    )

    /** DocumentList gives the tabs child; DocumentPreview a preview whose back pops the stack. */
    private fun ComponentContext.documentListOrPreviewFactory(config: Config, componentContext: ComponentContext): ChildComponent = when (config) {
        is DocumentListConfig -> ChildComponent.DocumentList(DefaultMainTabsComponent(componentContext, onLogoutClick, ::onDocumentClick))
        is DocumentPreview -> DocumentPreviewChild(componentContext, { navigation.pop() }, config.documentId)
    }

    /** Opens a document's preview on top of the list (DispatchLambda's else-branch). */
    fun onDocumentClick(documentId: String) {
        DispatchLambda(this, 17).invoke(documentId)
    }

}
