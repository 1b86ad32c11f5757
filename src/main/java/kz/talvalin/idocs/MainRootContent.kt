package kz.talvalin.idocs

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.bootstrap.RootContentLambda
import com.arkivanov.decompose.extensions.compose.stack.Children
import main.document.ChildComponent
import main.document.DefaultMainRootComponent
import main.document.DocumentPreviewChild
import app.document2.PreviewDocumentScreen
import main.tabs.DefaultMainTabsComponent
import main.tabs.MainTabsContent
import androidx.compose.foundation.layout.fillMaxSize

/** The main screen's content: RootContentLambda's outermost kind (theme, main root, update banner). */
@Composable
fun MainRootContent(activity: MainRootActivity) {
    RootContentLambda(activity, 2).invoke(currentComposer, 0)
}

/**
 * The main root's stack: the document list (the main tabs) first, a document preview on top, shown
 * by [documentScreen] (ScreenContent's last kind: PreviewDocumentScreen).
 */
@Composable
fun MainRootContent(component: DefaultMainRootComponent, documentScreen: Any?, modifier: Modifier?) {
    Children(stack = component.childSlot, modifier = modifier ?: Modifier) { child ->
        val instance = child.instance as ChildComponent
        if (instance is ChildComponent.Failure) {
            MainTabsContent(instance.message as DefaultMainTabsComponent, Modifier.fillMaxSize(), component::onDocumentClick)
        }
        if (instance is DocumentPreviewChild) {
            (documentScreen as PreviewDocumentScreen).Content(instance.componentContext, instance.onBack, instance.documentId)
        }
    }
}

/** App-wide events for the main screen; their source is not in the first commit, so none arrive. */
suspend fun observeAppEvents(activity: MainRootActivity) {}
