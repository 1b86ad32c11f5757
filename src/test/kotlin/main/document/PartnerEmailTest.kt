package main.document

import androidx.compose.ui.test.*
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppSession

/** Partner e-mails of doc-203's stage stg-203b (Save-Email, Resend-Email): add (a non-address refused) and delete, change and resend. */
@RunWith(RobolectricTestRunner::class)
class PartnerEmailTest : AppSession() {
    @Test fun addPartnerEmail() {
        openStage()
        rule.onAllNodesWithText("Добавить адрес").onLast().performClick()
        rule.onNode(hasSetTextAction()).performTextInput("not-an-email")
        rule.onAllNodesWithText("Добавить адрес").onLast().assertIsNotEnabled()
        rule.onNode(hasSetTextAction()).performTextReplacement("print@steppe.example")
        rule.onAllNodesWithText("Добавить адрес").onLast().performClick()
        awaitText("Адрес партнёра добавлен")
        assertEquals(listOf("hello@steppeprint.example", "print@steppe.example"), emails())
        gone("Адрес партнёра добавлен") // the snackbar covers the last rows

        rule.onAllNodes(hasScrollToIndexAction()).onLast().performTouchInput { swipeUp() }
        click("Удалить адрес")
        awaitText("Адрес партнёра удалён")
        assertEquals(listOf("hello@steppeprint.example"), emails())
    }

    @Test fun changeAndResend() {
        openStage()
        tap("Изменить адрес")
        rule.onNode(hasSetTextAction()).performTextReplacement("office@steppeprint.example")
        tap("Сохранить")
        awaitText("Адрес партнёра изменён")
        assertEquals(listOf("office@steppeprint.example"), emails())
        gone("Адрес партнёра изменён") // the snackbar covers the last row

        click("Отправить повторно")
        awaitText("Уведомление партнёру отправлено")
        assertEquals(1, (stage()["resendCount"] as Number).toInt())
    }

    private fun openStage() {
        openMain()
        tap("Внешние")
        awaitText("EX-20")
        click("Act of completed works 12")
        scrollTo("hello@steppeprint.example")
        rule.onAllNodes(hasScrollToIndexAction()).onLast().performScrollToNode(hasText("Отправить повторно"))
    }

    private fun gone(text: String) = rule.waitUntil(10_000) { rule.onAllNodesWithText(text).fetchSemanticsNodes().isEmpty() }

    private fun stage() = synchronized(server.state()) {
        (server.state()["documents"] as List<Map<*, *>>).first { it["id"] == "doc-203" }["stages"].let { it as List<Map<*, *>> }.first { it["id"] == "stg-203b" }
    }

    private fun emails() = stage()["emails"] as List<*>
}
