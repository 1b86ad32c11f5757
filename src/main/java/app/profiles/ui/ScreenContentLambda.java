/*
 * Captures a State, eight callbacks and a modifier so that ActionRowHelper.ActionRow can be called
 * later, once a Composer is supplied, with exactly the arguments given at construction.
 */
package app.profiles.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import W.d_2;
import androidx.compose.runtime.Composer;

import app.actions.ActionRowHelper;

import app.renbetec.ui.State;

import androidx.compose.ui.Modifier;

/**
 * Forwards every field unchanged to ActionRow in declaration order, with the low bit of changed
 * set; changedArg is unused.
 */
public final class ScreenContentLambda implements Function2 {
   /**
    * Fields are final and read only by invoke, so every invocation passes the same objects to
    * ActionRow.
    */
   public final State state;
   public final Function0 onPrimary;
   public final Function0 onSecondary;
   public final Function1 onFirstChange;
   public final Function1 onSecondChange;
   public final Function1 onThirdChange;
   public final Function0 onTertiary;
   public final Function1 onFourthChange;
   public final Modifier modifier;
   public final int changed;

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // composerArg must be a Composer; any other object makes the cast throw ClassCastException.
      Composer composer = (Composer) composerArg;
      // changed | 1 turns 0 into 1 and 6 into 7 and leaves odd values as they are; the result then
      // goes through d_2.X before ActionRow sees it.
      ActionRowHelper.ActionRow(this.state, this.onPrimary, this.onSecondary, this.onFirstChange, this.onSecondChange, this.onThirdChange, this.onTertiary, this.onFourthChange, this.modifier, composer, d_2.X(this.changed | 1));
      return Unit.INSTANCE;
   }

   /**
    * The four Function1 callbacks share one type, so swapping their order still compiles but wires the
    * wrong handler.
    */
   public ScreenContentLambda(State state, Function0 onPrimary, Function0 onSecondary, Function1 onFirstChange, Function1 onSecondChange, Function1 onThirdChange, Function0 onTertiary, Function1 onFourthChange, Modifier modifier, int changed) {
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
