package main.document

import androidx.compose.ui.test.*
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppSession

/** doc-301 (ZUP) shows its route; emp-101 approves st-301b through route/approve, or cancels it, and the preview shows it. */
@RunWith(RobolectricTestRunner::class)
class ZupApproveTest : AppSession() {
    @Test fun approveZupStep() {
        openMain()
        tap("Внутренние")
        awaitText("IN-10")
        click("Employment order A. Bekov")
        scrollTo("· Ожидает")
        scrollTo("· Выполнено")
        click("Согласовать")
        rule.waitUntil(10_000) { server.step("st-301b")["isAccepted"] == true }
        rule.waitUntil(10_000) { rule.onAllNodesWithText("Согласовать").fetchSemanticsNodes().isEmpty() }
        rule.waitUntil(10_000) { rule.onAllNodesWithText("· Ожидает", substring = true).fetchSemanticsNodes().isEmpty() }
        assertEquals(true, server.step("st-301b")["isAccepted"])
    }

    /** Отклонить on a ZUP step cancels it through route/cancel with the typed reason; the reload shows it rejected. */
    @Test fun cancelZupStep() {
        openMain()
        tap("Внутренние")
        awaitText("IN-10")
        click("Employment order A. Bekov")
        reject("Wrong position")
        scrollTo("Документ отклонён")
        scrollTo("· Отклонено")
        assertEquals(listOf(true, "Wrong position"), server.step("st-301b").let { listOf(it["isCanceled"], it["cancelMessage"]) })
    }
}
