package main.internal

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.model2.InternalPageType
import app.model2.PageType
import app.model2.PageTypeWithArgs
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import testing.AppSession

/** The Internal tab lists Northwind's top folders; Policies (fld-1) opens to Orders (fld-2) and its documents, searched in its own bar; back returns. */
@RunWith(RobolectricTestRunner::class)
// Tall enough for the filter/sort bar and the rows that the checks read.
@Config(qualifiers = "h640dp")
class InternalFoldersTest : AppSession() {
    @Test
    fun foldersOpenSearchAndGoBack() {
        openMain()
        tap("Внутренние")
        awaitText("Archive 2023")
        awaitText("Policies")
        assertTrue(rule.onAllNodesWithText("Contracts").fetchSemanticsNodes().isEmpty())
        rule.onNodeWithText("Policies").performClick()
        awaitText("Orders")
        awaitText("Vacation policy 2024")
        awaitText("Fire safety briefing")
        assertTrue(rule.onAllNodesWithText("Archive 2023").fetchSemanticsNodes().isEmpty())
        assertTrue(rule.onAllNodesWithText("Q3 budget memo").fetchSemanticsNodes().isEmpty())
        // The folder's page (app.search.ui.SearchScreen): its search bar, hinted with the folder's name, searches the folder.
        rule.onNode(hasSetTextAction() and hasText("Policies")).performTextReplacement("Vac")
        // The search waits a moment before it asks (DelayedRetry): let the main looper's clock pass.
        rule.waitForIdle(); ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        rule.waitUntil(10_000) { rule.onAllNodesWithText("Fire safety briefing").fetchSemanticsNodes().isEmpty() }
        awaitText("Vacation policy 2024")
        rule.onNodeWithContentDescription("Назад").performClick()
        awaitText("Archive 2023")
        awaitText("Q3 budget memo")
        assertTrue(rule.onAllNodesWithText("Orders").fetchSemanticsNodes().isEmpty())
    }

    /** The folder stack's configs (InternalNavConfig) save and restore through PageType's serializer. */
    @Test
    @Suppress("UNCHECKED_CAST")
    fun folderConfigsRoundTrip() {
        val serializer = PageType.Companion.serializer() as KSerializer<PageType>
        listOf(InternalPageType.INSTANCE, PageTypeWithArgs("fld-1", "Policies")).forEach {
            assertEquals(it, Json.decodeFromString(serializer, Json.encodeToString(serializer, it)))
        }
    }
}
