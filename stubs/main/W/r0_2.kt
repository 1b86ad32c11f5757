// Adapter for a compiled-form call: W.r0_2(composer) is Compose runtime's SkippableUpdater over the
// composer (a layout node's skippable update).
package W

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater

fun <T> r0_2(composer: Composer): SkippableUpdater<T> = SkippableUpdater(composer)
