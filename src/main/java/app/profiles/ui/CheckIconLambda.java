/*
 * Draws a single icon, tinted with a colour derived from the ColorScheme read from the
 * composition: a rounded check vector when checked is true, otherwise ResultHelper.defaultIcon().
 * The check vector is built from path commands on first use and stored in the static
 * IconCache.check field, so later invocations, from any instance, reuse the same ImageVector.
 */
package app.profiles.ui;

import kotlin.Unit;

import T.a0_2;
import androidx.compose.material3.ColorScheme;
import T.c0_2;
import T.t1_2;

import W.I0_2;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import app.ui.common.ResultHelper;
import app.ui.util2.IconCache;

import p0.S_2;
import p0.u_2;

import v0.G_2;
import v0.e;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class CheckIconLambda implements Function2 {
   public final boolean checked;

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      int dirty = ((Number) changedArg).intValue() & 3;
      // Drawing is skipped through skipToGroupEnd() only when the low two bits of changedArg equal 2 and
      // getSkipping() returns true.
      if (dirty != 2 || !composer.getSkipping()) {
         ImageVector icon;
         if (this.checked) {
            // Built once and cached
            icon = IconCache.check;
            // IconCache.check stays null until the first checked invocation; this branch assigns
            // it only after builder.b() has produced the finished vector.
            if (icon == null) {
               e builder = new e("Rounded.Check", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
               int fillType = G_2.a;
               S_2 fill = new S_2(u_2.b);
               I0_2 path = new I0_2(5, false);
               // Coordinates are in the 24 by 24 viewport units given to the builder above.
               path.j(9.0F, 16.17F);
               path.h(5.53F, 12.7F);
               path.e(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F);
               path.e(-0.39F, 0.39F, -0.39F, 1.02F, 0.0F, 1.41F);
               path.i(4.18F, 4.18F);
               path.e(0.39F, 0.39F, 1.02F, 0.39F, 1.41F, 0.0F);
               path.h(20.29F, 7.71F);
               path.e(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F);
               path.e(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F);
               path.h(9.0F, 16.17F);
               path.c();
               e.a(builder, path.a_3, fill);
               icon = builder.b();
               IconCache.check = icon;
            }
         } else {
            icon = ResultHelper.defaultIcon();
         }

         // The tint comes from a0_2.j applied to the ColorScheme consumed via c0_2.a; 48 and 4 are
         // passed unchanged.
         t1_2.b(icon, null, null, a0_2.j((ColorScheme) composer.consume(c0_2.a)), composer, 48, 4);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   public CheckIconLambda(boolean checked) {
      this.checked = checked;
   }
}
