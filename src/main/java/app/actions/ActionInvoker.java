package app.actions;

import androidx.compose.runtime.Composer;
import common.ErrorHandlerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Stores one call's arguments so the render can be replayed later.
 */
public final class ActionInvoker implements Function2 {
   public final boolean isTabbed;
   public final TabModel options;
   public final O7.a_2 onChange;
   public final i0.q_2 state;
   public final int changed;
   public final int $changed;
   public final int $default;

   public ActionInvoker(boolean isTabbed, TabModel options, O7.a_2 onChange, i0.q_2 state, int changed, int $changed, int $default) {
      this.isTabbed = isTabbed;
      this.options = options;
      this.onChange = onChange;
      this.state = state;
      this.changed = changed;
      this.$changed = $changed;
      this.$default = $default;
   }

   // Re-renders the tab with the stored arguments.
   @Override
   public final Object invoke(Object composer, Object changedArgument) {
      int old = this.$changed;
      // ORs in bit 1 before W.d_2.X; $default passes through unchanged.
      int updated = W.d_2.X(old | 1);
      int tmp = this.$default;
      // changedArgument is ignored, and composer must be a Composer or the cast throws.
      ErrorHandlerKt.render(this.isTabbed, this.options, this.onChange, this.state, this.changed, (Composer)composer, updated, tmp);
      return Unit.INSTANCE;
   }
}
