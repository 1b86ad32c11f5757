/*
 * Builds the document action screen in Compose: it shows a blocking progress dialog while the
 * state asks for it, and sets up the pager, scaffold and bottom-sheet state. It hides the sheet
 * when the lifecycle stops and starts collecting document events once. It then places
 * DocumentPreviewContent inside a modal bottom sheet whose content is RenbeTecSheetContent. Both
 * halves get the same sheetState, coroutine scope and sheetController, so actions in the preview
 * can drive the sheet. Every callback parameter is handed down unchanged.
 */
package app.renbetec.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import analytics.AnalyticsTracker
import app.component.BottomSheetController
import app.events.DocumentEvents
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import kotlinx.coroutines.launch
import kz.talrolor.impl.domain.DocUiData
import org.koin.compose.koinInject
import kz.talrolor.api.PdfFile
import document.workflow.PartnerEmailRequest

const val initialIndex = 0

val brandColor = Color(0xFF212D3D)

@OptIn(ExperimentalMaterialApi::class, ExperimentalFoundationApi::class)
@Composable
fun DocumentActionContent(
    state: State,
    sheetController: BottomSheetController,
    data: DocUiData?,
    events: DocumentEvents?,
    sectionList: List<Any>,
    onEmailChange: (String) -> Unit,
    onRefresh: (String) -> Unit,
    downloadFile: () -> Unit,
    onFileClick: (String) -> Unit,
    onBackClick: () -> Unit,
    onPdfFileClick: (PdfFile) -> Unit,
    doAction: () -> Unit,
    onSendCommentMessageClick: (String) -> Unit,
    onChangeMessageClick: (String, String) -> Unit,
    onDeleteMessageClick: (String) -> Unit,
    onCancel: (String) -> Unit,
    onAddPartnerEmail: (String) -> Unit,
    onEditEmail: (PartnerEmailRequest) -> Unit,
    onDeleteEmail: (DocumentStage) -> Unit,
    onNotifyPartner: (String) -> Unit,
    onEgovSign: (String, String) -> Unit,
    modifier: Modifier = Modifier,
    analytics: AnalyticsTracker = koinInject(),
) {

    val context = LocalContext.current

    if (state.isLoaderShow) {
        // onDismissRequest does nothing, so back presses and outside taps cannot close the dialog;
        // it goes away only when a recomposition sees isLoaderShow false.
        Dialog(onDismissRequest = {}) {
            CircularProgressIndicator()
        }
    }

    // The pageCount lambda reads sectionList each time, so the page count follows the current list
    // size; an empty list gives zero pages.
    val pagerState = rememberPagerState(pageCount = { sectionList.size })
    val scope = rememberCoroutineScope()
    val scaffoldState = rememberScaffoldState()
    // With skipHalfExpanded set, the sheet moves only between Hidden and Expanded and never stops
    // half open.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )
    val lifecycleOwner = LocalLifecycleOwner.current

    // hide() is a suspend call, so it is launched in the composition-bound scope instead of being
    // called directly.
    val hideSheet: () -> Unit = { scope.launch { sheetState.hide() } }
    // rememberUpdatedState lets the observer, which is registered once per lifecycleOwner, always
    // call the latest hideSheet without being registered again.
    val currentHideSheet by rememberUpdatedState(hideSheet)

    // Closes the bottom sheet once the screen is no longer visible.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_STOP) {
                currentHideSheet()
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        // Removing the observer on dispose keeps it from outliving this composable and avoids
        // duplicates when lifecycleOwner changes.
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }

    // remember has no keys, so the controller is built once and keeps the first snackbarHostState
    // and scope; both are themselves remembered, so they stay the same.
    val snackbarController = remember {
        SnackbarController(
            snackbarHostState = scaffoldState.snackbarHostState,
            scope = scope
        )
    }

    // Keyed on Unit, the effect starts once per entry into the composition. It keeps the first
    // events, context and analytics even if later recompositions pass new ones, and it is
    // cancelled when the screen leaves the composition.
    LaunchedEffect(Unit) {
        collectDocumentEvents(scope, events, snackbarController, context, analytics)
    }

    // subscribeAsState turns the controller's Decompose value into Compose state, so a change
    // recomposes this function; this value goes only to the sheet content.
    val uiState by sheetController.uiState.subscribeAsState()

    ModalBottomSheetLayout(
        sheetContent = {
            RenbeTecSheetContent(
                state = state,
                scope = scope,
                sheetState = sheetState,
                sheetController = sheetController,
                onEmailChange = onEmailChange,
                onCancel = onCancel,
                onAddPartnerEmail = onAddPartnerEmail,
                onEditEmail = onEditEmail,
                onEgovSign = onEgovSign,
                analytics = analytics,
                uiState = uiState
            )
        },
        sheetState = sheetState,
        sheetShape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp)
    ) {
        // Here the uiState parameter receives the screen's State, not the sheet controller's
        // uiState above.
        DocumentPreviewContent(
            modifier = modifier,
            scaffoldState = scaffoldState,
            document = data,
            onBackClick = onBackClick,
            downloadFile = downloadFile,
            analytics = analytics,
            snackbarController = snackbarController,
            pagerState = pagerState,
            sectionList = sectionList,
            scope = scope,
            uiState = state,
            onRefresh = onRefresh,
            sheetController = sheetController,
            sheetState = sheetState,
            onPdfFileClick = onPdfFileClick,
            doAction = doAction,
            onEmailChange = onEmailChange,
            onDeleteEmail = onDeleteEmail,
            onNotifyPartner = onNotifyPartner,
            onFileClick = onFileClick,
            onSendCommentMessageClick = onSendCommentMessageClick,
            onChangeMessageClick = onChangeMessageClick,
            onDeleteMessageClick = onDeleteMessageClick
        )
    }
}
