/*
 * Holds the shared alignment constants and is itself the coroutine-context key that BiasAware
 * elements report. A bias of -1 means start or top, 0 means center and 1 means end or bottom. The
 * two-axis constants are BiasAlignment; the single-axis ones are VerticalBias, which has no layout
 * direction, and HorizontalBiasDirectional, which mirrors in right-to-left layouts.
 */
package ui.layout.alignment;

import kotlin.coroutines.CoroutineContext.Key;

public final class AlignmentCompanion implements Key {
    /**
     * The first argument is the horizontal bias and the second the vertical one, so this is
     * horizontal -1, vertical -1.
     */
    public static final BiasAlignment TOP_START = new BiasAlignment(-1.0F, -1.0F);

    public static final BiasAlignment TOP_CENTER = new BiasAlignment(0.0F, -1.0F);

    public static final BiasAlignment TOP_END = new BiasAlignment(1.0F, -1.0F);

    public static final BiasAlignment CENTER_START = new BiasAlignment(-1.0F, 0.0F);

    public static final BiasAlignment CENTER = new BiasAlignment(0.0F, 0.0F);

    public static final BiasAlignment CENTER_END = new BiasAlignment(1.0F, 0.0F);

    public static final BiasAlignment BOTTOM_START = new BiasAlignment(-1.0F, 1.0F);

    public static final BiasAlignment BOTTOM_CENTER = new BiasAlignment(0.0F, 1.0F);

    public static final BiasAlignment BOTTOM_END = new BiasAlignment(1.0F, 1.0F);

    public static final VerticalBias VERTICAL_TOP = new VerticalBias(-1.0F);

    public static final VerticalBias VERTICAL_CENTER = new VerticalBias(0.0F);

    public static final VerticalBias VERTICAL_BOTTOM = new VerticalBias(1.0F);

    /**
     * These mirror in right-to-left layouts, so HORIZONTAL_START lands on the right edge there.
     */
    public static final HorizontalBiasDirectional HORIZONTAL_START = new HorizontalBiasDirectional(-1.0F);

    public static final HorizontalBiasDirectional HORIZONTAL_CENTER = new HorizontalBiasDirectional(0.0F);

    public static final HorizontalBiasDirectional HORIZONTAL_END = new HorizontalBiasDirectional(1.0F);

    /**
     * BiasAware.getKey returns this object, so it must exist before any BiasAware element is
     * keyed.
     */
    public static final AlignmentCompanion Companion = new AlignmentCompanion();
}
