/*
 * Compose content lambda called with a composer and change flags; the mode picks one of four
 * layouts built from the items, state and source fields. Modes 0 and default draw one tab per
 * element: a tab is selected when the pager's current page equals its position, and its click
 * handler is cached per tab. Mode 1 draws an action row whose visibility state is cached and keyed
 * on a string. Mode 2 draws an action sheet with a cached ActionRunner. Each branch skips to its
 * group end when nothing changed and the composer allows skipping.
 */
package app.renbetec.ui;

import app.dispatch.ActionRunner;
import app.ui.screen.DropdownContent;
import app.ui3.ModalDefaults;

import java.util.List;

public final class ItemListContent implements kotlin.jvm.functions.Function2 {
    public final int mode;
    /**
     * What these three hold depends on the mode. Mode 0 takes a list of TitleItem, a PagerState
     * and a CoroutineScope; mode 1 a String key, a Function1 and a Function0; mode 2 two Function1
     * callbacks and a ModalBottomSheetState.
     */
    public final Object items;
    public final Object state;
    public final Object source;

    public ItemListContent(Object items, Object state, Object source, int mode) {
        this.mode = mode;
        this.items = items;
        this.state = state;
        this.source = source;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int changedBits = ((Number) changed).intValue();
        switch (mode) {
            case 0:
                androidx.compose.runtime.Composer composer1 = (androidx.compose.runtime.Composer) composer;
                // Recompose unless nothing changed and the composer allows skipping
                if ((changedBits & 3) != 2 || !composer1.getSkipping()) {
                    // The index is counted by hand, and position is copied before it moves on, so
                    // each tab's cached click handler keeps its own index.
                    int index = 0;
                    for (Object element : (List) items) {
                        int position = index;
                        int next = index + 1;
                        // Position can only go negative after more than Integer.MAX_VALUE
                        // elements. throwIndexOverflow throws in that case, so the following throw
                        // is never reached.
                        if (position < 0) {
                            kotlin.collections.CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        titles.TitleItem item = (titles.TitleItem) element;
                        androidx.compose.foundation.pager.PagerState tabState = (androidx.compose.foundation.pager.PagerState) state;
                        // For example, if the pager is on page 2, only the third title is marked
                        // selected.
                        boolean isSelected = tabState.getCurrentPage() == position;
                        // The replaceable group gives each tab its own remembered slot, so the
                        // rememberedValue and updateRememberedValue calls must stay between its
                        // start and end.
                        composer1.startReplaceableGroup(2088805712);
                        kotlinx.coroutines.CoroutineScope target = (kotlinx.coroutines.CoroutineScope) source;
                        // Non-short-circuit | makes each changed call run, and each one stores its
                        // input in the composer's slots. With || a true result would skip the
                        // later calls and shift the slot positions.
                        boolean inputsChanged = composer1.changedInstance(target) | composer1.changed(tabState) | composer1.changed(position);
                        Object rememberedValue = composer1.rememberedValue();
                        // The cached SelectionAction is reused unless an input changed or nothing
                        // was stored yet, as on first composition; this keeps the click handler
                        // the same object across recompositions.
                        if (inputsChanged || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            rememberedValue = new SelectionAction(target, tabState, position, 0);
                            composer1.updateRememberedValue(rememberedValue);
                        }
                        kotlin.jvm.functions.Function0 func = (kotlin.jvm.functions.Function0) rememberedValue;
                        composer1.endReplaceableGroup();
                        // The title is a TitleContent in mode 0, which shows the item's stored
                        // text and makes it bold when selected.
                        material.SelectableTabKt.SelectableTab(24576, 0L, 0L, func, e0.c_2.c(-815914817, new TitleContent(item, tabState, position, 0), composer1), null, composer1, null, null, isSelected, false);
                        index = next;
                    }
                } else {
                    composer1.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
                if ((changedBits & 3) != 2 || !composer2.getSkipping()) {
                    composer2.startReplaceableGroup(-28810793);
                    // Here items is a String key. The row starts visible only for a non-empty key:
                    // "" gives false and "a" gives true.
                    String key = (String) items;
                    boolean keyChanged = composer2.changed(key);
                    Object rememberedValue = composer2.rememberedValue();
                    // The visibility state is rebuilt only when the key changes. Within one key,
                    // any value DropdownContent writes to visibleState survives recomposition; a
                    // new key resets it from that key's length.
                    if (keyChanged || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        rememberedValue = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(key.length() > 0, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                        composer2.updateRememberedValue(rememberedValue);
                    }
                    androidx.compose.runtime.MutableState visibleState = (androidx.compose.runtime.MutableState) rememberedValue;
                    composer2.endReplaceableGroup();
                    Boolean visible = (Boolean) visibleState.getValue();
                    // getClass acts as a null check and throws if the state held null.
                    visible.getClass();
                    actions.ActionRowHelper.ActionRow(visible, null, null, "", e0.c_2.c(197965159, new DropdownContent((kotlin.jvm.functions.Function1) state, (kotlin.jvm.functions.Function0) source, visibleState), composer2), composer2, 27648, 6);
                } else {
                    composer2.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 2:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) composer;
                if ((changedBits & 3) != 2 || !composer3.getSkipping()) {
                    composer3.startReplaceableGroup(-1906035102);
                    kotlin.jvm.functions.Function1 firstCallback = (kotlin.jvm.functions.Function1) items;
                    boolean changed1 = composer3.changed(firstCallback);
                    kotlin.jvm.functions.Function1 secondCallback = (kotlin.jvm.functions.Function1) state;
                    boolean changed2 = changed1 | composer3.changed(secondCallback);
                    androidx.compose.material.ModalBottomSheetState sheetState = (androidx.compose.material.ModalBottomSheetState) source;
                    // All three inputs are combined with non-short-circuit |, for the same slot
                    // reason as in mode 0.
                    boolean changed3 = changed2 | composer3.changed(sheetState);
                    Object rememberedValue = composer3.rememberedValue();
                    if (changed3 || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // The ActionRunner is built with mode 6 and cached, so ActionSheet keeps
                        // receiving the same handler until a callback or the sheet state changes.
                        rememberedValue = new ActionRunner(firstCallback, secondCallback, sheetState, 6);
                        composer3.updateRememberedValue(rememberedValue);
                    }
                    kotlin.jvm.functions.Function0 func = (kotlin.jvm.functions.Function0) rememberedValue;
                    composer3.endReplaceableGroup();
                    material.ActionSheetKt.ActionSheet(func, null, false, null, null, null, null, null, null, ModalDefaults.INSTANCE, composer3, 805306368, 510);
                } else {
                    composer3.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) composer;
                if ((changedBits & 3) != 2 || !composer4.getSkipping()) {
                    int index = 0;
                    // Same layout as mode 0, but the items come from the ResourceTitleTabs. The click
                    // launches the page-sync coroutine (mode 3), and the titles use the
                    // resource-string variant.
                    for (Object element : ((focus.ResourceTitleTabs) items).items()) {
                        int position = index;
                        int next = index + 1;
                        if (position < 0) {
                            kotlin.collections.CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        focus.ResourceTitleItem item = (focus.ResourceTitleItem) element;
                        androidx.compose.foundation.pager.PagerState tabState = (androidx.compose.foundation.pager.PagerState) state;
                        boolean isSelected = tabState.getCurrentPage() == position;
                        composer4.startReplaceableGroup(131605344);
                        kotlinx.coroutines.CoroutineScope target = (kotlinx.coroutines.CoroutineScope) source;
                        boolean inputsChanged = composer4.changedInstance(target) | composer4.changed(tabState) | composer4.changed(position);
                        Object rememberedValue = composer4.rememberedValue();
                        if (inputsChanged || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            rememberedValue = new SelectionAction(target, tabState, position, 3);
                            composer4.updateRememberedValue(rememberedValue);
                        }
                        kotlin.jvm.functions.Function0 func = (kotlin.jvm.functions.Function0) rememberedValue;
                        composer4.endReplaceableGroup();
                        foundation.SelectableTextTabKt.SelectableTextTab(24576, 0L, 0L, func, e0.c_2.c(-396269417, new TitleContent(item, tabState, position, 1), composer4), null, composer4, null, null, isSelected, false);
                        index = next;
                    }
                } else {
                    composer4.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
