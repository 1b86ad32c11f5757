// Adapter for a compiled-form value: androidx.compose.foundation.layout.b_2.a is Compose
// foundation's BoxScopeInstance (the scope of a Box's content).
package androidx.compose.foundation.layout;

public final class b_2 {
    public static final BoxScope a = BoxScopeInstance.INSTANCE;
}
