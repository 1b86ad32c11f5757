// Adapter for a compiled-form value: y.l0_2.a_3 is Compose foundation's RowScopeInstance (the scope
// of a Row's content).
package y;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;

public final class l0_2 {
    public static final RowScope a_3 = RowScopeInstance.INSTANCE;
}
