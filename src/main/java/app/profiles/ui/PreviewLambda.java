package app.profiles.ui;

import B7.B_2;

import O7.n_2;

import T.r3_2;

import W.o_2;

import app.ui.common.ResultHelper;

/**
 * kind 0 shows a string resource as text, any other kind a placeholder; both skip drawing under
 * the same p2 and z() check.
 */
public final class PreviewLambda implements n_2 {
   public static final PreviewLambda boxInstance;
   public static final PreviewLambda textInstance;
   public final int kind;

   @Override
   public final Object invoke(Object p1, Object p2) {
      o_2 composer;
      switch (kind) {
         case 0:
            composer = (o_2) p1;
            int it = ((Number) p2).intValue() & 3;
            if (it != 2 || !composer.z()) {
               r3_2.b(z0.c_2.L(2131820629, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            } else {
               composer.N();
            }

            return B_2.a;
         default:
            composer = (o_2) p1;
            it = ((Number) p2).intValue() & 3;
            if (it != 2 || !composer.z()) {
               ResultHelper.Placeholder(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.c(i0.n_2.a, 1.0F), 75), composer, 6);
            } else {
               composer.N();
            }

            return B_2.a;
      }
   }

   public PreviewLambda(int kind) {
      this.kind = kind;
   }

   static {
      // Built during class initialization, so readers such as ComposableSingletons never see them
      // unset.
      boxInstance = new PreviewLambda(1);
      textInstance = new PreviewLambda(0);
   }
}
