/*
 * Provides two shared composable bodies created at class load: textInstance (kind 0) renders the
 * profiles_title string via r3_2.b, and boxInstance (kind 1) renders ResultHelper.Placeholder with
 * a modifier built from c_2 calls. ComposableSingletons wraps both.
 */
package app.profiles.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import T.r3_2;

import androidx.compose.runtime.Composer;

import app.ui.common.ResultHelper;

import resources.StringResources;

import kz.talvalin.idocs.R;

/**
 * kind 0 shows a string resource as text, any other kind a placeholder; both skip drawing under
 * the same changedArg and skipping check.
 */
public final class PreviewLambda implements Function2 {
   public static final PreviewLambda boxInstance;
   public static final PreviewLambda textInstance;
   public final int kind;

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer;
      switch (kind) {
         case 0:
            composer = (Composer) composerArg;
            // Example: changedArg 6 gives 6 & 3 = 2, so drawing is skipped if getSkipping() is
            // true; changedArg 1 gives 1 and always draws.
            int dirty = ((Number) changedArg).intValue() & 3;
            if (dirty != 2 || !composer.getSkipping()) {
               r3_2.b(StringResources.get(R.string.profiles_title, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         default:
            composer = (Composer) composerArg;
            // dirty was declared in case 0; switch cases share one scope, so it is reassigned here
            // rather than redeclared.
            dirty = ((Number) changedArg).intValue() & 3;
            if (dirty != 2 || !composer.getSkipping()) {
               ResultHelper.Placeholder(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.c(i0.n_2.a, 1.0F), 75), composer, 6);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
      }
   }

   public PreviewLambda(int kind) {
      this.kind = kind;
   }

   static {
      boxInstance = new PreviewLambda(1);
      textInstance = new PreviewLambda(0);
   }
}
