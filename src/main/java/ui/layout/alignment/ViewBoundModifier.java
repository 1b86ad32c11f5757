/*
 * Single-element modifier holding a content function; onViewBound goes to InspectableBase, and all
 * and foldIn come from ModifierWithContent. LayoutUtils.thenWith creates it.
 */
package ui.layout.alignment;

import functions.Callback;
import functions.ThreeArgFunction;
import inspector.InspectableBase;

public final class ViewBoundModifier
        extends InspectableBase implements ModifierWithContent {
    public final ThreeArgFunction content;

    public ViewBoundModifier(Callback onViewBound, ThreeArgFunction content) {
        super(onViewBound);
        this.content = content;
    }
}
