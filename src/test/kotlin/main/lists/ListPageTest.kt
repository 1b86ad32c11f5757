package main.lists

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTextReplacement
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import testing.AppSession

/** The list page (DefaultPageScreenComponent) on the Internal tab: search, filters with chips, reset, sorting, paging, empty and error states. */
@RunWith(RobolectricTestRunner::class)
// Tall enough for the filter/sort bar, the filters sheet left open and the cards that the checks read.
@Config(qualifiers = "h900dp")
class ListPageTest : AppSession() {
    private fun openInternal() { openMain(); tap("Внутренние"); awaitText("Q3 budget memo") }

    private fun type(label: String, value: String) = rule.onNode(hasSetTextAction() and hasText(label)).performTextReplacement(value)

    /** The search field, the page's first text field (its placeholder shows only while it is empty); the search runs a second later. */
    private fun search(value: String) { rule.onAllNodes(hasSetTextAction()).onFirst().performTextReplacement(value); waitASecond() }

    /** The main looper's clock stands still under Robolectric: a second passes (the searches' delay). */
    private fun waitASecond() { rule.waitForIdle(); ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) }

    private fun gone(text: String) = rule.waitUntil(10_000) { rule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isEmpty() }

    private fun filter(kind: String) { tap("Фильтры"); tap(kind) }

    /** The status sheet's rows come once the page's statuses have loaded (FilterStatusLoader), all at once: its first row shows they have. */
    private fun statusSheet() { filter("Статус"); awaitText("On processing by sender") }

    @Test
    fun searchFromThreeCharactersAndEmptiedFieldRestores() {
        openInternal()
        search("pol")
        awaitText("Vacation policy 2024"); gone("Q3 budget memo")
        search("Q3")
        awaitText("Всего: 1"); gone("Q3 budget memo")
        search("")
        awaitText("Q3 budget memo")
    }

    @Test
    fun statusFilterShowsChipWhoseRemovalRestoresList() {
        openInternal()
        // The Internal tab lists all documents: FilterStatusLoader leaves Draft out of its statuses.
        statusSheet(); gone("Draft"); tap("Completed")
        awaitText("Completed ✕"); awaitText("Всего: 23"); gone("Fire safety briefing")
        // The filters sheet (left open) is closed so that the chip shows on the screen.
        tap("✕"); tap("Completed ✕")
        awaitText("Всего: 29"); gone("Completed ✕")
    }

    @Test
    fun dateFilterKeepsDocumentsInRange() {
        openInternal()
        filter("Дата")
        type("С (ГГГГ-ММ-ДД)", "2024-05-15"); type("По (ГГГГ-ММ-ДД)", "2024-05-31"); tap("Ок")
        awaitText("2024-05-15 – 2024-05-31 ✕"); awaitText("Всего: 3"); gone("Q3 budget memo")
    }

    @Test
    fun personFilterIsSearchableAndKeepsTheirDocuments() {
        openInternal()
        filter("Сотрудник"); waitASecond(); awaitText("Arman Bekov")
        // The person sheet's search field (ScreenLambda2 kind 15) is the last text field.
        rule.onAllNodes(hasSetTextAction()).onLast().performTextReplacement("Mar"); waitASecond(); gone("Arman Bekov"); tap("Marat Ospanov")
        awaitText("Marat Ospanov ✕"); awaitText("Всего: 4"); gone("Q3 budget memo")
    }

    @Test
    fun resetClearsFilters() {
        openInternal()
        statusSheet(); tap("Completed"); awaitText("Completed ✕")
        tap("Сбросить")
        gone("Completed ✕"); awaitText("Всего: 29")
    }

    @Test
    fun sortingByNameAndPagingOnScroll() {
        openInternal()
        fun top(text: String) = rule.onNodeWithText(text).fetchSemanticsNode().boundsInRoot.top
        assertTrue(top("Q3 budget memo") < top("Fire safety briefing"))
        tap("Сортировка"); tap("По названию Я–А")
        rule.waitUntil(10_000) { runCatching { top("Vacation policy 2024") < top("Staff schedule 2024") }.getOrDefault(false) }
        // The sorting sheet's Ок resets the order to newest first.
        tap("Сортировка"); tap("Ок")
        rule.waitUntil(10_000) { runCatching { top("Q3 budget memo") < (runCatching { top("Vacation policy 2024") }.getOrNull() ?: Float.MAX_VALUE) }.getOrDefault(false) }
        assertTrue(rule.onAllNodesWithText("Archive record 01").fetchSemanticsNodes().isEmpty())
        scrollTo("Archive record 01")
    }

    @Test
    fun emptyListAndFailedCall() {
        openInternal()
        search("zzz")
        awaitText("Здесь пока пусто")
        filter("Дата"); type("С (ГГГГ-ММ-ДД)", "soon"); tap("Ок")
        awaitText("Повторить")
    }
}
