package app.renbetec.ui;

import app.input.StringResources;

/**
 * Tab title for one item. Mode 0 shows a TitleItem's stored text, and any other mode resolves a
 * FocusOwnerItem's string resource. Both make the title bold only when its index is the selected
 * one.
 */
public final class TitleContent implements functions.Function2 {
    public final int mode;
    public final Object item;
    public final tabs.TabState state;
    public final int index;

    public TitleContent(Object item, tabs.TabState state, int index, int mode) {
        this.mode = mode;
        this.item = item;
        this.state = state;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int arg = ((Number) changed).intValue();
        switch (mode) {
            case 0:
                runtime.Composer composer1 = (runtime.Composer) composer;
                // Recompose unless nothing changed and the composer allows skipping
                if ((arg & 3) != 2 || !composer1.isSkipping()) {
                    String text = ((titles.TitleItem) item).text;
                    styles.TextStyle style;
                    // The two branches use different group keys so the composer keeps their slots
                    // apart when the selection flips. Each start must be closed by its end before
                    // the text is drawn.
                    if (state.selectedIndex() == index) {
                        composer1.startReplaceableGroup(1637811459);
                        // The selected style is the ambient text style, recolored to the ambient
                        // content color and set to bold.
                        style = styles.TextStyle.copy(((material.ContentStyle) composer1.consume(material.LocalContentStyle.local)).textStyle, ((material.ContentColors) composer1.consume(material.LocalColors.local)).color, 0L, font.FontWeight.Bold, null, 0L, 0, 0L, null, null, 16777210);
                        composer1.endReplaceableGroup(false);
                    } else {
                        composer1.startReplaceableGroup(1638131348);
                        style = ((material.ContentStyle) composer1.consume(material.LocalContentStyle.local)).textStyle;
                        composer1.endReplaceableGroup(false);
                    }
                    material.TextKt.Text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer1, 0, 0, 65534);
                } else {
                    composer1.skipToGroupEnd();
                }
                return core.Unit.INSTANCE;
            default:
                runtime.Composer composer2 = (runtime.Composer) composer;
                if ((arg & 3) != 2 || !composer2.isSkipping()) {
                    // The text comes from a resource id here rather than a stored string.
                    // Otherwise this mirrors mode 0, with Label in place of Text.
                    String text = StringResources.stringResource(((focus.FocusOwnerItem) item).resId, composer2);
                    styles.TextStyle style;
                    if (state.selectedIndex() == index) {
                        composer2.startReplaceableGroup(-2025998201);
                        style = styles.TextStyle.copy(((material.ContentStyle) composer2.consume(material.LocalContentStyle.local)).textStyle, ((material.ContentColors) composer2.consume(material.LocalColors.local)).color, 0L, font.FontWeight.Bold, null, 0L, 0, 0L, null, null, 16777210);
                        composer2.endReplaceableGroup(false);
                    } else {
                        composer2.startReplaceableGroup(-2025697780);
                        style = ((material.ContentStyle) composer2.consume(material.LocalContentStyle.local)).textStyle;
                        composer2.endReplaceableGroup(false);
                    }
                    foundation.LabelKt.Label(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer2, 0, 0, 65534);
                } else {
                    composer2.skipToGroupEnd();
                }
                return core.Unit.INSTANCE;
        }
    }
}
