/*
 * Draws the indicator under a tab row: invoked with the tab positions and the current Composer, it
 * emits one bar three units high in the color scheme's primary color. variant picks how the bar is
 * placed: 0 and every value other than 1 or 2 pass the pager state and the whole position list to
 * J2.c_2.E, while 1 and 2 take only the TabPosition at tabState.currentPage. Branches 0 and else
 * run identical steps, as do 1 and 2. The file-level opt-in allows the direct composer.consume
 * calls that read the color scheme.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.renbetec.ui

import F.V0_2
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.TabPosition
import androidx.compose.runtime.Composer

// Индикатор полоски вкладок: variant определяет, как индикатор привязывается к текущей вкладке.
class TabIndicatorContent(
    val tabState: PagerState,
    val variant: Int,
) : (Any?, Any?, Any?) -> Any? {
    /**
     * tabPositionsArg must be a List<TabPosition> and composerArg a Composer, or the casts throw
     * ClassCastException. changed is ignored.
     */
    override fun invoke(tabPositionsArg: Any?, composerArg: Any?, changed: Any?): Any? {
        // The cast only checks that the argument is a List and does not check its elements, so a
        // list of another type fails later, where a TabPosition is read.
        @Suppress("UNCHECKED_CAST")
        val tabPositions: List<TabPosition> = tabPositionsArg as List<TabPosition>
        val composer = composerArg as Composer
        // changed = $changed bitmask — здесь не используем
        when (variant) {
            0 -> {
                val modifier = androidx.compose.foundation.layout.c_2.c(
                    androidx.compose.foundation.layout.a_2.k(J2.c_2.E(tabState, tabPositions), 16f, 0f, 2),
                    1f,
                )
                // This one height value feeds both c_2.d and the first two arguments of E.e.b, so
                // changing it here changes both together.
                val height = 3f
                y.q_2.a(
                    androidx.compose.foundation.a_2.a(
                        y5.u0_2.p(
                            androidx.compose.foundation.layout.c_2.d(modifier, height),
                            E.e.b(height, height, 0f, 0f, 12),
                        ),
                        (composer.consume(T.c0_2.a) as ColorScheme).primary,
                        p0.K_2.a,
                    ),
                    composer,
                    0,
                )
            }
            1 -> {
                // tabState.currentPage must be a valid index into tabPositions. An empty list or an
                // out-of-range value throws IndexOutOfBoundsException.
                val currentTabPosition = tabPositions[tabState.currentPage]
                val modifier = androidx.compose.foundation.layout.a_2.k(
                    i0.a_2.b(i0.n_2.a, I0.p_2.k, V0_2(currentTabPosition, 4)),
                    16f,
                    0f,
                    2,
                )
                val height = 3f
                y.q_2.a(
                    androidx.compose.foundation.a_2.a(
                        y5.u0_2.p(
                            androidx.compose.foundation.layout.c_2.d(modifier, height),
                            E.e.b(height, height, 0f, 0f, 12),
                        ),
                        (composer.consume(T.c0_2.a) as ColorScheme).primary,
                        p0.K_2.a,
                    ),
                    composer,
                    0,
                )
            }
            // Runs the same steps as variant 1, including the need for currentPage to index into
            // tabPositions, and an edit to one branch does not reach the other.
            2 -> {
                val currentTabPosition = tabPositions[tabState.currentPage]
                val modifier = androidx.compose.foundation.layout.a_2.k(
                    i0.a_2.b(i0.n_2.a, I0.p_2.k, V0_2(currentTabPosition, 4)),
                    16f,
                    0f,
                    2,
                )
                val height = 3f
                y.q_2.a(
                    androidx.compose.foundation.a_2.a(
                        y5.u0_2.p(
                            androidx.compose.foundation.layout.c_2.d(modifier, height),
                            E.e.b(height, height, 0f, 0f, 12),
                        ),
                        (composer.consume(T.c0_2.a) as ColorScheme).primary,
                        p0.K_2.a,
                    ),
                    composer,
                    0,
                )
            }
            else -> {
                // Reached for any variant other than 0, 1 or 2, negatives included, and matches
                // variant 0 step for step.
                val modifier = androidx.compose.foundation.layout.c_2.c(
                    androidx.compose.foundation.layout.a_2.k(J2.c_2.E(tabState, tabPositions), 16f, 0f, 2),
                    1f,
                )
                val height = 3f
                y.q_2.a(
                    androidx.compose.foundation.a_2.a(
                        y5.u0_2.p(
                            androidx.compose.foundation.layout.c_2.d(modifier, height),
                            E.e.b(height, height, 0f, 0f, 12),
                        ),
                        (composer.consume(T.c0_2.a) as ColorScheme).primary,
                        p0.K_2.a,
                    ),
                    composer,
                    0,
                )
            }
        }
        // The bar is emitted through the composer as a side effect, and Unit is returned only to
        // satisfy the (Any?, Any?, Any?) -> Any? type.
        return Unit
    }
}
