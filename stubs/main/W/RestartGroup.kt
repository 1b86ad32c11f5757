// Adapter for compiled-form calls, beside W/o_2.kt (Compose runtime's Composer): a restartable
// group's members by their compiled names: V(key) startRestartGroup, s() endRestartGroup, and the
// scope's d takes the restart lambda (updateScope).
package W

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope

fun Composer.V(key: Int): Composer = startRestartGroup(key)

fun Composer.s(): ScopeUpdateScope? = endRestartGroup()

var ScopeUpdateScope.d: (Composer, Int) -> Unit
    get() = throw UnsupportedOperationException("the restart lambda is only set")
    set(value) = updateScope(value)
