/*
 * Renders the preview screen's modal bottom sheet: RenbeTecSheetContent wraps each screen callback
 * so that it also hides the sheet, and RenbeTecSheet picks the content by the sheet target. Hiding
 * only launches a coroutine in the given scope, so no callback waits for the sheet to close. The
 * e-mail text and its validity come from State, while the reject reason lives in local composition
 * state.
 */
package app.renbetec.ui

import analytics.AnalyticsTracker
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.component.BottomSheetController
import app.component.BottomSheetUiState
import app.model.SheetTarget
import app.model.SignTarget
import app.ui.screen.ScreenLambda
import document.workflow.PartnerEmailRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kz.talvalin.idocs.R
import kz.talvalin.preview.data.dto.Stage

// Sheet content of the ModalBottomSheetLayout
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun RenbeTecSheetContent(
    state: State,
    scope: CoroutineScope,
    sheetState: ModalBottomSheetState,
    sheetController: BottomSheetController,
    onEmailChange: (String) -> Unit,
    onCancel: (String) -> Unit,
    onAddPartnerEmail: (String) -> Unit,
    onEditEmail: (PartnerEmailRequest) -> Unit,
    onEgovSign: (String, String) -> Unit,
    analytics: AnalyticsTracker,
    uiState: BottomSheetUiState,
) {
    // clip comes before background so the surface colour follows the 12 dp top corners; padding
    // then goes inside the painted area.
    val layoutModifier = Modifier
        .clip(RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp))
        .background(MaterialTheme.colorScheme.surface)
        .padding(top = 16.dp, bottom = 24.dp)

    RenbeTecSheet(
        uiState,
        state,
        onEmailChange,
        { reason ->
            hideSheet(scope, sheetState, sheetController)
            // hideSheet returns at once, so onCancel runs while the sheet is still closing.
            onCancel(reason)
        },
        { stageId ->
            onAddPartnerEmail(stageId)
            // This order is the reverse of cancel: the add runs first, and the sheet hides only
            // after it returns.
            hideSheet(scope, sheetState, sheetController)
        },
        { request ->
            onEditEmail(request)
            // Same order as adding: the edited request is handed over before the hide is launched.
            hideSheet(scope, sheetState, sheetController)
        },
        { documentId, stepId ->
            hideSheet(scope, sheetState, sheetController)
            // The sheet hide is launched before signing starts, as for cancel.
            onEgovSign(documentId, stepId)
        },
        analytics,
        layoutModifier,
    )
}

@OptIn(ExperimentalMaterialApi::class)
private fun hideSheet(scope: CoroutineScope, sheetState: ModalBottomSheetState, sheetController: BottomSheetController) {
    // closeSheet runs in a new coroutine of the passed scope, so callers are not suspended.
    scope.launch { closeSheet(sheetState, sheetController) }
}

/**
 * The open sheet: the reason of a reject or ZUP cancel with its send button, signing through the
 * eGov app, or a partner stage's new or changed e-mail (sent only when it is an address).
 */
@Composable
private fun RenbeTecSheet(
    componentState: BottomSheetUiState,
    state: State,
    onEmailChange: (String) -> Unit,
    onCancel: (String) -> Unit,
    onAddEmail: (String) -> Unit,
    onEditEmail: (PartnerEmailRequest) -> Unit,
    onEgovSign: (String, String) -> Unit,
    tracker: AnalyticsTracker,
    modifier: Modifier,
) {
    // Without a target nothing is drawn, not even the padded column.
    val target = componentState.target ?: return
    Column(modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        // SheetTarget and SignTarget match by equality, Stage and PartnerEmailRequest by type; any
        // other target leaves the column empty.
        when (target) {
            SheetTarget -> {
                // The reason survives recomposition, starts empty each time this branch enters
                // composition, and is read only when the button is tapped.
                var reason by remember { mutableStateOf("") }
                OutlinedTextField(
                    value = reason,
                    onValueChange = { reason = it },
                    label = { Text(stringResource(R.string.preview_reject_message)) },
                    modifier = Modifier.fillMaxWidth(),
                )
                // ScreenLambda kind 2 sends the reason and tracks it; onCancel already hides the sheet, so its dismiss has nothing left to do.
                val send = remember(onCancel, tracker) { ScreenLambda(onCancel, {}, tracker, 2) }
                TextButton(onClick = { send(reason) }) { Text(stringResource(R.string.preview_reject_send)) }
            }
            SignTarget -> {
                Text(text = state.docName.orEmpty(), style = MaterialTheme.typography.titleMedium)
                // Signs the document from State by its id, with an empty step id; a missing id is
                // also sent as an empty string.
                TextButton(onClick = { onEgovSign(state.documentInfo?.id.orEmpty(), "") }) {
                    Text(stringResource(R.string.preview_sign_egov))
                }
            }
            is Stage -> {
                Text(text = target.orgUnit?.name.orEmpty(), style = MaterialTheme.typography.titleMedium)
                // Controlled field: it shows state.emailText and edits go to onEmailChange, so the
                // text changes only when the caller updates State.
                OutlinedTextField(value = state.emailText, onValueChange = onEmailChange, modifier = Modifier.fillMaxWidth())
                // Enabled only while state.isEmailCorrect holds; the stage id is passed, or an
                // empty string when it is null.
                OutlinedButton(enabled = state.isEmailCorrect, onClick = { onAddEmail(target.id.orEmpty()) }) {
                    Text(stringResource(R.string.preview_partner_email_add))
                }
            }
            is PartnerEmailRequest -> {
                Text(text = target.stage.orgUnit?.name.orEmpty(), style = MaterialTheme.typography.titleMedium)
                OutlinedTextField(value = state.emailText, onValueChange = onEmailChange, modifier = Modifier.fillMaxWidth())
                // The request is copied with the typed address, keeping its stage and other
                // fields.
                OutlinedButton(enabled = state.isEmailCorrect, onClick = { onEditEmail(target.copy(email = state.emailText)) }) {
                    Text(stringResource(R.string.comment_save))
                }
            }
            else -> Unit
        }
    }
}
