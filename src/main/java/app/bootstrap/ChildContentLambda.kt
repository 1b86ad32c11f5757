package app.bootstrap

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/** A keyed child's content (ScreenLambda2 kind 3): kind 1 draws [content] for [child]. */
class ChildContentLambda(private val content: ComposableLambda, private val kind: Int, private val child: Any?) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        content.invoke(child, composer, 0)
    }
}

/** A page's content drawn from its state (ScreenLambda2 kind 1); kind 2 emits nothing. */
class PageContentLambda(private val state: Any?, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
    }
}
