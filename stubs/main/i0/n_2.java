// Adapter for a compiled-form value: i0.n_2.a is Compose UI's Modifier (the empty Modifier.Companion).
package i0;

import androidx.compose.ui.Modifier;

public final class n_2 {
    public static final Modifier a = Modifier.Companion;
}
