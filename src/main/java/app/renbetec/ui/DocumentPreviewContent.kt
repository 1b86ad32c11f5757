package app.renbetec.ui

import analytics.AnalyticsTracker
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.component.BottomSheetController
import kotlinx.coroutines.CoroutineScope
import kz.talrolor.api.PdfFile
import kz.talrolor.impl.domain.DocUiData
import kz.talvalin.idocs.R

/**
 * The preview's body under DocumentActionScreen's bottom sheet (not in the first commit; written from
 * DocumentActionScreen's call): a bar with back and, once the files are there, saving them to
 * Downloads; under it the first commit's PdfScreenBody (the sections' tab row over their pager, each
 * page a PagerPageContent). The view model's messages show in the snackbar.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalFoundationApi::class)
@Composable
fun DocumentPreviewContent(
    modifier: Modifier,
    scaffoldState: ScaffoldState,
    content: DocUiData?,
    onBackClick: () -> Unit,
    downloadFile: () -> Unit,
    actions: AnalyticsTracker,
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
    Scaffold(
        modifier = modifier.fillMaxSize(),
        scaffoldState = scaffoldState,
        topBar = {
            Row {
                TextButton(onClick = onBackClick) { Text(stringResource(R.string.preview_back)) }
                if (!uiState.pdfContent?.fileList.isNullOrEmpty()) {
                    TextButton(onClick = downloadFile) { Text(stringResource(R.string.preview_save_pdf)) }
                }
            }
        },
    ) { padding ->
        // The screen always hands its document on; without one there is no body to show.
        if (content != null) PdfScreenBody(
            pagerState, sectionList, scope, uiState, onRefresh, content, actions, sheetController, sheetState,
            onPdfFileClick, doAction, onEmailChange, onDeleteEmail, onNotifyPartner, onFileClick,
            onSendCommentMessageClick, onChangeMessageClick, onDeleteMessageClick,
        ).invoke(padding, currentComposer, 0)
    }
}
