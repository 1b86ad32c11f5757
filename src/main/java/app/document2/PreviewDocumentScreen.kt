/*
 * Shows the preview screen for one document by joining a MainComponent's store to
 * DocumentActionContent. When the screen first enters composition, a coroutine opens the document
 * by its id. A lifecycle effect is registered through DisposableEffectHandler and keyed on the
 * lifecycle owner. The store's uiState is collected as Compose state, so each new value recomposes
 * the content. Two launchers ask for external storage read and write access: one saves PDFs only
 * when every permission is granted, and the other passes the result to DocumentActionHandler.
 */
package app.document2

import android.Manifest
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import app.bootstrap.RootActionLambda
import app.renbetec.ui.DisposableEffectHandler
import app.renbetec.ui.DocButtonAction
import app.renbetec.ui.DocumentActionContent
import app.renbetec.ui.ScreenContentBuilder
import app.document.DocumentMenu
import app.document.DocumentScreen
import app.root.MainComponent
import app.events.DocumentEvents
import androidx.activity.result.contract.ActivityResultContracts
import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.CoroutineScope
import kz.talrolor.impl.domain.DocUiData
import kz.talrolor.impl.domain.PreviewDocumentType

class PreviewDocumentScreen : DocumentScreen {

    @Composable
    override fun Content(
        componentContext: ComponentContext,
        onBackClick: () -> Unit,
        documentId: String
    ) {
        val component = MainComponent(componentContext)
        val context = LocalContext.current
        val viewModel = component.store

        // The key is Unit, so the open-document coroutine starts once when the screen enters
        // composition and is not restarted if documentId changes later; the unchecked cast turns
        // OpenDocumentCoroutine into the suspend block type that LaunchedEffect expects.
        @Suppress("UNCHECKED_CAST")
        LaunchedEffect(Unit, block = OpenDocumentCoroutine(null, viewModel, documentId) as suspend CoroutineScope.() -> Unit)
        val lifecycleOwner = LocalLifecycleOwner.current

        // Создаем обработчик заново только при смене viewModel или documentId
        val lifecycleAction = remember(viewModel, documentId) {
            RootActionLambda(viewModel, 22, documentId)
        }

        // Храним обработчик в rememberUpdatedState, чтобы эффект всегда вызывал актуальный
        val currentLifecycleAction = rememberUpdatedState(lifecycleAction)

        // The effect is keyed only on lifecycleOwner, so it is registered again only when the
        // owner changes; because the handler gets the State holder rather than the action, a
        // RootActionLambda rebuilt for a new documentId is still the one invoked.
        DisposableEffect(
            lifecycleOwner,
            remember(currentLifecycleAction, lifecycleOwner) {
                DisposableEffectHandler(lifecycleOwner, currentLifecycleAction, 1)
            }
        )

        val uiState by viewModel.uiState.collectAsState()
        val permissions =
            arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        // The save runs only if all values in the result map are true, so a result of WRITE
        // granted and READ denied saves nothing; an empty map also passes all { it } and starts
        // the save.
        val permissionLauncher =
            rememberLauncherForActivityResult(
                ActivityResultContracts.RequestMultiplePermissions(),
                // Granted, the files are saved.
                remember(viewModel, context) { { granted: Map<String, Boolean> -> if (granted.values.all { it }) viewModel.savePdfs() } }
            )
        // Same contract as the launcher above, but the result map goes to the invoke method of a
        // DocumentActionHandler that is remembered per context.
        val storageLauncher =
            rememberLauncherForActivityResult(
                ActivityResultContracts.RequestMultiplePermissions(),
                remember(context) { DocumentActionHandler(context) }::invoke
            )
        val events = DocumentEvents(viewModel.messages)
        // The title is taken from the component, not from the loaded document, and the type is
        // always ExternalType with a null argument.
        val uiData =
            DocUiData(
                id = documentId,
                title = component.title,
                documentType = PreviewDocumentType.ExternalType(null)
            )
        // Each click handler is remembered against every object it captures, so it is built again
        // whenever any of them changes.
        val actionClick = remember(viewModel, permissions, context, permissionLauncher) {
            DocButtonAction(viewModel, permissions, permissionLauncher, context, 4)
        }
        val storageClick = remember(viewModel, permissions, context, storageLauncher) {
            ScreenContentBuilder(viewModel, permissions, storageLauncher, context, 3)
        }
        val documentScreenClick = remember(component, context) {
            DocumentActionHandler(component, context)
        }
        // Arguments are passed by position, so their order must match DocumentActionContent's
        // parameters; several method references have the same shape, so two swapped ones could
        // still compile.
        DocumentActionContent(
            uiState,
            viewModel.sheetController,
            uiData,
            events,
            DocumentMenu.items,
            viewModel::validateEmail,
            viewModel::loadDocument,
            actionClick,
            storageClick,
            onBackClick,
            documentScreenClick::invoke,
            viewModel::doAction,
            viewModel::sendCommentMessage,
            viewModel::changeCommentMessage,
            viewModel::deleteCommentMessage,
            viewModel::cancel,
            viewModel::addPartnerEmail,
            viewModel::editPartnerEmail,
            viewModel::deletePartnerEmail,
            viewModel::notifyPartnerAddress,
            viewModel::onEgovSignClick,
        )
    }
}
