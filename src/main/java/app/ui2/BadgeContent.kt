/*
 * Supplies the body for badge slots, with the variant chosen by kind. Kind 1 and the else branch
 * each build a nested BadgeContent, of kind 0 or 2, as their inner content. Each branch casts its
 * receiver and reads the changed flags. It then either skips to the group end or emits its body,
 * and every branch returns Unit.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui2

import T.c0_2
import T.r3_2
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.offset
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * kind selects the body. 0 and 2 draw badgeCount as text, while 1 and any other value wrap that
 * text in a badge. The receiver must be a RowScope for kinds 0 and 2 and a BoxScope otherwise, or
 * the cast throws.
 */
class BadgeContent(val badgeCount: Int, val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * The three arguments are a scope receiver, the Composer and the changed bit flags, as a
     * Function3. The scope is cast only to check its type and is not otherwise read.
     */
    override fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        return when (kind) {
            0 -> {
                val scope = scopeArg as RowScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // The body is skipped only when changed has bit 4 set and bit 0 clear and the
                // composer reports skipping. For example, 16 can skip, while 17 always runs the
                // body.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The count reaches the text as badgeCount.toString(), so 7 becomes "7" and -1
                    // becomes "-1".
                    r3_2.b(badgeCount.toString(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, null, composer, 0, 0, 131070)
                }
                Unit
            }
            1 -> {
                val scope = scopeArg as BoxScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Badge is only shown for a non-zero count
                    if (badgeCount != 0) {
                        // The offset moves the badge 10 dp left and 10 dp down, and the color is
                        // read from the current ColorScheme.primary. The content is a fresh
                        // BadgeContent of kind 0, so BadgeContent(3, 1) emits the text "3" inside
                        // the badge.
                        T.w_2.a(Modifier.offset((-10.0f).dp, 10.0f.dp),
                            (composer.consume(c0_2.a) as ColorScheme).primary, 0L, e0.c_2.c(1886357442, BadgeContent(badgeCount, 0), composer), composer, 3078, 4)
                    }
                }
                Unit
            }
            2 -> {
                val scope = scopeArg as RowScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    r3_2.b(badgeCount.toString(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, null, composer, 0, 0, 131070)
                }
                Unit
            }
            else -> {
                val scope = scopeArg as BoxScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Unlike kind 1, this branch passes no offset modifier and uses kind 2 as the
                    // inner content. A count of 0 emits nothing here either.
                    if (badgeCount != 0) {
                        T.w_2.a(null, (composer.consume(c0_2.a) as ColorScheme).primary, 0L, e0.c_2.c(976306358, BadgeContent(badgeCount, 2), composer), composer, 3072,
                            5)
                    }
                }
                Unit
            }
        }
    }
}
