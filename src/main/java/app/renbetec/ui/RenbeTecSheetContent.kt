package app.renbetec.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import K.f1

// Sheet content of the ModalBottomSheetLayout
private fun RenbeTecSheetContent(
    state: DocumentPreviewUiState,
    host: l9.c_2,
    resources: f1,
    sheetController: BottomSheetController,
    onDismiss: Callback,
    onSave: Callback,
    onCancel: Callback,
    onRetry: Callback,
    content: @Composable () -> Unit,
    actions: StateMessageAction,
    uiState: MutableState<BottomSheetUiState>,
): @Composable ColumnScope.() -> Unit = {
    val layoutModifier = Modifier
        .clip(RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp))
        .background(LocalAppColors.current.surface)
        .padding(top = 16.dp, bottom = 24.dp)

    val componentState = uiState.value
    val previewFileName = state.fileName
    RenbeTecSheet(
        componentState,
        { hideSheet(host, resources, sheetController) },
        previewFileName,
        state.documentTitle,
        onDismiss,
        onSave,
        { value ->
            hideSheet(host, resources, sheetController)
            // The sheet hides before onCancel runs, so the cancel handler sees the sheet already
            // closing.
            onCancel(value)
        },
        { value ->
            onRetry(value)
            // This order is the reverse of cancel: onRetry runs first, and the sheet hides only
            // after it returns.
            hideSheet(host, resources, sheetController)
        },
        content,
        layoutModifier,
        actions
    )
}
