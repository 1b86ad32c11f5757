package main.document

import androidx.compose.ui.test.*
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppSession

/** Partner e-mails on doc-203: an address is saved to stg-203b (Save-Email); a non-address cannot be added. */
@RunWith(RobolectricTestRunner::class)
class PartnerEmailTest : AppSession() {
    @Test fun addPartnerEmail() {
        openMain()
        tap("Внешние")
        awaitText("EX-20")
        click("Act of completed works 12")
        scrollTo("hello@steppeprint.example")
        rule.onNode(hasSetTextAction()).performTextInput("not-an-email")
        rule.onAllNodesWithText("Добавить адрес").onLast().assertIsNotEnabled()
        rule.onNode(hasSetTextAction()).performTextReplacement("print@steppe.example")
        scrollTo("hello@steppeprint.example").also { rule.onAllNodesWithText("Добавить адрес").onLast().performClick() }
        scrollTo("Адрес партнёра добавлен")
        assertTrue(server.state().toString().contains("print@steppe.example"))
    }
}
