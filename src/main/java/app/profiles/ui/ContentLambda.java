package app.profiles.ui;

import B7.B_2;
import B7.e;

import O7.a_2;
import O7.k_2;
import O7.n_2;

import W.d_2;
import W.o_2;

import app.renbetec.ui.ScreenState;

import app.screens.ScreenHelper;

import app.ui.emails.ComposeUtils;

import e0.b_2;

import ui.layout.alignment.q_2;

import java.util.List;

/**
 * Field types depend on kind: content, onConfirm and label are ScreenState, k_2 and a_2 for kind
 * 0, and List, b_2 and String for kind 1.
 */
public final class ContentLambda implements n_2 {
   public final int kind;
   public final Object content;
   public final a_2 onAction;
   public final e onConfirm;
   public final a_2 onChange;
   public final Object label;
   public final q_2 provider;
   public final int changed;

   @Override
   public final Object invoke(Object p1, Object p2) {
      o_2 composer;
      q_2 modifier;
      int flags;
      screen: {
         switch (kind) {
            case 0:
               composer = (o_2) p1;
               modifier = this.provider;
               flags = this.changed;
               // kind 0 leaves the labeled block and reaches ScreenHelper.Screen; every other kind
               // falls through to showFilterScreen.
               break screen;
            default:
               composer = (o_2) p1;
               modifier = this.provider;
               flags = this.changed;
         }

         // These casts hold only for objects built by the second constructor; the low bit of
         // changed is always set.
         ComposeUtils.showFilterScreen(this.onAction, (List) this.content, modifier, (String) this.label, this.onChange, (b_2) this.onConfirm, composer, d_2.X(flags | 1));
         return B_2.a;
      }

      ScreenHelper.Screen((ScreenState) this.content, this.onAction, (k_2) this.onConfirm, this.onChange, (a_2) this.label, modifier, composer, d_2.X(flags | 1));
      return B_2.a;
   }

   public ContentLambda(ScreenState content, a_2 onAction, k_2 onConfirm, a_2 onChange, a_2 label, q_2 provider, int changed) {
      this.kind = 0;
      this.content = content;
      this.onAction = onAction;
      this.onConfirm = onConfirm;
      this.onChange = onChange;
      this.label = label;
      this.provider = provider;
      this.changed = changed;
   }

   public ContentLambda(a_2 onAction, List content, q_2 provider, String label, a_2 onChange, b_2 onConfirm, int changed) {
      this.kind = 1;
      this.onAction = onAction;
      this.content = content;
      this.provider = provider;
      this.label = label;
      this.onChange = onChange;
      this.onConfirm = onConfirm;
      this.changed = changed;
   }
}
