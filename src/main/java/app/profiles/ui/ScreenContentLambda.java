package app.profiles.ui;

import B7.B_2;

import O7.a_2;
import O7.k_2;
import O7.n_2;

import W.d_2;
import W.o_2;

import app.actions.ActionRowHelper;

import app.renbetec.ui.ScreenState;

import ui.layout.alignment.q_2;

/**
 * Forwards every field unchanged to ActionRow in declaration order, with the low bit of changed
 * set; p2 is unused.
 */
public final class ScreenContentLambda implements n_2 {
   public final ScreenState state;
   public final a_2 onPrimary;
   public final a_2 onSecondary;
   public final k_2 onFirstChange;
   public final k_2 onSecondChange;
   public final k_2 onThirdChange;
   public final a_2 onTertiary;
   public final k_2 onFourthChange;
   public final q_2 modifier;
   public final int changed;

   @Override
   public final Object invoke(Object p1, Object p2) {
      o_2 composer = (o_2) p1;
      ActionRowHelper.ActionRow(this.state, this.onPrimary, this.onSecondary, this.onFirstChange, this.onSecondChange, this.onThirdChange, this.onTertiary, this.onFourthChange, this.modifier, composer, d_2.X(this.changed | 1));
      return B_2.a;
   }

   /**
    * The four k_2 callbacks share one type, so swapping their order still compiles but wires the
    * wrong handler.
    */
   public ScreenContentLambda(ScreenState state, a_2 onPrimary, a_2 onSecondary, k_2 onFirstChange, k_2 onSecondChange, k_2 onThirdChange, a_2 onTertiary, k_2 onFourthChange, q_2 modifier, int changed) {
      super();
      this.state = state;
      this.onPrimary = onPrimary;
      this.onSecondary = onSecondary;
      this.onFirstChange = onFirstChange;
      this.onSecondChange = onSecondChange;
      this.onThirdChange = onThirdChange;
      this.onTertiary = onTertiary;
      this.onFourthChange = onFourthChange;
      this.modifier = modifier;
      this.changed = changed;
   }
}
