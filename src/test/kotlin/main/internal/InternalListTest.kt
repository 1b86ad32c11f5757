/*
 * Checks that each listed title can be reached by scrolling the internal documents list.
 */
package main.internal

import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performScrollToNode
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppSession

/** The Internal tab lists the internal documents the server holds for emp-101 (Northwind). */
@RunWith(RobolectricTestRunner::class)
class InternalListTest : AppSession() {
    @Test
    fun internalTabListsDocuments() {
        openMain()
        tap("Внутренние")
        listOf("Vacation policy 2024", "Office supplies order 17", "Q3 budget memo", "Business trip order Almaty",
            "Staff schedule 2024", "Fire safety briefing").forEach {
            awaitText("IN-10")
            // The last scrollable node holding an IN-10 number is the list; scrolling to the node
            // composes rows that a lazy list has not shown yet, and fails if no row shows the
            // title.
            rule.onAllNodes(hasScrollAction() and hasAnyDescendant(hasText("IN-10", substring = true))).onLast().performScrollToNode(hasText(it))
        }
    }
}
