package kz.talvalin.feature.login.screen

import analytics.AnalyticsTracker
import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// AppIDocs is not in the build yet, so the test runs under a plain Application. The screen is read
// from the Compose semantics tree (Compose ui-test's rule needs Espresso's hamcrest, not on the path).
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginRootActivityTest {

    @Test
    fun launchShowsTheLoginScreen() {
        val activity = Robolectric.buildActivity(LoginRootActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val texts = nodes(activity.window.decorView).flatMap { it.texts() }
        assertTrue(texts.toString(), texts.containsAll(listOf("Вход", "ИИН", "Пароль", "Войти")))
        val events = DependencyFactory.create(activity, AnalyticsTracker::class.java).events
        assertEquals("Launch first time", events.first().name)

        nodes(activity.window.decorView).first { "Инструкция" in it.texts() && SemanticsActions.OnClick in it.config }
            .config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(nodes(activity.window.decorView).flatMap { it.texts() }.contains("Назад"))
    }

    private fun SemanticsNode.texts(): List<String> =
        config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    private fun nodes(view: View): List<SemanticsNode> {
        val root = composeRoot(view) ?: return emptyList()
        val all = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) { all += node; node.children.forEach(::walk) }
        walk(root.semanticsOwner.rootSemanticsNode)
        return all
    }

    private fun composeRoot(view: View): ViewRootForTest? = when {
        view is ViewRootForTest -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { composeRoot(view.getChildAt(it)) }
        else -> null
    }
}
