package app.renbetec.ui

import analytics.AnalyticsTracker
import analyticsevents.AnalyticsEvent
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.actions.ActionType
import app.bootstrap.Delayer
import app.bootstrap.ScreenContent
import app.bootstrap.StateSetterLambda
import app.component.BottomSheetController
import app.details.AuthorField
import app.details.AuthorFields
import app.model.ExternalRoute
import app.model.MessageFileUiData
import app.model.PdfContent
import app.model.SignTarget
import app.profiles.ui.profileRouteContent
import app.ui.screen.ScreenLambda2
import app.util.ServerDateTime
import document.workflow.PartnerEmailRequest
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kz.talrolor.api.PdfFile
import kz.talrolor.impl.domain.DocUiData
import kz.talvalin.documentPreview.SimpleProfileUiData
import kz.talvalin.idocs.R
import kz.talvalin.preview.data.dto.Stage

/**
 * A page of PdfScreenBody's pager (its arguments named as PdfScreenBody names them): page 0 the document - the step's actions (approve through
 * the view model's doAction; sign opens the eGov sheet; reject opens the reason sheet through
 * DocButtonAction's reject press), its details with the author card, route, PDF files (a tap opens
 * one: onPdfFileClick) and the partner e-mails of an external document (onEmailChange sets the typed
 * address, onDeleteEmail deletes one, onNotifyPartner notifies the stage again); page 1 who can see its comments
 * and the comments (a file chip saves its file through onFileClick, onSendCommentMessageClick sends,
 * onChangeMessageClick changes, onDeleteMessageClick deletes).
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalFoundationApi::class)
class PagerPageContent(
    val state: State,
    val onRefresh: (String) -> Unit,
    val document: DocUiData?,
    val analytics: AnalyticsTracker,
    val scope: CoroutineScope,
    val sheetController: BottomSheetController,
    val sheetState: ModalBottomSheetState,
    val onPdfFileClick: (PdfFile) -> Unit,
    val doAction: () -> Unit,
    val onEmailChange: (String) -> Unit,
    val onDeleteEmail: (DocumentStage) -> Unit,
    val onNotifyPartner: (String) -> Unit,
    val onFileClick: (String) -> Unit,
    val onSendCommentMessageClick: (String) -> Unit,
    val onChangeMessageClick: (String, String) -> Unit,
    val onDeleteMessageClick: (String) -> Unit,
) : (PagerScope, Int, Composer, Int) -> Unit {
    override fun invoke(pagerScope: PagerScope, page: Int, composer: Composer, changed: Int) {
        composableLambdaInstance(page, true) @Composable {
            // The comment being changed (its id) and the text being written outlive the list's
            // updates; the id is null when adding.
            val editing = remember { mutableStateOf<String?>(null) }
            val commentText = remember { mutableStateOf<Any?>("") }
            // The bottom padding lets the last rows scroll above the snackbar.
            LazyColumn(modifier = Modifier.fillMaxSize(), contentPadding = PaddingValues(bottom = 72.dp)) {
                if (page == 0) {
                    // Only a step's actions take a row: an empty first row would leave the list
                    // scrolled past it once the page outgrows the screen (an external route's stage list).
                    if (state.isSignButtonVisible || state.hasStepIdZup) item { StepActions(state, analytics, scope, sheetController, sheetState, doAction) }
                    documentSection(state, sheetController, sheetState, scope, onPdfFileClick, onEmailChange, onDeleteEmail, onNotifyPartner)
                } else {
                    commentsSection(state, editing, commentText, onFileClick, onSendCommentMessageClick, onChangeMessageClick, onDeleteMessageClick)
                }
            }
        }.invoke(composer, 0)
    }
}

/** The step's actions, while the user has one: approve (or ZUP approve), sign, reject. */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun StepActions(
    uiState: State,
    analytics: AnalyticsTracker,
    scope: CoroutineScope,
    sheetController: BottomSheetController,
    sheetState: ModalBottomSheetState,
    doAction: () -> Unit,
) {
    if (!uiState.isSignButtonVisible && !uiState.hasStepIdZup) return
    val track: (String) -> Unit = { analytics.track(AnalyticsEvent(it, emptyMap())) }
    val showSheet = Delayer { sheetState.show() }
    Row {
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

/** The document's details, the last rejections, its route, its files and the partner e-mails. */
private fun LazyListScope.documentSection(
    state: State,
    sheetController: BottomSheetController,
    sheetState: ModalBottomSheetState,
    scope: CoroutineScope,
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
                InfoLine(R.string.preview_number, document.number)
                InfoLine(R.string.preview_date, document.date?.let(::dateText))
                InfoLine(R.string.preview_status, document.factDocumentStatusTitle)
                // The author line and card (ScreenLambda2 kind 2); the details always show.
                val author = state.author
                val authorLine = stringResource(R.string.preview_author)
                ScreenLambda2(author, 2, author?.let { AuthorFields(AuthorField(authorLine, it.fullName, it.position, it.image)) })
                    .invoke(true, currentComposer, 0)
            }
            HorizontalDivider()
        }
    }
    state.route?.let { route ->
        item(content = ITEM_CONTENT)
        // The route by step action (placeholder rows while loading).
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
        item { PdfFiles(pdfContent, onPdfFileClick) }
        // One placeholder row per file still loading.
        if (pdfContent.shimmerCount > 0) items(pdfContent.shimmerCount, itemContent = rowContent)
    }
}

/**
 * The document's comments: who can see them (a card; a tap on a person adds their name to the
 * comment being written), then each comment with its author, time, text and files (ScreenLambda2
 * kind 0's chips: a file's click saves it to Downloads), change and delete (the server allows them
 * on the user's own); then a field that sends a new comment, or saves the one being changed.
 */
private fun LazyListScope.commentsSection(
    state: State,
    editing: MutableState<String?>,
    commentText: MutableState<Any?>,
    onFileClick: (String) -> Unit,
    onSendCommentMessageClick: (String) -> Unit,
    onChangeMessageClick: (String, String) -> Unit,
    onDeleteMessageClick: (String) -> Unit,
) {
    if (state.commentProfileAccessList.isNotEmpty()) {
        item { CommentAccessCard(state.commentProfileAccessList, commentText) }
    }
    items(state.commentList, key = { it.id }) { comment ->
        Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp)) {
            Text(text = "${comment.peopleName} · ${comment.sendDate} ${comment.sendTime}", style = MaterialTheme.typography.labelMedium)
            Text(text = comment.comment, style = MaterialTheme.typography.bodyLarge)
            ScreenLambda2(comment, 0, { file: MessageFileUiData -> onFileClick(file.id) }).invoke(null, currentComposer, 0)
            Row {
                TextButton(onClick = {
                    editing.value = comment.id
                    commentText.value = comment.comment
                }) {
                    Text(stringResource(R.string.comment_change))
                }
                TextButton(onClick = { onDeleteMessageClick(comment.id) }) {
                    Text(stringResource(R.string.comment_delete))
                }
            }
        }
    }
    item { CommentInput(editing, commentText, onSendCommentMessageClick, onChangeMessageClick) }
}

/** Who can see the comments, each a person's card (ScreenContent kind 5); a tap adds the name to the comment (StateSetterLambda kind 4). */
@Composable
private fun CommentAccessCard(profiles: List<SimpleProfileUiData>, commentText: MutableState<Any?>) {
    val addName = remember(commentText) { StateSetterLambda(commentText, 4) }
    Card(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        Text(
            text = stringResource(R.string.comment_access),
            style = MaterialTheme.typography.titleSmall,
            modifier = Modifier.padding(start = 16.dp, top = 16.dp),
        )
        profiles.forEach { profile ->
            Box(Modifier.fillMaxWidth().clickable { addName(profile) }) { ScreenContent(profile, 5).g(null, currentComposer, 0) }
        }
    }
}

@Composable
private fun CommentInput(
    editingState: MutableState<String?>,
    commentText: MutableState<Any?>,
    onSendCommentMessageClick: (String) -> Unit,
    onChangeMessageClick: (String, String) -> Unit,
) {
    val editing by editingState
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        OutlinedTextField(
            value = commentText.value as String,
            onValueChange = { commentText.value = it },
            label = { Text(stringResource(R.string.comment_hint)) },
            modifier = Modifier.fillMaxWidth(),
        )
        TextButton(onClick = {
            val text = commentText.value as String
            val commentId = editing
            if (commentId == null) onSendCommentMessageClick(text) else onChangeMessageClick(commentId, text)
            editingState.value = null
            commentText.value = ""
        }) {
            Text(stringResource(if (editing == null) R.string.comment_send else R.string.comment_save))
        }
    }
}

/** The document's PDF files as they load (a placeholder row for each one still loading). */
@Composable
private fun PdfFiles(pdfContent: PdfContent, onPdfFileClick: (PdfFile) -> Unit) {
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        Text(text = stringResource(R.string.preview_files), style = MaterialTheme.typography.titleMedium)
        pdfContent.fileList.forEach { file ->
            TextButton(onClick = { onPdfFileClick(file) }) { Text(text = file.name, style = MaterialTheme.typography.bodyLarge) }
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
