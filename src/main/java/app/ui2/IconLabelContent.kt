package app.ui2

import F0.H_2
import Q0.J_2
import T.a0_2
import T.r3_2
import T.t1_2
import T.u3_2
import T.v3_2
import W.c0_2
import com.google.android.gms.internal.measurement.v2_2
import y5.u0_2

/**
 * Draws an optional icon box, then a label. When text is null or empty, no label is drawn.
 */
class IconLabelContent(val textColor: Long, val text: String?, val showIcon: Boolean) : O7.n_2 {
    override fun invoke(o: Any?, o1: Any?): Any? {
        val composer = o as W.o_2
        // The body is skipped only when bit 1 of the flags is set and bit 0 is clear.
        if (((o1 as Number).toInt() and 3) == 2 && composer.z()) {
            composer.N()
        } else {
            composer.T(1946097632)
            if (showIcon) {
                val companion = i0.n_2.a
                val boxModifier = androidx.compose.foundation.layout.c_2.c(companion, 1.0f)
                val measurePolicy: H_2 = y.q_2.e(i0.b_2.a, false)
                val compositeKeyHash = composer.P_2
                val localMap: c0_2 = composer.m()
                val materialized = i0.a_2.d(composer, boxModifier)
                val constructor = H0.j_2.b
                composer.X()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.g0()
                }
                W.d_2.T(H0.j_2.f, composer, measurePolicy)
                W.d_2.T(H0.j_2.e, composer, localMap)
                val setCompositeKeyHash: H0.h_2 = H0.j_2.g
                if (composer.O || composer.I() != compositeKeyHash) {
                    v2_2.n(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                W.d_2.T(H0.j_2.d, composer, materialized)
                val iconModifier = androidx.compose.foundation.layout.b_2.a.a(companion, i0.b_2.d)
                t1_2.a(u0_2.R(2131165372, composer), null, iconModifier, (composer.k(T.c0_2.a) as a0_2).b, composer, 48, 0)
                composer.q(true)
            }
            // Reached on both showIcon paths, matching the single composer.T call above.
            composer.q(false)
            val label = text
            if (label != null && label.length != 0) {
                val baseStyle: J_2 = (composer.k(v3_2.a) as u3_2).g
                val lineHeight = R2.i.D(26)
                val weight = V0.z_2.c
                // Built from the theme's base style, with textColor, weight and the R2.i.D(26)
                // line height passed in.
                val style = J_2.a(baseStyle, textColor, 0L, weight, null, 0L, 0, lineHeight, null, null, 16646138)
                r3_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, style, composer, 0, 3120,
                    55294)
            }
        }
        return B7.B_2.a
    }
}
