package app.profiles;

import B7.B_2;

import O7.a_2;
import O7.n_2;

import W.d_2;
import W.o_2;

import app.ui.util2.ComposeHelpers;

import ui.layout.alignment.q_2;

public final class DelegatingContentLambda implements n_2 {
   public final int kind;
   public final a_2 action;
   public final q_2 modifier;
   public final int changed;

   @Override
   public final Object invoke(Object p1, Object p2) {
      o_2 composer;
      // Only kind 0 calls b_2.g; any other value, not just 1, calls DetailRow.
      switch (this.kind) {
         case 0:
            composer = (o_2) p1;
            com.google.android.play.core.appupdate.b_2.g(this.action, this.modifier, composer, d_2.X(this.changed | 1));
            return B_2.a;
         default:
            composer = (o_2) p1;
            ComposeHelpers.DetailRow(this.action, this.modifier, composer, d_2.X(this.changed | 1));
            return B_2.a;
      }
   }

   /**
    * kind comes last, after changed; both are plain ints, so mixing them up still compiles.
    */
   public DelegatingContentLambda(a_2 action, q_2 modifier, int changed, int kind) {
      this.kind = kind;
      this.action = action;
      this.modifier = modifier;
      this.changed = changed;
   }
}
