package ranges

import androidx.compose.ui.text.TextRange

/** Adapter: DispatchingFunctionAdapter kind 1's equality of two TextRanges. */
object RangeValues {
    fun equal(first: TextRange, second: TextRange): Boolean = first == second
}
