/*
 * Renders one tab title inside a composition: each call reads the pager's current page, picks a
 * text style from the composition-local content style and colors, and draws the text with it. The
 * two modes differ only in where the text comes from.
 */
package app.renbetec.ui;

import resources.StringResources;

/**
 * Tab title for one item. Mode 0 shows a TitleItem's stored text, and any other mode resolves a
 * ResourceTitleItem's string resource. Both make the title bold only when its index is the selected
 * one.
 */
public final class TitleContent implements kotlin.jvm.functions.Function2 {
    public final int mode;
    public final Object item;
    public final androidx.compose.foundation.pager.PagerState state;
    public final int index;

    public TitleContent(Object item, androidx.compose.foundation.pager.PagerState state, int index, int mode) {
        this.mode = mode;
        this.item = item;
        this.state = state;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int changedBits = ((Number) changed).intValue();
        switch (mode) {
            case 0:
                androidx.compose.runtime.Composer composer1 = (androidx.compose.runtime.Composer) composer;
                // Recompose unless nothing changed and the composer allows skipping
                if ((changedBits & 3) != 2 || !composer1.getSkipping()) {
                    String text = ((titles.TitleItem) item).text;
                    androidx.compose.ui.text.TextStyle style;
                    // currentPage is snapshot state, so reading it here lets the title change
                    // style when the pager moves. Index 1 is bold only while page 1 is current.
                    if (state.getCurrentPage() == index) {
                        // Each branch has its own group key, so Compose keeps the bold and plain
                        // branches apart when the selection flips.
                        composer1.startReplaceableGroup(1637811459);
                        // The bold style copies the local text style and applies the local content
                        // color and bold weight.
                        style = styles.TextStyle.copy(((material.ContentStyle) composer1.consume(material.LocalContentStyle.local)).textStyle, ((material.ContentColors) composer1.consume(material.LocalColors.local)).color, 0L, androidx.compose.ui.text.font.FontWeight.Companion.getBold(), null, 0L, 0, 0L, null, null, 16777210);
                        composer1.endReplaceableGroup();
                    } else {
                        composer1.startReplaceableGroup(1638131348);
                        // Unselected titles use the local text style unchanged.
                        style = ((material.ContentStyle) composer1.consume(material.LocalContentStyle.local)).textStyle;
                        composer1.endReplaceableGroup();
                    }
                    T.r3_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer1, 0, 0, 65534);
                } else {
                    composer1.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
                if ((changedBits & 3) != 2 || !composer2.getSkipping()) {
                    // The text is looked up from the item's resource id at composition time, not
                    // read from a stored field.
                    String text = StringResources.get(((focus.ResourceTitleItem) item).resId, composer2);
                    androidx.compose.ui.text.TextStyle style;
                    // Same selection rule and styles as mode 0, with separate group keys for this
                    // mode.
                    if (state.getCurrentPage() == index) {
                        composer2.startReplaceableGroup(-2025998201);
                        style = styles.TextStyle.copy(((material.ContentStyle) composer2.consume(material.LocalContentStyle.local)).textStyle, ((material.ContentColors) composer2.consume(material.LocalColors.local)).color, 0L, androidx.compose.ui.text.font.FontWeight.Companion.getBold(), null, 0L, 0, 0L, null, null, 16777210);
                        composer2.endReplaceableGroup();
                    } else {
                        composer2.startReplaceableGroup(-2025697780);
                        style = ((material.ContentStyle) composer2.consume(material.LocalContentStyle.local)).textStyle;
                        composer2.endReplaceableGroup();
                    }
                    T.r3_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer2, 0, 0, 65534);
                } else {
                    composer2.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
