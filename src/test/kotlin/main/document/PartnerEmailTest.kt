package main.document

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.*
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppSession

/**
 * Partner e-mails of doc-203's stage stg-203b in the route's stage list (ComposeUtils.showStageList;
 * Save-Email, Resend-Email): add (a non-address refused) and delete (the last one too), change and resend.
 */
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

        emailMenu(1, DELETE)
        awaitText("Адрес партнёра удалён")
        assertEquals(listOf("hello@steppeprint.example"), emails())
        gone("Адрес партнёра удалён")

        // The last address deleted: the stage keeps none and only the add button is shown.
        emailMenu(0, DELETE)
        awaitText("Адрес партнёра удалён")
        assertEquals(emptyList<Any>(), emails())
        rule.waitUntil(10_000) { rule.onAllNodesWithText("Адреса для уведомлений").fetchSemanticsNodes().isEmpty() }
    }

    @Test fun changeAndResend() {
        openStage()
        emailMenu(0, EDIT)
        rule.onNode(hasSetTextAction()).performTextReplacement("office@steppeprint.example")
        tap("Сохранить")
        awaitText("Адрес партнёра изменён")
        assertEquals(listOf("office@steppeprint.example"), emails())
        gone("Адрес партнёра изменён") // the snackbar covers the last row

        showStages()
        rule.onNodeWithText("Отправить повторно").performScrollTo().performClick()
        awaitText("Уведомление партнёру отправлено")
        assertEquals(1, (stage()["resendCount"] as Number).toInt())
    }

    /** Opens the document and brings its route's stage list, which scrolls on its own, into view. */
    private fun openStage() {
        openMain()
        tap("Внешние")
        awaitText("EX-20")
        click("Act of completed works 12")
        showStages()
    }

    /** The page's list puts its third row, the route, at the top (again after a reload): the stage list fills the page. */
    private fun showStages() {
        awaitText("Контрагенты")
        val vertical = SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange)
        rule.onNode(vertical and hasAnyDescendant(vertical)).performScrollToIndex(2)
    }

    /** The menu of the e-mail row [row] (its icon-only button), then its item [item]: edit or delete. */
    private fun emailMenu(row: Int, item: Int) {
        showStages()
        awaitNode(menuButton)
        rule.onAllNodes(menuButton)[row].performScrollTo().performClick()
        awaitNode(hasAnyAncestor(isPopup()) and hasClickAction())
        rule.onAllNodes(hasAnyAncestor(isPopup()) and hasClickAction())[item].performClick()
    }

    private val menuButton = hasClickAction() and !hasText("", substring = true) and hasAnySibling(hasText("@", substring = true))

    private fun gone(text: String) = rule.waitUntil(10_000) { rule.onAllNodesWithText(text).fetchSemanticsNodes().isEmpty() }

    private fun stage() = synchronized(server.state()) {
        (server.state()["documents"] as List<Map<*, *>>).first { it["id"] == "doc-203" }["stages"].let { it as List<Map<*, *>> }.first { it["id"] == "stg-203b" }
    }

    private fun emails() = stage()["emails"] as List<*>

    private companion object {
        const val EDIT = 0
        const val DELETE = 1
    }
}
