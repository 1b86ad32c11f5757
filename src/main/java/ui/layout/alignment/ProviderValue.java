package ui.layout.alignment;

import core.PagerState3;

/**
 * Pairs a provider with its value; both are stored as given.
 */
public final class ProviderValue {
    public final PagerState3 provider;
    public final Object value;

    public ProviderValue(PagerState3 provider, Object value) {
        this.provider = provider;
        this.value = value;
    }
}
