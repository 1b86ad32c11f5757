package app.ui2

import T.a0_2
import T.c0_2
import T.t1_2
import app.navigation.NavItem
import p0.P
import s.G_2
import y5.u0_2

/**
 * kind 0 expects payload to be a P shape and returns a modifier. Any other kind expects a NavItem
 * and returns B7.B_2.a. A mismatched payload throws on the cast.
 */
class SwitchableLambda(val kind: Int, val payload: Any?, val active: Boolean) : O7.o_2 {
    override fun g(o: Any?, o1: Any?, o2: Any?): Any? {
        return when (kind) {
            0 -> {
                val modifier = o as i0.q_2
                val composer = o1 as W.o_2
                (o2 as Number).toInt()
                composer.T(-1476065639)
                val color = (composer.k(c0_2.a) as a0_2).l
                val highlightColor = p0.u_2.d
                val animationSpec = D3.b_2.a.getValue() as G_2
                val highlight = D3.f_2(highlightColor, animationSpec, 0.6f)
                val shape = payload as P
                // Placeholder with a shimmer highlight while active
                val result = g5.n_2.E(modifier, active, color, shape, highlight)
                composer.q(false)
                result
            }
            else -> {
                val scope = o as y.t_2
                val composer = o1 as W.o_2
                val changed = (o2 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.z()) {
                    composer.N()
                } else {
                    val isActive = active
                    val item = payload as NavItem
                    // When active is set, selectedIcon is used, otherwise icon.
                    t1_2.a(u0_2.R(if (isActive) item.selectedIcon else item.icon, composer), null, null, 0L, composer, 48, 12)
                }
                B7.B_2.a
            }
        }
    }
}
