package kz.talvalin.idocs

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.runtime.remember
import app.bootstrap.RootContentLambda
import app.bootstrap.ScreenContent
import widgets.ScreenScaffold
import com.arkivanov.decompose.extensions.compose.stack.Children
import main.document.DefaultMainRootComponent

/** The main screen's content: RootContentLambda's outermost kind (theme, main root, update banner). */
@Composable
fun MainRootContent(activity: MainRootActivity) {
    RootContentLambda(activity, 2).invoke(currentComposer, 0)
}

/**
 * The main root's stack: the document list (the main tabs) first, a document preview on top, each
 * child shown by ScreenContent's last kind (the tabs, or [documentScreen]: PreviewDocumentScreen).
 */
@Composable
fun MainRootContent(component: DefaultMainRootComponent, documentScreen: Any?, modifier: Modifier?) {
    val content = remember(documentScreen) { ScreenContent(documentScreen, 13) }
    Children(stack = component.childStack, modifier = modifier ?: Modifier, content = ScreenScaffold.composable(content))
}

/** App-wide events for the main screen; nothing sends them, so none arrive. */
suspend fun observeAppEvents(activity: MainRootActivity) {}
