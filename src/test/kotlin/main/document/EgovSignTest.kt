/*
 * Signs a document through eGov mobile: a resolver entry makes the signing app findable, the
 * chooser's view link is checked and then fetched as the app would, and moving the activity back
 * to resumed makes the route reload, which both the screen and the server's step must reflect.
 */
package main.document

import android.content.Intent
import android.content.pm.*
import android.net.Uri
import androidx.compose.ui.test.*
import androidx.lifecycle.Lifecycle.State.*
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.AppSession

/** emp-101 signs st-105a (doc-105) by the eGov link; resuming reloads. */
@RunWith(RobolectricTestRunner::class)
class EgovSignTest : AppSession() {
    @Test fun sign() {
        // Registers a handler for https view intents with package egov, so the chooser's initial
        // intent can target it.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https:")),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "egov"; name = "Sign" } })
        val main = openMain()
        tap("Внутренние")
        click("Staff schedule 2024")
        click("Подписать")
        click("Подписать через eGov mobile")
        var chooser: Intent? = null
        // nextStartedActivity drains its queue, so the last captured intent is kept when both
        // queues return null; polling stops once it is a chooser.
        rule.waitUntil(10_000) { main.onActivity { chooser = shadowOf(it).nextStartedActivity ?: shadowOf(app).nextStartedActivity ?: chooser }; chooser?.action == Intent.ACTION_CHOOSER }
        val view = chooser!!.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)!!.single() as Intent
        assertEquals(listOf(Intent.ACTION_VIEW, "egov", true),
            listOf(view.action, view.`package`, view.dataString!!.startsWith(server.baseUrl() + "mgovSign/complete?ticket=")))
        URL(view.dataString).readText() // as the eGov app would
        main.moveToState(STARTED)
        main.moveToState(RESUMED)
        scrollTo("Director · Выполнено")
        rule.onAllNodesWithText("Подписать").assertCountEquals(0)
        assertEquals(listOf(true, "mobile-signing"), server.step("st-105a").let { listOf(it["isAccepted"], it["signedBy"]) })
    }
}
