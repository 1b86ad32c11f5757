/*
 * Stores arguments for one of two composable screens and replays them when invoked with a
 * Composer: kind 0 calls ScreenHelper.Screen, any other kind ComposeUtils.showFilterScreen. Each
 * constructor fixes kind, and invoke casts the shared Object and Function fields back to what that
 * constructor stored. Both paths pass changed with its low bit set through d_2.X; changedArg is
 * never read.
 */
package app.profiles.ui;

import kotlin.Unit;
import kotlin.Function;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import W.d_2;
import androidx.compose.runtime.Composer;

import app.renbetec.ui.State;

import app.screens.ScreenHelper;

import app.ui.emails.ComposeUtils;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.ui.Modifier;

import java.util.List;

/**
 * Field types depend on kind: content, onConfirm and label are State, Function1 and Function0 for
 * kind 0, and List, Function2 and String for kind 1.
 */
public final class ContentLambda implements Function2 {
   public final int kind;
   public final Object content;
   public final Function0 onAction;
   public final Function onConfirm;
   public final Function0 onChange;
   public final Object label;
   public final Modifier modifier;
   public final int changed;

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer;
      Modifier modifier;
      int flags;
      // Kind 0 breaks out of the labeled block and skips the filter-screen call, reaching Screen
      // below; other kinds fall through to showFilterScreen and return inside the block.
      screen: {
         switch (kind) {
            case 0:
               composer = (Composer) composerArg;
               modifier = this.modifier;
               flags = this.changed;
               break screen;
            default:
               composer = (Composer) composerArg;
               modifier = this.modifier;
               flags = this.changed;
         }

         ComposeUtils.showFilterScreen(this.onAction, (List) this.content, modifier, (String) this.label, this.onChange, (Function2) this.onConfirm, composer, d_2.X(flags | 1), 0);
         return Unit.INSTANCE;
      }

      ScreenHelper.Screen((State) this.content, this.onAction, (Function1) this.onConfirm, this.onChange, (Function0) this.label, modifier, composer, d_2.X(flags | 1));
      return Unit.INSTANCE;
   }

   /**
    * Sets kind 0; label is a Function0 here because invoke hands it to Screen as one.
    */
   public ContentLambda(State content, Function0 onAction, Function1 onConfirm, Function0 onChange, Function0 label, Modifier modifier, int changed) {
      this.kind = 0;
      this.content = content;
      this.onAction = onAction;
      this.onConfirm = onConfirm;
      this.onChange = onChange;
      this.label = label;
      this.modifier = modifier;
      this.changed = changed;
   }

   /**
    * Sets kind 1; onConfirm arrives as a ComposableLambdaImpl, which is a Function2, matching the
    * cast in invoke.
    */
   public ContentLambda(Function0 onAction, List content, Modifier modifier, String label, Function0 onChange, ComposableLambdaImpl onConfirm, int changed) {
      this.kind = 1;
      this.onAction = onAction;
      this.content = content;
      this.modifier = modifier;
      this.label = label;
      this.onChange = onChange;
      this.onConfirm = onConfirm;
      this.changed = changed;
   }
}
