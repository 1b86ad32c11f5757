/*
 * Holds the arguments of one TabItemKt.render call so the call can be replayed later as a
 * two-argument function. invoke takes a Composer as its first argument, runs render again with the
 * same tab, callback, modifier and flags, and returns Unit.
 */
package app.actions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import common.TabItemKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionInvoker implements Function2 {
   public final boolean isTabbed;
   public final TabModel tab;
   public final Function0 onChange;
   public final Modifier modifier;
   public final int changed;
   public final int changedFlags;
   public final int defaultFlags;

   public ActionInvoker(boolean isTabbed, TabModel tab, Function0 onChange, Modifier modifier, int changed, int changedFlags, int defaultFlags) {
      this.isTabbed = isTabbed;
      this.tab = tab;
      this.onChange = onChange;
      this.modifier = modifier;
      this.changed = changed;
      this.changedFlags = changedFlags;
      this.defaultFlags = defaultFlags;
   }

   // Re-renders the tab with the stored arguments.
   @Override
   public final Object invoke(Object composer, Object changedArgument) {
      // ORs in bit 1 before updateChangedFlags; defaultFlags passes through unchanged.
      int updated = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
      // The Composer comes from invoke's first argument. The stored changed value is passed ahead
      // of it, and the adjusted flags follow it.
      TabItemKt.render(this.isTabbed, this.tab, this.onChange, this.modifier, this.changed, (Composer)composer, updated, this.defaultFlags);
      return Unit.INSTANCE;
   }
}
