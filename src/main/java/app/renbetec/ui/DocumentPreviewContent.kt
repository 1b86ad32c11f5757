package app.renbetec.ui

import analytics.AnalyticsTracker
import analyticsevents.AnalyticsEvent
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.actions.ActionType
import app.bootstrap.Delayer
import app.component.BottomSheetController
import app.model.ExternalRoute
import app.model.PdfContent
import app.model.SignTarget
import app.profiles.ui.profileRouteContent
import kz.talrolor.api.PdfFile
import app.util.ServerDateTime
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import document.workflow.PartnerEmailRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kz.talrolor.impl.domain.DocUiData
import kz.talvalin.preview.data.dto.Stage
import kz.talvalin.idocs.R

/**
 * The preview's body under DocumentActionScreen's bottom sheet: back and the step's actions
 * (approve through doAction; sign opens the eGov sheet; reject opens the reason sheet through
 * DocButtonAction's reject press), then one pager page per DocumentMenu section: the document
 * (details, the route by step action, the PDF files with saving to Downloads, the partner e-mails
 * of an external document) and its comments. The view model's messages show in the snackbar.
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
    val track: (String) -> Unit = { actions.track(AnalyticsEvent(it, emptyMap())) }
    val showSheet = Delayer { sheetState.show() }
    Scaffold(modifier = modifier.fillMaxSize(), scaffoldState = scaffoldState) { padding ->
        Column(modifier = Modifier.padding(padding)) {
            Row {
                TextButton(onClick = onBackClick) { Text(stringResource(R.string.preview_back)) }
                if (uiState.isSignButtonVisible || uiState.hasStepIdZup) {
                    // Acquaintance has no button of its own; a ZUP step of any action is approved.
                    if (uiState.isZup || uiState.action == ActionType.APPROVE || uiState.action == ActionType.APPROVE_QUICK_ACTION) {
                        TextButton(onClick = AgreeAction(doAction, track, 0)::invoke) { Text(stringResource(R.string.preview_approve)) }
                    } else if (uiState.action == ActionType.SIGN) {
                        TextButton(onClick = {
                            sheetController.open(SignTarget)
                            scope.launch { sheetState.show() }
                        }) { Text(stringResource(R.string.preview_sign)) }
                    }
                    TextButton(onClick = DocButtonAction(scope, track, sheetController, showSheet, 1)::invoke) {
                        Text(stringResource(R.string.preview_reject))
                    }
                }
            }
            TabRow(selectedTabIndex = pagerState.currentPage) {
                sectionList.forEachIndexed { index, title ->
                    Tab(
                        selected = pagerState.currentPage == index,
                        onClick = { scope.launch { runTabSwitchCoroutine(pagerState, index) } },
                        text = { Text(stringResource(title as Int)) },
                    )
                }
            }
            HorizontalPager(state = pagerState) { page ->
                // The bottom padding lets the last rows scroll above the snackbar.
                LazyColumn(modifier = Modifier.fillMaxSize(), contentPadding = PaddingValues(bottom = 72.dp)) {
                    if (page == 0) documentSection(uiState, sheetController, sheetState, scope, downloadFile, onPdfFileClick, onEmailChange, onDeleteEmail, onNotifyPartner)
                    else commentsSection(uiState, onFileClick, onSendCommentMessageClick, onChangeMessageClick, onDeleteMessageClick)
                }
            }
        }
    }
}

/** The document's details, the last rejections, its route, its files and the partner e-mails. */
private fun LazyListScope.documentSection(
    state: State,
    sheetController: BottomSheetController,
    sheetState: ModalBottomSheetState,
    scope: CoroutineScope,
    downloadFile: () -> Unit,
    onPdfFileClick: (PdfFile) -> Unit,
    onEmailChange: (String) -> Unit,
    onDeleteEmail: (DocumentStage) -> Unit,
    onNotifyPartner: (String) -> Unit,
) {
    if (state.isLoading) {
        item { CircularProgressIndicator(modifier = Modifier.padding(16.dp)) }
    }
    state.documentInfo?.let { document ->
        item {
            Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
                Text(text = document.name.orEmpty(), style = MaterialTheme.typography.titleLarge)
                InfoLine(R.string.preview_number, document.number)
                InfoLine(R.string.preview_date, document.date?.let(::dateText))
                InfoLine(R.string.preview_status, document.factDocumentStatusTitle)
                InfoLine(R.string.preview_author, document.factDocumentResponsible?.fullName)
            }
            HorizontalDivider()
        }
    }
    state.route?.let { route ->
        item(content = ITEM_CONTENT)
        // The route by step action, as the first commit draws it (placeholder rows while loading).
        // An external route's stage list (ComposeUtils.showStageList) scrolls in a box of the page's
        // height; its stages' partner e-mails are added and changed in the sheets
        // (PreviewEventHandler), deleted and notified again through the view model.
        item {
            Box(if (route is ExternalRoute) Modifier.fillParentMaxHeight() else Modifier) {
                profileRouteContent(
                    PaddingValues(horizontal = 16.dp), route, state,
                    PreviewEventHandler(scope, { onEmailChange(it as String) }, sheetController, sheetState, 2),
                    { val (stage, index, email) = it as Triple<*, *, *>; PreviewEventHandler(scope, { e -> onEmailChange(e as String) }, sheetController, sheetState, 3)(PartnerEmailRequest(stage as Stage, email as String, index as Int)) },
                    { val (stage, email) = it as Pair<*, *>; onDeleteEmail(DocumentStage(stage as Stage, email as String)) },
                    { onNotifyPartner((it as Stage).id.orEmpty()) },
                )(state.isLoading)
            }
        }
    }
    state.pdfContent?.let { pdfContent ->
        item { PdfFiles(pdfContent, downloadFile, onPdfFileClick) }
        // One placeholder row per file still loading.
        if (pdfContent.shimmerCount > 0) items(pdfContent.shimmerCount, itemContent = rowContent)
    }
}

/**
 * The document's comments: each with its author, time, text and files (a file's click saves it to
 * Downloads), change and delete (the server allows them on the user's own); then a field that sends
 * a new comment, or saves the one being changed.
 */
private fun LazyListScope.commentsSection(
    state: State,
    onFileClick: (String) -> Unit,
    onSendCommentMessageClick: (String) -> Unit,
    onChangeMessageClick: (String, String) -> Unit,
    onDeleteMessageClick: (String) -> Unit,
) {
    val editing = mutableStateOf<Pair<String, String>?>(null)
    if (state.commentProfileAccessList.isNotEmpty()) {
        item {
            Text(
                text = stringResource(R.string.comment_access) + ": " + state.commentProfileAccessList.joinToString { it.fullName },
                style = MaterialTheme.typography.labelMedium,
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            )
        }
    }
    items(state.commentList, key = { it.id }) { comment ->
        Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp)) {
            Text(text = "${comment.peopleName} · ${comment.sendDate} ${comment.sendTime}", style = MaterialTheme.typography.labelMedium)
            Text(text = comment.comment, style = MaterialTheme.typography.bodyLarge)
            comment.files.forEach { file ->
                TextButton(onClick = { onFileClick(file.id) }) { Text(file.name) }
            }
            Row {
                TextButton(onClick = { editing.value = comment.id to comment.comment }) {
                    Text(stringResource(R.string.comment_change))
                }
                TextButton(onClick = { onDeleteMessageClick(comment.id) }) {
                    Text(stringResource(R.string.comment_delete))
                }
            }
        }
    }
    item { CommentInput(editing, onSendCommentMessageClick, onChangeMessageClick) }
}

@Composable
private fun CommentInput(
    editingState: androidx.compose.runtime.MutableState<Pair<String, String>?>,
    onSendCommentMessageClick: (String) -> Unit,
    onChangeMessageClick: (String, String) -> Unit,
) {
    val editing by editingState
    var text by remember(editing) { mutableStateOf(editing?.second.orEmpty()) }
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        OutlinedTextField(
            value = text,
            onValueChange = { text = it },
            label = { Text(stringResource(R.string.comment_hint)) },
            modifier = Modifier.fillMaxWidth(),
        )
        TextButton(onClick = {
            val changed = editing
            if (changed == null) onSendCommentMessageClick(text) else onChangeMessageClick(changed.first, text)
            editingState.value = null
            text = ""
        }) {
            Text(stringResource(if (editing == null) R.string.comment_send else R.string.comment_save))
        }
    }
}

/**
 * The document's PDF files as they load (a progress indicator for each one still loading) and the
 * button that saves the loaded ones to Downloads.
 */
@Composable
private fun PdfFiles(pdfContent: PdfContent, downloadFile: () -> Unit, onPdfFileClick: (PdfFile) -> Unit) {
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        Text(text = stringResource(R.string.preview_files), style = MaterialTheme.typography.titleMedium)
        pdfContent.fileList.forEach { file ->
            TextButton(onClick = { onPdfFileClick(file) }) { Text(text = file.name, style = MaterialTheme.typography.bodyLarge) }
        }
        if (pdfContent.fileList.isNotEmpty()) {
            TextButton(onClick = downloadFile) { Text(stringResource(R.string.preview_save_pdf)) }
        }
    }
    HorizontalDivider()
}

/** A server date as the comments write theirs (dd-MM-yyyy); text that isn't a date stays as it is. */
private fun dateText(value: String): String = runCatching {
    LocalDateTime.parse(ServerDateTime.toLocalDateTimeText(value)).format(DateTimeFormatter.ofPattern("dd-MM-yyyy"))
}.getOrDefault(value)

@Composable
private fun InfoLine(label: Int, value: String?) {
    if (!value.isNullOrEmpty()) {
        Text(text = "${stringResource(label)}: $value", style = MaterialTheme.typography.bodyMedium)
    }
}
