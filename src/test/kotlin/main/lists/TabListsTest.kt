package main.lists

import androidx.compose.ui.test.*
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppSession

/** The ActionRequire tab lists emp-101's required-actions lists (inbox first), the External tab the external documents (Northwind). */
@RunWith(RobolectricTestRunner::class)
class TabListsTest : AppSession() {
    @Test
    fun actionRequireTabListsInbox() = check("Требуют действия", "Fire safety briefing", "Employment order A. Bekov",
        "Staff schedule 2024", "Invoice 2024-0098", "Vacation policy 2024")

    /** Its pager tabs list the required-actions inbox-new (unseen) and information (to review) lists. */
    @Test
    fun actionRequireTabPagesThroughItsLists() {
        openMain()
        tap("Новые")
        awaitText("Всего: 5")
        tap("На ознакомление")
        awaitText("Всего: 1")
        awaitText("Fire safety briefing")
    }

    /** The inbox's status filter offers the statuses from On processing by recipient on (FilterStatusLoader). */
    @Test
    fun inboxOffersItsStatuses() {
        openMain()
        tap("Фильтры"); tap("Статус")
        awaitText("Recalled by sender")
        assertTrue(rule.onAllNodesWithText("Sent").fetchSemanticsNodes().isEmpty())
    }

    @Test
    fun externalTabListsExternalDocuments() = check("Внешние", "Invoice 2024-0098", "Supply contract 45",
        "Act of completed works 12", "Non-disclosure agreement")

    private fun check(tab: String, vararg titles: String) {
        openMain()
        tap(tab)
        awaitText(titles[0])
        titles.forEach { scrollTo(it) }
    }
}
