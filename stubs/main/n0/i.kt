// Adapter: n0.i stands for Compose UI's FocusDirection companion; i is FocusDirection.Enter, the
// direction that the text field's focus request names.
package n0

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.focus.FocusDirection

class i {
    companion object {
        @OptIn(ExperimentalComposeUiApi::class)
        val i: FocusDirection = FocusDirection.Enter
    }
}
