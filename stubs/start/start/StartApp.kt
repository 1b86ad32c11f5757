package start

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.platform.WindowRecomposerFactory
import androidx.compose.ui.platform.WindowRecomposerPolicy
import androidx.compose.ui.platform.createLifecycleAwareWindowRecomposer
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import standin.StandInServer
import java.util.concurrent.TimeUnit
import kotlin.coroutines.cancellation.CancellationException

/**
 * The README's start (command 2), not a test: starts the stand-in server from stubs/server,
 * points the app's environment preferences at it, launches the manifest's launcher activity under
 * Robolectric and prints the screen's text (the Compose semantics tree). With -Dsteps it then types
 * into fields (found by their label) and clicks (found by their text, or an icon-only menu button by
 * its row, then the menu's items by their place), printing the screen after each step.
 */
@RunWith(RobolectricTestRunner::class)
@OptIn(androidx.compose.ui.InternalComposeUiApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
class StartApp {

    /** The real time up to which the main looper's clock has been advanced. */
    private var clockAt = System.currentTimeMillis()

    /** Every Compose root the app creates, in order: a screen's, then each popup's (a menu's own window). */
    private val created = mutableListOf<ViewRootForTest>()

    @Test
    fun start() {
        val server = StandInServer.start(0)
        try {
            val app = ApplicationProvider.getApplicationContext<android.app.Application>()
            pointAt(app, server.baseUrl())
            println("Stand-in server: ${server.baseUrl()}")
            println("Application started: ${app.javaClass.name}")
            val launcher = app.packageManager.queryIntentActivities(
                Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName), 0
            ).firstOrNull()?.activityInfo?.name
            val activityClass = launcher?.let { runCatching { Class.forName(it) }.getOrNull() }
            if (activityClass == null) {
                println("Launcher activity $launcher is not built yet: the application alone was started.")
                return
            }
            // The eGov signing app's stand-in: it opens the https links that the app hands it.
            shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https:")),
                android.content.pm.ResolveInfo().apply { activityInfo = android.content.pm.ActivityInfo().apply { packageName = "egov"; name = "Sign" } })
            ViewRootForTest.onViewCreatedCallback = { created += it }
            // As under a Compose test's clock, an endless animation (a spinner, a popup checking each frame
            // where its anchor went) ends instead of asking for frames forever, which the main looper,
            // following real time, would never catch up with.
            WindowRecomposerPolicy.setFactory(object : WindowRecomposerFactory {
                override fun createRecomposer(windowRootView: View) = windowRootView.createLifecycleAwareWindowRecomposer(
                    object : InfiniteAnimationPolicy {
                        override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R = throw CancellationException("no endless animations")
                    })
            })
            @Suppress("UNCHECKED_CAST")
            var controller = Robolectric.buildActivity(activityClass as Class<Activity>).setup()
            var activity = controller.get()
            val backStack = mutableListOf<org.robolectric.android.controller.ActivityController<Activity>>()
            settle(activity)
            println("Screen of ${activity.javaClass.simpleName}:")
            printScreen(activity)
            // -Dsteps="type:ИИН=900101300001|type:Пароль=Secret-1|click:Войти": a person's input.
            System.getProperty("steps").orEmpty().split('|').filter { it.isNotBlank() }.forEach { step ->
                val (verb, arg) = step.split(':', limit = 2)
                val before = snapshot(activity)
                if (verb == "type") {
                    val (label, value) = arg.split('=', limit = 2)
                    await(activity) { SemanticsActions.SetText in it.config && (label in texts(it) || label == textBefore(activity, it)) }
                        .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
                } else if (verb == "scroll") {
                    // Scrolls the screen's last scrollable list down, 400 px a time, until TEXT shows.
                    await(activity) { SemanticsActions.ScrollBy in it.config }
                    repeat(30) {
                        if (arg in snapshot(activity)) return@repeat
                        nodes(activity).last { SemanticsActions.ScrollBy in it.config }.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 400f)
                    }
                } else if (verb == "menu") {
                    // The icon-only button on the row that shows TEXT, or a field's value (its vertical middle within the button's).
                    val row = await(activity) { arg in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } +
                        listOfNotNull(it.config.getOrNull(SemanticsProperties.EditableText)?.text) }.boundsInRoot
                    await(activity) {
                        iconButton(it) && row.center.y in it.boundsInRoot.top..it.boundsInRoot.bottom
                    }.config[SemanticsActions.OnClick].action!!.invoke()
                } else if (verb == "pick") {
                    // The open menu's item N (1 the first), its clickable nodes in order.
                    val menu = popups(activity).lastOrNull() ?: error("No menu is open")
                    all(menu.semanticsOwner.unmergedRootSemanticsNode).filter { SemanticsActions.OnClick in it.config }[arg.toInt() - 1]
                        .config[SemanticsActions.OnClick].action!!.invoke()
                } else {
                    // The last enabled match (an open sheet's button lies over the page's), one showing
                    // exactly TEXT before one that only contains it.
                    await(activity, { found -> found.filter { n -> all(n).any { arg in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } } }
                        .ifEmpty { found }.lastOrNull() }) {
                        SemanticsActions.OnClick in it.config && SemanticsProperties.Disabled !in it.config && arg in texts(it)
                    }.config[SemanticsActions.OnClick].action!!.invoke()
                }
                settle(activity, before)
                println("> $step")
                val started = shadowOf(activity).nextStartedActivity ?: shadowOf(app).nextStartedActivity
                started?.let { println("Started activity: ${it.component?.className ?: "${it.action} ${it.dataString}"}") }
                // A chooser offering the eGov stand-in a link of the stand-in server: the eGov app
                // follows it (signing), and the person comes back to the app, which resumes.
                (started?.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)?.firstOrNull() as? Intent)?.dataString
                    ?.takeIf { it.startsWith(server.baseUrl()) }?.let { link ->
                        println("eGov app (stand-in) follows $link: " + java.net.URL(link).readText())
                        controller.pause().resume()
                        settle(activity)
                    }
                // An activity of this app is launched, and the following steps act on its screen.
                if (started?.component?.packageName == app.packageName) {
                    backStack += controller
                    @Suppress("UNCHECKED_CAST")
                    controller = Robolectric.buildActivity(Class.forName(started.component!!.className) as Class<Activity>, started).setup()
                    activity = controller.get()
                    settle(activity)
                    println("Screen of ${activity.javaClass.simpleName}:")
                } else if (activity.isFinishing && backStack.isNotEmpty()) {
                    controller = backStack.removeAt(backStack.lastIndex)
                    activity = controller.get().also { settle(it) }
                    println("Back to ${activity.javaClass.simpleName}:")
                }
                println("authorization_token: " + app.getSharedPreferences("login_preferences", 0).getString("authorization_token", null))
                printScreen(activity)
            }
        } finally {
            server.stop()
        }
    }

    /**
     * Lets the screen settle: runs the main looper's tasks and lays the Compose root out (Compose
     * lays out when it draws, which Robolectric doesn't do) until the screen's text and the started
     * activity differ from [before] (the screen before the step) and then stay the same for a
     * second with no progress indicator running, within [SETTLE_MS], so
     * content that arrives late, such as a server's answer or a lazy list's items, is on the screen
     * that is printed.
     */
    private fun settle(activity: Activity, before: String? = null) {
        val start = System.currentTimeMillis()
        val end = start + SETTLE_MS
        var last: String? = null
        var since = start
        while (System.currentTimeMillis() < end) {
            val now = snapshot(activity)
            if (now != last) { last = now; since = System.currentTimeMillis() }
            // A step's answer may take a while: the screen is first awaited to change (up to 5 s).
            else if (System.currentTimeMillis() - since >= 1_000 && !loading(activity) &&
                (now != before || System.currentTimeMillis() - start >= 5_000)) return
            Thread.sleep(50)
        }
    }

    /** Waits, settling, until a node of the screen matches [match], within [SETTLE_MS]. */
    private fun await(activity: Activity, pick: (List<SemanticsNode>) -> SemanticsNode? = { it.firstOrNull() }, match: (SemanticsNode) -> Boolean): SemanticsNode {
        val end = System.currentTimeMillis() + SETTLE_MS
        while (true) {
            snapshot(activity)
            val found = pick(nodes(activity).filter(match))
            if (found != null || System.currentTimeMillis() > end) return found ?: error("Nothing on the screen matches the step")
            Thread.sleep(50)
        }
    }

    private fun snapshot(activity: Activity): String {
        // The main looper's clock follows the real one, so work the app delays (a search a second
        // after typing) runs as on a device.
        val now = System.currentTimeMillis()
        ShadowLooper.idleMainLooper(now - clockAt, TimeUnit.MILLISECONDS)
        clockAt = now
        roots(activity).forEach { it.measureAndLayoutForTest() }
        return nodes(activity).joinToString("|", postfix = "${shadowOf(activity).peekNextStartedActivity()}") { texts(it) }
    }

    private fun loading(activity: Activity): Boolean =
        nodes(activity).any { it.config.getOrNull(SemanticsProperties.ProgressBarRangeInfo) == ProgressBarRangeInfo.Indeterminate }

    /** The screen's Compose root, then the open popups' over it (their roots still in a window). */
    private fun roots(activity: Activity): List<ViewRootForTest> = listOfNotNull(composeRoot(activity.window.decorView)) + popups(activity)

    private fun popups(activity: Activity): List<ViewRootForTest> =
        created.filter { it.view.isAttachedToWindow && it.view.rootView !== activity.window.decorView && activityOf(it.view.context) === activity }

    private fun activityOf(context: android.content.Context): Activity? =
        context as? Activity ?: (context as? android.content.ContextWrapper)?.baseContext?.let(::activityOf)

    private fun nodes(activity: Activity): List<SemanticsNode> = roots(activity).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }

    /** Writes the server's address into every environment the app's network layer reads. */
    private fun pointAt(app: android.app.Application, baseUrl: String) {
        val editor = app.getSharedPreferences("environment_preferences", 0).edit()
        listOf(
            "environment_identification", "environment_general_api", "environment_notification",
            "environment_folders", "environment_egov_qr", "environment_old_preview_load"
        ).forEach { editor.putString(it, baseUrl) }
        editor.commit()
    }

    private fun printScreen(activity: Activity) {
        composeRoot(activity.window.decorView)?.let { printNode(it.semanticsOwner.unmergedRootSemanticsNode, "") }
        popups(activity).forEach { println("Popup window (pick:N clicks its Nth clickable, from 1):"); printNode(it.semanticsOwner.unmergedRootSemanticsNode, "  ") }
        printViews(activity.window.decorView)
    }

    /** Plain Views that the Compose screen hosts (such as the PDF view) with what they describe. */
    private fun printViews(view: View) {
        if (view is ViewGroup) (0 until view.childCount).forEach { printViews(view.getChildAt(it)) }
        else view.contentDescription?.let { println("${view.javaClass.simpleName}: $it") }
    }

    private fun composeRoot(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { composeRoot(view.getChildAt(it)) }
        else -> null
    }

    private companion object { const val SETTLE_MS = 15_000L }

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)

    /** The texts (and icons' descriptions) of a node and its descendants, so a field is found by its label. */
    private fun texts(node: SemanticsNode): String = all(node).joinToString(" ") {
        (it.config.getOrNull(SemanticsProperties.Text).orEmpty() + it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() +
            listOfNotNull(it.config.getOrNull(SemanticsProperties.EditableText))).joinToString(" ")
    }

    /** The text of the node just before [node] on the screen: a field's label drawn above the field. */
    private fun textBefore(activity: Activity, node: SemanticsNode): String? = nodes(activity).let { all ->
        all.getOrNull(all.indexOfFirst { it.id == node.id } - 1)?.config?.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }
    }

    /** A clickable node with no text, such as an icon's button (an empty field is clickable too, but takes text). */
    private fun iconButton(node: SemanticsNode) =
        SemanticsActions.OnClick in node.config && SemanticsActions.SetText !in node.config && texts(node).isBlank()

    private fun printNode(node: SemanticsNode, indent: String) {
        val config = node.config
        val texts = listOfNotNull(
            config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString(),
            config.getOrNull(SemanticsProperties.Text)?.joinToString(),
            config.getOrNull(SemanticsProperties.EditableText)?.let { "[$it]" },
            "(disabled)".takeIf { SemanticsProperties.Disabled in config && SemanticsActions.OnClick in config },
            "(icon button)".takeIf { iconButton(node) }
        ).filter { it.isNotEmpty() }
        val next = if (texts.isEmpty()) indent else "$indent  ".also { println(indent + texts.joinToString(" ")) }
        node.children.forEach { printNode(it, next) }
    }
}
