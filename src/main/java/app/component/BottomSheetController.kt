package app.component

import com.arkivanov.decompose.value.MutableValue
import com.arkivanov.decompose.value.Value

/** Which of the preview's bottom sheets is open: [BottomSheetUiState.target], or none. */
class BottomSheetController {
    private val state = MutableValue(BottomSheetUiState())
    val uiState: Value<BottomSheetUiState> = state

    fun open(target: Any) {
        state.value = BottomSheetUiState(target)
    }

    fun close() {
        state.value = BottomSheetUiState()
    }
}

/** The open sheet's target (SheetTarget: the reject reason; SignTarget: signing), null when closed. */
data class BottomSheetUiState(val target: Any? = null)
