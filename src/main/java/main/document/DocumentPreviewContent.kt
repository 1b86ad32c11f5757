package main.document

import android.content.Intent
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import kz.talrolor.impl.PdfReaderActivity
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import app.actions.ActionType
import app.model.InternalZupRoute
import app.model.RouteZupItem
import app.renbetec.ui.ApproveDocumentAction
import app.renbetec.ui.CancelDocumentAction
import kz.talrolor.impl.domain.PreviewDocumentType
import app.model.ExternalRoute
import app.model.InternalOldRoute
import app.model.PdfContent
import app.model.Route
import app.model.RouteOldItem
import app.model.StepColor
import app.renbetec.ui.AgreeSuccessMessage
import app.renbetec.ui.CheckStepAction
import app.renbetec.ui.DocumentPreviewViewModel
import app.renbetec.ui.ErrorResMessage
import app.renbetec.ui.InformSuccessMessage
import app.renbetec.ui.RejectSuccessMessage
import app.renbetec.ui.ReloadStepAction
import app.renbetec.ui.StageTransitionAction
import app.renbetec.ui.SubmitStepAction
import app.renbetec.ui.ResMessage
import app.renbetec.ui.SignSuccessMessage
import app.renbetec.ui.State
import app.renbetec.ui.StringError
import app.renbetec.ui.UiError
import app.renbetec.ui.egovSigningLauncher
import app.root.MainComponent
import kotlinx.coroutines.launch
import kz.talvalin.idocs.R

/**
 * A document's preview: back to the list and, beside it, the user's step actions (approve:
 * CheckStepAction, for an external document SubmitStepAction; sign: the eGov app through
 * egovSigningLauncher; reject with a message: ReloadStepAction, for an external document
 * StageTransitionAction, as ScreenActionAdapter's index 4; a ZUP step: ApproveDocumentAction and
 * CancelDocumentAction); the document's information
 * (name, number, date, status, author), the last action's message, its route (one section per step action with each step's
 * employee and state) and its comments (commentsSection). The first commit's preview screen
 * (PreviewDocumentScreen, DocumentActionScreen) is not in the build yet. After the route: the
 * document's PDF files (loadPdfFiles) and saving them to Downloads (savePdfFiles). As in that screen, the
 * document (re)loads on each resume of the lifecycle (PreviewDocumentScreen's DisposableEffectHandler
 * with RootActionLambda 22), so returning from the eGov app shows the signed step.
 */
@Composable
fun DocumentPreviewContent(child: DocumentPreviewChild, modifier: Modifier = Modifier) {
    val viewModel = remember(child) { MainComponent(child.componentContext).store }
    val lifecycleOwner = LocalLifecycleOwner.current
    val onResume by rememberUpdatedState { viewModel.loadDocument(child.documentId) }
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_RESUME) onResume() }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
    BackHandler(onBack = child.onBack)
    val state by viewModel.uiState.collectAsState()
    val info by viewModel.documentInfo.collectAsState()
    var message by remember(viewModel) { mutableStateOf<UiError?>(null) }
    LaunchedEffect(viewModel) { viewModel.sideEffects.collect { message = it } }
    val messageText = messageText(message)
    val rejecting = remember(viewModel) { mutableStateOf(false) }

    LazyColumn(modifier = modifier.fillMaxSize()) {
        item {
            Row {
                TextButton(onClick = child.onBack) { Text(stringResource(R.string.preview_back)) }
                if (viewModel.stepId != null && state.action != ActionType.EMPTY) {
                    StepActions(viewModel, child.documentId, state.action, rejecting)
                }
            }
            if (rejecting.value && viewModel.stepId != null) RejectMessage(viewModel, child.documentId)
        }
        if (state.isLoading) {
            item { CircularProgressIndicator(modifier = Modifier.padding(16.dp)) }
        }
        info?.let { document ->
            item {
                Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
                    Text(text = document.name.orEmpty(), style = MaterialTheme.typography.titleLarge)
                    InfoLine(R.string.preview_number, document.number)
                    InfoLine(R.string.preview_date, document.date)
                    InfoLine(R.string.preview_status, document.factDocumentStatusTitle)
                    InfoLine(R.string.preview_author, document.factDocumentResponsible?.fullName)
                }
                HorizontalDivider()
            }
        }
        messageText?.let { text ->
            item { Text(text = text, modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) }
        }
        state.route?.let { route ->
            item {
                Text(
                    text = stringResource(R.string.preview_route),
                    style = MaterialTheme.typography.titleMedium,
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                )
            }
            routeSections(route).forEach { (title, steps) ->
                if (steps.isNotEmpty()) {
                    item {
                        Text(
                            text = stringResource(title),
                            style = MaterialTheme.typography.labelLarge,
                            modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp),
                        )
                    }
                    items(steps) { StepRow(it) }
                }
            }
        }
        if (state.counterpartyEmailsStatus != null) partnerEmails(state, viewModel)
        state.pdfContent?.let { pdfContent -> item { PdfFiles(pdfContent, viewModel) } }
        if (info != null) {
            commentsSection(state, viewModel)
        }
    }
}

/**
 * The document's comments: each with its author, time, text and files (a file's click saves it to
 * Downloads), change and delete (the server allows them on the user's own); then a field that sends
 * a new comment, or saves the one being changed.
 */
private fun LazyListScope.commentsSection(state: State, viewModel: DocumentPreviewViewModel) {
    item {
        Text(
            text = stringResource(R.string.preview_comments),
            style = MaterialTheme.typography.titleMedium,
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
        )
        if (state.commentProfileAccessList.isNotEmpty()) {
            Text(
                text = stringResource(R.string.comment_access) + ": " + state.commentProfileAccessList.joinToString { it.fullName },
                style = MaterialTheme.typography.labelMedium,
                modifier = Modifier.padding(horizontal = 16.dp),
            )
        }
    }
    items(state.commentList, key = { it.id }) { comment ->
        Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp)) {
            Text(text = "${comment.peopleName} · ${comment.sendDate} ${comment.sendTime}", style = MaterialTheme.typography.labelMedium)
            Text(text = comment.comment, style = MaterialTheme.typography.bodyLarge)
            comment.files.forEach { file ->
                TextButton(onClick = { viewModel.downloadCommentFile(file) }) { Text(file.name) }
            }
            Row {
                TextButton(onClick = { viewModel.editingComment.value = comment.id to comment.comment }) {
                    Text(stringResource(R.string.comment_change))
                }
                TextButton(onClick = { viewModel.deleteCommentMessage(comment.id) }) {
                    Text(stringResource(R.string.comment_delete))
                }
            }
        }
    }
    item { CommentInput(viewModel) }
}

@Composable
private fun CommentInput(viewModel: DocumentPreviewViewModel) {
    val editing by viewModel.editingComment
    var text by remember(editing) { mutableStateOf(editing?.second.orEmpty()) }
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        viewModel.commentError.value?.let { Text(text = stringResource(it), color = MaterialTheme.colorScheme.error) }
        OutlinedTextField(
            value = text,
            onValueChange = { text = it },
            label = { Text(stringResource(R.string.comment_hint)) },
            modifier = Modifier.fillMaxWidth(),
        )
        TextButton(onClick = {
            val changed = editing
            if (changed == null) viewModel.sendCommentMessage(text) else viewModel.changeCommentMessage(changed.first, text)
            viewModel.editingComment.value = null
            text = ""
        }) {
            Text(stringResource(if (editing == null) R.string.comment_send else R.string.comment_save))
        }
    }
}

/**
 * Beside back: approve or sign (not for acquaintance, as in the first commit) and reject, which
 * opens the message field. Signing fetches the eGov deep link and offers it in a chooser; the
 * server marks the step signed once the eGov app follows the link, and the resume reload shows it.
 * The deep-link request's appType is not set by the code in the build; the server's default, 0,
 * is sent.
 */
@Composable
private fun StepActions(viewModel: DocumentPreviewViewModel, documentId: String, action: ActionType, rejecting: MutableState<Boolean>) {
    val context = LocalContext.current
    if (viewModel.docUiData?.documentType is PreviewDocumentType.ZUPType) {
        // A ZUP step, of any action, is approved through route/approve.
        TextButton(onClick = {
            viewModel.scope.launch(block = ApproveDocumentAction(viewModel, viewModel.stepId, documentId, null))
        }) { Text(stringResource(R.string.preview_approve)) }
    } else if (action == ActionType.APPROVE) {
        TextButton(onClick = {
            if (viewModel.stageId != null) viewModel.scope.launch(block = SubmitStepAction(viewModel, viewModel.stage?.id, documentId, null))
            else viewModel.scope.launch(block = CheckStepAction(viewModel, viewModel.stepId, documentId, null))
        }) { Text(stringResource(R.string.preview_approve)) }
    } else if (action == ActionType.SIGN) {
        TextButton(onClick = {
            viewModel.scope.launch { egovSigningLauncher(viewModel, 0, documentId, context) }
        }) { Text(stringResource(R.string.preview_sign)) }
    }
    TextButton(onClick = { rejecting.value = !rejecting.value }) { Text(stringResource(R.string.preview_reject)) }
}

/** Each stage's org-unit e-mails, a field for a new one (sent only when it is an address) and its add button. */
private fun LazyListScope.partnerEmails(state: State, viewModel: DocumentPreviewViewModel) {
    item {
        Text(
            text = stringResource(R.string.preview_partner_emails),
            style = MaterialTheme.typography.titleMedium,
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
        )
        OutlinedTextField(
            value = state.emailText,
            onValueChange = viewModel::validateEmail,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        )
    }
    items(viewModel.partnerStages) { stage ->
        Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp)) {
            Text(text = stage.orgUnit?.name.orEmpty(), style = MaterialTheme.typography.labelLarge)
            stage.orgUnit?.emails.orEmpty().forEach { Text(text = it) }
            OutlinedButton(enabled = state.isEmailCorrect, onClick = { viewModel.addPartnerEmail(stage, state.emailText) }) {
                Text(stringResource(R.string.preview_partner_email_add))
            }
        }
    }
}

/** The reject message and its send button. */
@Composable
private fun RejectMessage(viewModel: DocumentPreviewViewModel, documentId: String) {
    var rejectMessage by remember(viewModel) { mutableStateOf("") }
    Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        OutlinedTextField(
            value = rejectMessage,
            onValueChange = { rejectMessage = it },
            label = { Text(stringResource(R.string.preview_reject_message)) },
            modifier = Modifier.weight(1f),
        )
        OutlinedButton(enabled = rejectMessage.isNotBlank(), onClick = {
            if (viewModel.docUiData?.documentType is PreviewDocumentType.ZUPType) {
                // CancelDocumentAction takes the document, the message, then the step (ScreenActionAdapter's order).
                viewModel.scope.launch { CancelDocumentAction(viewModel, documentId, rejectMessage, viewModel.stepId ?: "")() }
            } else if (viewModel.stageId != null) {
                viewModel.scope.launch(block = StageTransitionAction(viewModel, viewModel.stepId ?: "", rejectMessage, documentId, null))
            } else {
                viewModel.scope.launch(block = ReloadStepAction(viewModel, viewModel.stepId ?: "", rejectMessage, documentId, null))
            }
        }) { Text(stringResource(R.string.preview_reject_send)) }
    }
}

/** An action's message as StateMessageAction words it. */
@Composable
private fun messageText(message: UiError?): String? = when (message) {
    AgreeSuccessMessage -> stringResource(R.string.agree_success)
    InformSuccessMessage -> stringResource(R.string.inform_success)
    SignSuccessMessage -> stringResource(R.string.sign_success)
    RejectSuccessMessage -> stringResource(R.string.reject_success)
    is ResMessage -> stringResource(message.messageRes)
    is ErrorResMessage -> stringResource(message.messageRes)
    is StringError -> message.message
    else -> null
}

/** The route's steps by action: approval, signing, acquaintance. */
@Suppress("UNCHECKED_CAST")
private fun routeSections(route: Route): List<Pair<Int, List<RouteOldItem>>> = when (route) {
    is InternalOldRoute -> listOf(
        R.string.action_approve to route.approves as List<RouteOldItem>,
        R.string.action_sign to route.signing as List<RouteOldItem>,
        R.string.act_review to route.informs as List<RouteOldItem>,
    )
    is InternalZupRoute -> listOf(
        R.string.action_approve to (route.routeList as List<RouteZupItem>).filter { it.stepActionId == R.string.action_approve }.map { it.routeOldItem },
        R.string.action_sign to (route.routeList as List<RouteZupItem>).filter { it.stepActionId == R.string.action_sign }.map { it.routeOldItem },
        R.string.act_review to (route.routeList as List<RouteZupItem>).filter { it.stepActionId != R.string.action_approve && it.stepActionId != R.string.action_sign }.map { it.routeOldItem },
    )
    is ExternalRoute -> listOf(
        R.string.action_approve to route.route.approveSteps,
        R.string.action_sign to route.route.agreementSteps,
        R.string.act_review to route.route.informSteps,
    )
    else -> emptyList()
}

/**
 * The document's PDF files as they load (a progress indicator for each one still loading) and the
 * button that saves the loaded ones to Downloads; a file's click opens it in PdfReaderActivity
 * under the "ARGS" key, as DocumentActionHandler (index 1) does.
 */
@Composable
private fun PdfFiles(pdfContent: PdfContent, viewModel: DocumentPreviewViewModel) {
    val context = LocalContext.current
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        Text(text = stringResource(R.string.preview_files), style = MaterialTheme.typography.titleMedium)
        pdfContent.fileList.forEach { file ->
            TextButton(onClick = {
                context.startActivity(Intent(context, PdfReaderActivity::class.java).putExtra("ARGS", PdfReaderActivity.ARGS(file.path, file.name)))
            }) { Text(text = file.name, style = MaterialTheme.typography.bodyLarge) }
        }
        if (pdfContent.shimmerCount > 0) CircularProgressIndicator(modifier = Modifier.padding(8.dp))
        if (pdfContent.fileList.isNotEmpty()) {
            TextButton(onClick = viewModel::savePdfs) { Text(stringResource(R.string.preview_save_pdf)) }
        }
    }
    HorizontalDivider()
}

@Composable
private fun InfoLine(label: Int, value: String?) {
    if (!value.isNullOrEmpty()) {
        Text(text = "${stringResource(label)}: $value", style = MaterialTheme.typography.bodyMedium)
    }
}

@Composable
private fun StepRow(step: RouteOldItem) {
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp)) {
        Text(text = step.name.orEmpty(), style = MaterialTheme.typography.bodyLarge)
        Text(
            text = listOf(step.positionName, stringResource(stepState(step.status))).filter { it.isNotEmpty() }.joinToString(" · "),
            style = MaterialTheme.typography.labelMedium,
        )
    }
}

private fun stepState(status: StepColor): Int = when (status) {
    StepColor.GREEN -> R.string.step_accepted
    StepColor.RED -> R.string.step_canceled
    StepColor.YELLOW -> R.string.step_waiting
}
