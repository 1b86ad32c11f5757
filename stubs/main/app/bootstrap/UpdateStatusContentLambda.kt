// Stand-in for the update banner's content (by MAP C, ScreenContent kind 0, which is not in the
// build yet: it needs the banner composable and its string resources). The Play in-app update
// check is not in the build either, so no update is reported, isUpdateReady stays false and this
// content is never shown; it shows nothing.
package app.bootstrap

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import kz.talvalin.idocs.MainRootActivity

class UpdateStatusContentLambda(
    private val activity: MainRootActivity,
    private val kind: Int,
) : (AnimatedVisibilityScope, Composer, Int) -> Unit {
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {}
}
