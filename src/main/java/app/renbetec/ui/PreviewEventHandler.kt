/*
 * Turns one bottom-sheet event into a callback call plus sheet handling, with the expected event
 * type fixed by the mode chosen at construction. The two secondary constructors differ only in
 * parameter order: callback first selects mode 1, coroutine scope first selects mode 0; other
 * modes need the primary constructor.
 */
package app.renbetec.ui

import androidx.compose.material.ModalBottomSheetState
import app.component.BottomSheetController
import document.workflow.ApproveStep
import document.workflow.PartnerEmailRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kz.talvalin.preview.data.dto.Stage

class PreviewEventHandler(
    private val coroutineScope: CoroutineScope,
    private val callback: (Any?) -> Unit,
    private val sheetController: BottomSheetController,
    private val sheetState: ModalBottomSheetState,
    private val mode: Int
) : (Any?) -> Unit {

    constructor(
        callback: (Any?) -> Unit,
        coroutineScope: CoroutineScope,
        sheetState: ModalBottomSheetState,
        sheetController: BottomSheetController
    ) : this(coroutineScope, callback, sheetController, sheetState, 1)

    constructor(
        coroutineScope: CoroutineScope,
        callback: (Any?) -> Unit,
        sheetState: ModalBottomSheetState,
        sheetController: BottomSheetController
    ) : this(coroutineScope, callback, sheetController, sheetState, 0)

    override fun invoke(event: Any?) {
        when (mode) {
            0 -> {
                // An event of another type throws ClassCastException here, before anything is
                // launched.
                val step = event as ApproveStep
                coroutineScope.launch { closeSheet(sheetState, sheetController) }
                // The callback runs at once; it does not wait for the launched sheet close.
                callback(step)
            }

            1 -> {
                val request = event as PartnerEmailRequest
                // Unlike mode 0, the callback gets the request before the sheet-closing coroutine
                // is launched.
                callback(request)
                coroutineScope.launch { closeSheetAfterEmailUpdate(sheetState, sheetController) }
            }

            2 -> {
                val stage = event as Stage
                coroutineScope.launch { selectStage(callback, sheetController, stage, sheetState) }
            }

            else -> {
                val request = event as PartnerEmailRequest
                coroutineScope.launch { editPartnerEmail(callback, request, sheetController, sheetState) }
            }
        }
    }
}
