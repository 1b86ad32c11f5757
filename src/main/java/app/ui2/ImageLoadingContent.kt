package app.ui2

import K.C0_2
import T.a0_2
import T.c0_2
import W.K0_2
import androidx.compose.foundation.BorderModifierNodeElement
import p0.S_2

/**
 * Draws the loading icon with a border of width 1.0 appended after the caller's modifier.
 */
class ImageLoadingContent(val modifier: i0.q_2) : O7.p_2 {
    override fun l(o: Any?, o1: Any?, o2: Any?, o3: Any?): Any? {
        val scope = o as s2.u_2
        val state = o1 as s2.c_2
        val composer = o2 as W.o_2
        val changed = (o3 as Number).toInt()
        if ((changed and 0x81) == 128 && composer.z()) {
            composer.N()
        } else {
            val icon: v0.f_2 = J2.c_2.C()
            val colorScheme: K0_2 = c0_2.a
            val tint = (composer.k(colorScheme) as a0_2).h
            // Tint and border both read scheme field h, so the icon and its outline always share a
            // color.
            val borderColor = (composer.k(colorScheme) as a0_2).h
            val shape: E.d_2 = E.e.a
            val brush = S_2(borderColor)
            val element = BorderModifierNodeElement(1.0f, brush, shape)
            C0_2.a(icon, null, modifier.i0(element), tint, composer, 48, 0)
        }
        return B7.B_2.a
    }
}
