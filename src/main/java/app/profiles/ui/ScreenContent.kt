package app.profiles.ui

import androidx.compose.runtime.Composer

/**
 * The footer slot of the profile screen's singletons (ComposableSingletons.footerLambda); it draws
 * nothing.
 */
object ScreenContent : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {}
}
