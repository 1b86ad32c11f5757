package main.lists

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performTextReplacement
import androidx.paging.PagingSource
import app.documents.paging.*
import app.documents.repository.DocumentRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.koin.core.context.GlobalContext
import pages.PageType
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

    /**
     * Scrolls the date sheet to the node showing [text] and clicks it (its click action: the 320dp-wide
     * test screen squeezes the picker's 360dp grid); a day cell shows its full date ("среда, 15 мая 2024 г.").
     */
    private fun pick(text: String) = rule.onNodeWithText(text, substring = true).performScrollTo().performSemanticsAction(SemanticsActions.OnClick)

    /** The search field, the page's first text field (its placeholder shows only while it is empty); the search runs a second later. */
    private fun search(value: String) { rule.onAllNodes(hasSetTextAction()).onFirst().performTextReplacement(value); waitASecond() }

    /** The main looper's clock stands still under Robolectric: a second passes (the searches' delay). */
    private fun waitASecond() { rule.waitForIdle(); ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) }

    private fun gone(text: String) = rule.waitUntil(10_000) { rule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isEmpty() }

    private fun filter(kind: String) { tap("Фильтры"); tap(kind) }

    /** The status sheet's rows come once the page's statuses have loaded (FilterStatusLoader), all at once: its first row (exactly its text; a card shows "Статус: …") shows they have. */
    private fun statusSheet() { filter("Статус"); awaitNode(hasText("On processing by sender")) }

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
        // The picker's months from January 1900 (Material 3's year range): May 2024 is the 1492nd; a day's click picks it.
        rule.onAllNodes(hasScrollToIndexAction() and hasAnyDescendant(hasText("Today", substring = true))).onLast().performScrollToIndex(1492)
        pick("15 мая 2024"); pick("По: "); pick("31 мая 2024"); pick("Ок")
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
        // The server's sessions expire ("Unknown or expired token"): the next list call fails.
        server.state().let { synchronized(it) { (it["tokens"] as MutableMap<*, *>).clear() } }
        search("memo")
        awaitText("Повторить")
    }

    /** Each list's pages follow one another, twenty rows each: with sixty more rows, keys 20, 40 and 60 give sixty different rows. */
    @Test
    fun everyListPagesOnByTwenty() {
        selectAccount()
        synchronized(server.state()) {
            // Copies of an inbox document (it is internal too), an external one, a top-level folder, a counterparty and an employee.
            listOf("documents" to "doc-101", "documents" to "doc-201", "folders" to "fld-1", "counterparties" to "cp-1", "employees" to "emp-102").forEach { (list, id) ->
                @Suppress("UNCHECKED_CAST") val rows = server.state()[list] as MutableList<Map<String, Any?>>
                val row = rows.single { it["id"] == id }
                repeat(60) { n -> rows += row + ("id" to "$id-$n") + listOf("name", "lastName").filter(row::containsKey).associateWith { "${row[it]} $n" } }
            }
        }
        val repository = GlobalContext.get().get<DocumentRepository>()
        fun params(pageType: PageType) = DocumentListParams("date", "DESC", pageType, null, null, null, null, null)
        fun <T : Any> assertPaged(source: PagingSource<Int, T>, key: (T) -> Any) {
            val pages = listOf(null, 40, 60).map { k ->
                val params = if (k == null) PagingSource.LoadParams.Refresh<Int>(null, 20, false) else PagingSource.LoadParams.Append(k, 20, false)
                (runBlocking { source.load(params) } as PagingSource.LoadResult.Page).data.map(key)
            }
            assertEquals(listOf(20, 20, 20, 60), pages.map { it.size } + pages.flatten().toSet().size)
        }
        assertPaged(DocumentPagingSource(repository, {}, params(PageType.ALL_DOCUMENTS))) { it.id }
        assertPaged(ActionRequiredDocumentsPagingSource(repository, {}, params(PageType.INBOX))) { it.id }
        assertPaged(ExternalDocumentsPagingSource(repository, {}, params(PageType.ALL_DOCUMENTS))) { it.id }
        assertPaged(InternalFoldersPagingSource(repository, null)) { it.id }
        assertPaged(PersonPagingSource(repository, PageType.OUTBOX, "")) { it.name }
        assertPaged(PersonPagingSource(repository, PageType.ALL_DOCUMENTS, "")) { it.name }
    }
}
