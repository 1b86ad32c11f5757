/*
 * Stores arguments for one of two composables and replays them when invoked with a Composer: kind
 * 0 calls ParcelAndComposeUtils.CommentItem, any other kind ComposeUtils.showEmailList. The
 * constructors take the same fields in different orders and with different types for extra and
 * secondAction, so those fields are typed Object and Function and cast back in invoke.
 */
package app.profiles.ui;

import kotlin.Unit;
import kotlin.Function;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import W.d_2;
import androidx.compose.runtime.Composer;

import app.ui.emails.ComposeUtils;
import app.ui.util.ParcelAndComposeUtils;

import androidx.compose.ui.Modifier;

import java.util.List;

public final class WrappedContentLambda implements Function2 {
   public final int kind;
   public final List source;
   public final boolean flag;
   public final Function0 action;
   /**
    * A String for kind 0, a Function2 for kind 1.
    */
   public final Object extra;
   public final Function1 callback;
   /**
    * A Function1 for kind 0, a Function0 for kind 1.
    */
   public final Function secondAction;
   public final Modifier modifier;
   public final int changed;

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer;
      Modifier modifier;
      int flags;
      switch (kind) {
         case 0:
            composer = (Composer) composerArg;
            modifier = this.modifier;
            flags = this.changed;
            // The String and Function1 casts hold only for objects built by the first constructor, the
            // only one that sets kind 0.
            ParcelAndComposeUtils.CommentItem(this.flag, this.source, (String) this.extra, this.callback, this.action, (Function1) this.secondAction, modifier, composer, d_2.X(flags | 1));
            return Unit.INSTANCE;
         default:
            composer = (Composer) composerArg;
            modifier = this.modifier;
            flags = this.changed;
            // Both branches always set the low bit of changed before forwarding; changedArg is never read.
            ComposeUtils.showEmailList(this.source, this.flag, this.action, (Function2) this.extra, this.callback, (Function0) this.secondAction, modifier, composer, d_2.X(flags | 1), 0);
            return Unit.INSTANCE;
      }
   }

   /**
    * Overload resolution separates the two constructors by their first parameter, boolean here and
    * List in the second one.
    */
   public WrappedContentLambda(boolean flag, List source, String extra, Function1 callback, Function0 action, Function1 secondAction, Modifier modifier, int changed) {
      this.kind = 0;
      this.flag = flag;
      this.source = source;
      this.extra = extra;
      this.callback = callback;
      this.action = action;
      this.secondAction = secondAction;
      this.modifier = modifier;
      this.changed = changed;
   }

   /**
    * Sets kind 1, which invoke routes to showEmailList.
    */
   public WrappedContentLambda(List source, boolean flag, Function0 action, Function2 extra, Function1 callback, Function0 secondAction, Modifier modifier, int changed) {
      this.kind = 1;
      this.source = source;
      this.flag = flag;
      this.action = action;
      this.extra = extra;
      this.callback = callback;
      this.secondAction = secondAction;
      this.modifier = modifier;
      this.changed = changed;
   }
}
