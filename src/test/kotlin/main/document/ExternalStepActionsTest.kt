package main.document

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
        click("Назад")

        open("Supply contract 45")
        click("Отклонить")
        rule.onNode(hasSetTextAction()).performTextInput("Wrong sum")
        click("Отправить")
        scrollTo("Этап документа изменён")
        assertEquals(listOf(true, "Wrong sum"), server.step("st-201a").let { listOf(it["isCanceled"], it["cancelMessage"]) })
    }

    private fun open(name: String) = awaitText("EX-20").also { click(name) }
}
