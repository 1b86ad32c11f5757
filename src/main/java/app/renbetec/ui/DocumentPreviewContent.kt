package app.renbetec.ui

import analytics.AnalyticsTracker
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarHost
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.bootstrap.ScreenContent
import app.component.BottomSheetController
import app.profiles.ui.statusBannerContent
import kotlinx.coroutines.CoroutineScope
import kz.talrolor.api.PdfFile
import kz.talrolor.impl.domain.DocUiData

/**
 * The preview's body under DocumentActionScreen's bottom sheet: the bar (PreviewSlotContent kind 0: back, the
 * document's title, saving its files to Downloads) over the status banner (statusBannerContent,
 * while the state shows one); under them PdfScreenBody (the sections' tab row over their pager, each
 * page a PagerPageContent). The view model's messages show in the snackbar (ScreenContent kind 2).
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalFoundationApi::class)
@Composable
fun DocumentPreviewContent(
    modifier: Modifier,
    scaffoldState: ScaffoldState,
    document: DocUiData?,
    onBackClick: () -> Unit,
    downloadFile: () -> Unit,
    analytics: AnalyticsTracker,
    snackbarController: SnackbarController,
    pagerState: PagerState,
    sectionList: List<Any>,
    scope: CoroutineScope,
    uiState: State,
    onRefresh: (String) -> Unit,
    sheetController: BottomSheetController,
    sheetState: ModalBottomSheetState,
    onPdfFileClick: (PdfFile) -> Unit,
    doAction: () -> Unit,
    onEmailChange: (String) -> Unit,
    onDeleteEmail: (DocumentStage) -> Unit,
    onNotifyPartner: (String) -> Unit,
    onFileClick: (String) -> Unit,
    onSendCommentMessageClick: (String) -> Unit,
    onChangeMessageClick: (String, String) -> Unit,
    onDeleteMessageClick: (String) -> Unit,
) {
    BackHandler(onBack = onBackClick)
    val context = LocalContext.current
    val messageAction = remember(snackbarController, context, analytics) { StateMessageAction(snackbarController.dispatcher, context, analytics) }
    // A banner closed by its button stays closed until its kind changes.
    var bannerClosed by remember(uiState.status) { mutableStateOf(false) }
    Scaffold(
        modifier = modifier.fillMaxSize(),
        scaffoldState = scaffoldState,
        topBar = {
            Column {
                if (document != null) PreviewSlotContent(document, onBackClick, downloadFile, messageAction, 0)()
                AnimatedVisibility(
                    uiState.isStatusVisible && !bannerClosed,
                    content = statusBannerContent(uiState, { bannerClosed = true }, onBackClick, { onRefresh(document?.id.orEmpty()) }),
                )
            }
        },
        // Each message of the dispatcher shows in the snackbar coloured by its type.
        snackbarHost = { host -> SnackbarHost(host) { ScreenContent(snackbarController.dispatcher, 2).g(it, currentComposer, 0) } },
    ) { padding ->
        // The screen always hands its document on; without one there is no body to show.
        if (document != null) PdfScreenBody(
            pagerState, sectionList, scope, uiState, onRefresh, document, analytics, sheetController, sheetState,
            onPdfFileClick, doAction, onEmailChange, onDeleteEmail, onNotifyPartner, onFileClick,
            onSendCommentMessageClick, onChangeMessageClick, onDeleteMessageClick,
        ).invoke(padding, currentComposer, 0)
    }
}
