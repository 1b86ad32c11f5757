package main.document

import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.*
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppSession

/** External steps: emp-101 approves st-202b (doc-202) and rejects st-201a (doc-201) with a message. */
@RunWith(RobolectricTestRunner::class)
class ExternalStepActionsTest : AppSession() {
    @Test fun approveAndReject() {
        openMain()
        tap("Внешние")
        open("Invoice 2024-0098")
        click("Согласовать")
        scrollTo("Документ согласован")
        rule.onAllNodesWithText("Согласовать").assertCountEquals(0)
        assertEquals(true, server.step("st-202b")["isAccepted"])
        rule.onNodeWithContentDescription("Назад").performClick()

        open("Supply contract 45")
        reject("Wrong sum")
        scrollTo("Этап документа изменён")
        assertEquals(listOf(true, "Wrong sum"), server.step("st-201a").let { listOf(it["isCanceled"], it["cancelMessage"]) })
    }

    /** A step the server no longer takes (accepted meanwhile elsewhere): its refusal shows. */
    @Test fun refusedApproveShowsWhy() {
        openMain()
        tap("Внешние")
        open("Invoice 2024-0098")
        synchronized(server.state()) { server.step("st-202b")["isAccepted"] = true }
        click("Согласовать")
        scrollTo("has already been accepted")
    }

    /** Opens [name]; its step's actions come only once the preview has loaded (its progress row gone). */
    private fun open(name: String) {
        awaitText("EX-20")
        click(name)
        rule.waitUntil(waitMs) {
            rule.onAllNodesWithText("Номер: EX-20", substring = true).fetchSemanticsNodes().isNotEmpty() &&
                rule.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.ProgressBarRangeInfo, ProgressBarRangeInfo.Indeterminate)).fetchSemanticsNodes().isEmpty()
        }
    }
}
