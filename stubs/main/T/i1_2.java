// Adapter for a compiled-form call: T.i1_2.b(state, modifier, dateFormatter, title, headline,
// showModeToggle, colors, composer, changed) is Compose Material 3's DatePicker; the null arguments
// take DatePicker's defaults.
package T;

import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerFormatter;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.DatePickerState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class i1_2 {
    @SuppressWarnings("unchecked")
    public static void b(DatePickerState state, Modifier modifier, DatePickerFormatter dateFormatter, Object title, Object headline,
            boolean showModeToggle, DatePickerColors colors, Composer composer, int changed) {
        int defaults = (modifier == null ? 2 : 0) | (dateFormatter == null ? 4 : 0) | (title == null ? 8 : 0)
                | (headline == null ? 16 : 0) | (colors == null ? 64 : 0);
        DatePickerKt.DatePicker(state, modifier, dateFormatter, (Function2<? super Composer, ? super Integer, Unit>) title,
                (Function2<? super Composer, ? super Integer, Unit>) headline, showModeToggle, colors, composer, changed, defaults);
    }
}
