/*
 * Approves one internal step and rejects another, checking the screen's result messages, the
 * route's status rows and the server's step fields after each.
 */
package main.document

import androidx.compose.ui.test.*
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppSession

/** emp-101 approves st-101b (doc-101) and rejects st-105a (doc-105) with a message. */
@RunWith(RobolectricTestRunner::class)
class StepActionsTest : AppSession() {
    @Test fun approveAndReject() {
        openMain()
        tap("Внутренние")
        open("Vacation policy 2024")
        click("Согласовать")
        scrollTo("Документ согласован")
        scrollTo("Director · Выполнено")
        rule.onAllNodesWithText("Согласовать").assertCountEquals(0)
        assertEquals(true, server.step("st-101b")["isAccepted"])
        rule.onNodeWithContentDescription("Назад").performClick()

        open("Staff schedule 2024")
        // The sign button's presence shows the step's actions have loaded before the rejection
        // starts.
        scrollTo("Подписать")
        reject("Wrong dates")
        scrollTo("Этап документа изменён")
        scrollTo("· Отклонено")
        assertEquals(listOf(true, "Wrong dates"), server.step("st-105a").let { listOf(it["isCanceled"], it["cancelMessage"]) })
    }

    /**
     * Waits for a list row's number to show before clicking, so the click meets a loaded list.
     */
    private fun open(name: String) = awaitText("IN-10").also { click(name) }
}
