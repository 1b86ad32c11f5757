// Adapter for a compiled-form value: T.v3_2.a is Compose Material 3's LocalTypography (the
// Typography that MaterialTheme.typography reads).
package T;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class v3_2 {
    public static final ProvidableCompositionLocal<Typography> a = TypographyKt.getLocalTypography();
}
