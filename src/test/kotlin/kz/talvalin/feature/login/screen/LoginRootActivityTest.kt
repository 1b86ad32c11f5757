/*
 * Launches LoginRootActivity with Robolectric's activity builder and checks it by walking the
 * Compose semantics tree found under the window's decor view, rather than through the compose
 * rule's finders. The one test checks the form's labels, the first recorded analytics event, and
 * that invoking the Инструкция click action brings up a screen showing Назад.
 */
package kz.talvalin.feature.login.screen

import analytics.AnalyticsTracker
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The test runs under AppIDocs, whose Koin modules the login screen's view model needs. The screen
// is read from the Compose semantics tree; the compose rule drives recomposition (Compose's frame
// dispatcher is kept per thread, so after another test in this JVM the looper alone no longer does).
@RunWith(RobolectricTestRunner::class)
class LoginRootActivityTest {

    @get:Rule
    val rule = createEmptyComposeRule()

    @After
    fun tearDown() = stopKoin()

    @Test
    fun launchShowsTheLoginScreen() {
        val activity = Robolectric.buildActivity(LoginRootActivity::class.java).setup().get()
        // Idling the main looper runs pending work so the first composition is in the tree before
        // it is read.
        shadowOf(Looper.getMainLooper()).idle()

        val texts = nodes(activity.window.decorView).flatMap { it.texts() }
        assertTrue(texts.toString(), texts.containsAll(listOf("Вход", "ИИН", "Пароль", "Войти")))
        // Takes the AnalyticsTracker from DependencyFactory for this activity; the launch must
        // have recorded the first-launch event before any other.
        val events = DependencyFactory.create(activity, AnalyticsTracker::class.java).events
        assertEquals("Launch first time", events.first().name)

        // Picks the node that both carries Инструкция and has OnClick, so a plain label with the
        // same text is skipped, then invokes its action directly.
        nodes(activity.window.decorView).first { "Инструкция" in it.texts() && SemanticsActions.OnClick in it.config }
            .config[SemanticsActions.OnClick].action!!.invoke()
        rule.waitForIdle()
        // The nodes are gathered again after the wait, because the list read before the click
        // holds the old screen.
        assertTrue(nodes(activity.window.decorView).flatMap { it.texts() }.contains("Назад"))
    }

    private fun SemanticsNode.texts(): List<String> =
        config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    private fun nodes(view: View): List<SemanticsNode> {
        // If no Compose root is found, the result is empty, and the assertion message then prints
        // an empty list of texts.
        val root = composeRoot(view) ?: return emptyList()
        val all = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) { all += node; node.children.forEach(::walk) }
        walk(root.semanticsOwner.rootSemanticsNode)
        return all
    }

    /**
     * Searches children in index order and returns the first ViewRootForTest at any depth, so a
     * root under an earlier child wins over a later sibling.
     */
    private fun composeRoot(view: View): ViewRootForTest? = when {
        view is ViewRootForTest -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { composeRoot(view.getChildAt(it)) }
        else -> null
    }
}
