package app.ui2

import T.a0_2
import T.c0_2
import T.r3_2
import y.k0_2

/**
 * kind selects the body. 0 and 2 draw badgeCount as text, while 1 and any other value wrap that
 * text in a badge. o must be k0_2 for kinds 0 and 2 and y.t_2 otherwise, or the cast throws.
 */
class BadgeContent(val badgeCount: Int, val kind: Int) : O7.o_2 {
    override fun g(o: Any?, o1: Any?, o2: Any?): Any? {
        return when (kind) {
            0 -> {
                val scope = o as k0_2
                val composer = o1 as W.o_2
                val changed = (o2 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.z()) {
                    composer.N()
                } else {
                    // Plain toString, so 3 shows as "3" and a negative count keeps its minus sign.
                    r3_2.b(badgeCount.toString(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, null, composer, 0, 0, 131070)
                }
                B7.B_2.a
            }
            1 -> {
                val scope = o as y.t_2
                val composer = o1 as W.o_2
                val changed = (o2 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.z()) {
                    composer.N()
                } else {
                    val count = badgeCount
                    // Badge is only shown for a non-zero count
                    if (count != 0) {
                        // Only kind 1 offsets the badge, by -10 and 10, and its content uses kind
                        // 0.
                        T.w_2.a(androidx.compose.foundation.layout.a_2.g(i0.n_2.a, -10.0f, 10.0f),
                            (composer.k(c0_2.a) as a0_2).a, 0L, e0.c_2.c(1886357442, BadgeContent(count, 0), composer), composer, 3078, 4)
                    }
                }
                B7.B_2.a
            }
            2 -> {
                val scope = o as k0_2
                val composer = o1 as W.o_2
                val changed = (o2 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.z()) {
                    composer.N()
                } else {
                    r3_2.b(badgeCount.toString(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, null, composer, 0, 0, 131070)
                }
                B7.B_2.a
            }
            else -> {
                val scope = o as y.t_2
                val composer = o1 as W.o_2
                val changed = (o2 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.z()) {
                    composer.N()
                } else {
                    val count = badgeCount
                    // Same zero check as kind 1, but this badge has no offset modifier and its
                    // content uses kind 2.
                    if (count != 0) {
                        T.w_2.a(null, (composer.k(c0_2.a) as a0_2).a, 0L, e0.c_2.c(976306358, BadgeContent(count, 2), composer), composer, 3072,
                            5)
                    }
                }
                B7.B_2.a
            }
        }
    }
}
