@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.ui3

import androidx.compose.material3.DatePickerState as j1_2
import androidx.compose.runtime.MutableState
import java.sql.Date
import java.text.SimpleDateFormat

public class DateTextUpdater(format: SimpleDateFormat, target: MutableState<String>, kind: Int) : (j1_2) -> Unit {
    public val kind: Int = kind

    public val format: SimpleDateFormat = format

    public val target: MutableState<String> = target

    /**
     * When b() is null the target keeps its previous text.
     */
    override fun invoke(dates: j1_2) {
        when(this.kind) {
            0 -> {
                if (dates.selectedDateMillis != null) {
                    // selectedDateMillis is taken as epoch milliseconds, which is what java.sql.Date expects.
                    this.target.value = this.format.format(Date(dates.selectedDateMillis ?: 0L))
                }
            }
            else -> {
                if (dates.selectedDateMillis != null) {
                    this.target.value = this.format.format(Date(dates.selectedDateMillis ?: 0L))
                }
            }
        }
    }
}
