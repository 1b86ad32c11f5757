/*
 * Pairs a CompositionLocal with the value to be provided for it, and stores both exactly as
 * passed.
 */
package ui.layout.alignment;

import androidx.compose.runtime.CompositionLocal;

public final class ProviderValue {
    public final CompositionLocal provider;
    public final Object value;

    public ProviderValue(CompositionLocal provider, Object value) {
        this.provider = provider;
        this.value = value;
    }
}
