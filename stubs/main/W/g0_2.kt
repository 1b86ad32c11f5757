// Alias for a compiled-form type: W.g0_2 is Compose runtime's ScopeUpdateScope (what
// Composer.s(), endRestartGroup, hands back); setting its d is updateScope(block). The block
// can't be read back.
package W

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope

typealias g0_2 = ScopeUpdateScope

var ScopeUpdateScope.d: (Composer, Int) -> Unit
    get() = throw UnsupportedOperationException("a restart scope's block is write-only")
    set(block) = updateScope(block)
