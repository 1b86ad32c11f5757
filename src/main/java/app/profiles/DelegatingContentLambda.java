/*
 * Defers one of two composable calls until a Composer arrives: kind 0 calls b_2.g and any other
 * kind ComposeHelpers.DetailRow, both with the stored action and modifier, and with changed given
 * its low bit set and passed through d_2.X. changedArg is never read.
 */
package app.profiles;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import W.d_2;
import androidx.compose.runtime.Composer;

import app.ui.util2.ComposeHelpers;

import androidx.compose.ui.Modifier;

public final class DelegatingContentLambda implements Function2 {
   public final int kind;
   public final Function0 action;
   public final Modifier modifier;
   public final int changed;

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer;
      switch (this.kind) {
         case 0:
            composer = (Composer) composerArg;
            com.google.android.play.core.appupdate.b_2.g(this.action, this.modifier, composer, d_2.X(this.changed | 1));
            return Unit.INSTANCE;
         default:
            composer = (Composer) composerArg;
            ComposeHelpers.DetailRow(this.action, this.modifier, composer, d_2.X(this.changed | 1));
            return Unit.INSTANCE;
      }
   }

   /**
    * kind is the last parameter but picks the branch; only 0 selects b_2.g, every other value
    * selects DetailRow.
    */
   public DelegatingContentLambda(Function0 action, Modifier modifier, int changed, int kind) {
      this.kind = kind;
      this.action = action;
      this.modifier = modifier;
      this.changed = changed;
   }
}
