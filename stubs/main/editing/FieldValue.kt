package editing

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.text.input.TextFieldValue

/** Adapter: DispatchingFunctionAdapter kind 1's names for Compose's text input commands and values. */
typealias CommitText = CommitTextCommand

object FieldValue {
    /** TextFieldValue.copy with a new text and selection; the mask's defaults keep the composition. */
    fun copyOf(value: TextFieldValue, text: String, selection: TextRange, mask: Int): TextFieldValue =
        value.copy(text = text, selection = selection)
}
