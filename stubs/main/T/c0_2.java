// Adapter for a compiled-form value: T.c0_2.a is Compose Material 3's LocalColorScheme (the
// ColorScheme that MaterialTheme.colorScheme reads).
package T;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class c0_2 {
    public static final ProvidableCompositionLocal<ColorScheme> a = ColorSchemeKt.getLocalColorScheme();
}
