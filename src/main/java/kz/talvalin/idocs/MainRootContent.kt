package kz.talvalin.idocs

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.bootstrap.RootContentLambda
import com.arkivanov.decompose.extensions.compose.stack.Children
import main.document.ChildComponent
import main.document.DefaultMainRootComponent

/** The main screen's content: RootContentLambda's outermost kind (theme, main root, update banner). */
@Composable
fun MainRootContent(activity: MainRootActivity) {
    RootContentLambda(activity, 2).invoke(currentComposer, 0)
}

/**
 * The main root's stack: the document list first, a document preview on top. The children's
 * screens (the tabs for DocumentList, [documentScreen] for a preview: ScreenContent's last kind)
 * are not in the build yet, so each child shows nothing.
 */
@Composable
fun MainRootContent(component: DefaultMainRootComponent, documentScreen: Any?, modifier: Modifier?) {
    Children(stack = component.childSlot, modifier = modifier ?: Modifier) { child ->
        child.instance as ChildComponent
    }
}

/** App-wide events for the main screen; their source is not in the first commit, so none arrive. */
suspend fun observeAppEvents(activity: MainRootActivity) {}
