/*
 * Writes a date picker's selection into shared text state. An instance serves as a
 * (DatePickerState) -> Unit callback, and each call formats the selected date with format and
 * stores it in target, so any Compose reader of target sees the new text.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.ui3

import androidx.compose.material3.DatePickerState
import androidx.compose.runtime.MutableState
import java.sql.Date
import java.text.SimpleDateFormat

public class DateTextUpdater(format: SimpleDateFormat, target: MutableState<String>, kind: Int) : (DatePickerState) -> Unit {
    public val kind: Int = kind

    public val format: SimpleDateFormat = format

    public val target: MutableState<String> = target

    /**
     * When selectedDateMillis is null the target keeps its previous text.
     */
    override fun invoke(pickerState: DatePickerState) {
        // Both branches perform the same write, so kind has no effect on the output.
        when(this.kind) {
            0 -> {
                if (pickerState.selectedDateMillis != null) {
                    // selectedDateMillis is taken as epoch milliseconds, which is what java.sql.Date expects.
                    this.target.value = this.format.format(Date(pickerState.selectedDateMillis ?: 0L))
                }
            }
            else -> {
                if (pickerState.selectedDateMillis != null) {
                    this.target.value = this.format.format(Date(pickerState.selectedDateMillis ?: 0L))
                }
            }
        }
    }
}
