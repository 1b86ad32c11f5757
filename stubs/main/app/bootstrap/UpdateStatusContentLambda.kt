// Stand-in for the update banner's content (by MAP C, ScreenContent kind 0, which is not in the
// build yet): it makes the same call as that kind, the banner (a.a_2.i) with the activity's
// bannerAction, the two strings it names and the full width. Replace it with ScreenContent(activity,
// 0) once that file compiles.
package app.bootstrap

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kz.talvalin.idocs.MainRootActivity
import kz.talvalin.idocs.R

class UpdateStatusContentLambda(
    private val activity: MainRootActivity,
    private val kind: Int,
) : (AnimatedVisibilityScope, Composer, Int) -> Unit {
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        val modifier = Modifier.fillMaxWidth()
        a.a_2.i(activity.bannerAction, activity.getString(R.string.update_banner_message), activity.getString(R.string.update_banner_action), modifier, composer, 3072)
    }
}
