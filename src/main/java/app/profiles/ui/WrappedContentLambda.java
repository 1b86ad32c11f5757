package app.profiles.ui;

import B7.B_2;
import B7.e;

import O7.a_2;
import O7.k_2;
import O7.n_2;

import W.d_2;
import W.o_2;

import app.ui.emails.ComposeUtils;
import app.ui.util.ParcelAndComposeUtils;

import ui.layout.alignment.q_2;

import java.util.List;

/**
 * Renders one of two composables picked by kind, which each constructor fixes; extra and
 * secondAction hold different types depending on kind.
 */
public final class WrappedContentLambda implements n_2 {
   public final int kind;
   public final List source;
   public final boolean flag;
   public final a_2 action;
   public final Object extra;
   public final k_2 callback;
   public final e secondAction;
   public final q_2 modifier;
   public final int changed;

   @Override
   public final Object invoke(Object p1, Object p2) {
      o_2 composer;
      q_2 modifier;
      int flags;
      switch (kind) {
         case 0:
            composer = (o_2) p1;
            modifier = this.modifier;
            flags = this.changed;
            // The String and k_2 casts hold only for objects built by the first constructor, the
            // only one that sets kind 0.
            ParcelAndComposeUtils.CommentItem(this.flag, this.source, (String) this.extra, this.callback, this.action, (k_2) this.secondAction, modifier, composer, d_2.X(flags | 1));
            return B_2.a;
         default:
            composer = (o_2) p1;
            modifier = this.modifier;
            flags = this.changed;
            // Both branches always set the low bit of changed before forwarding; p2 is never read.
            ComposeUtils.showEmailList(this.source, this.flag, this.action, (n_2) this.extra, this.callback, (a_2) this.secondAction, modifier, composer, d_2.X(flags | 1));
            return B_2.a;
      }
   }

   public WrappedContentLambda(boolean flag, List source, String extra, k_2 callback, a_2 action, k_2 secondAction, q_2 modifier, int changed) {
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

   public WrappedContentLambda(List source, boolean flag, a_2 action, n_2 extra, k_2 callback, a_2 secondAction, q_2 modifier, int changed) {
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
