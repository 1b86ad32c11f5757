/*
 * Checks the main tabs after opening: all four labels appear, the first is selected, a click moves
 * the selection, and recreating the activity shows the tabs again.
 */
package main.tabs

import androidx.compose.ui.test.assertIsNotSelected
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppSession

/** After a profile is picked, MainRootActivity opens on the main tabs; clicking a tab selects it. */
@RunWith(RobolectricTestRunner::class)
class MainTabsTest : AppSession() {
    override val waitMs = 5_000L
    override val substring = false

    @Test
    fun tabsShowAndSwitch() {
        openMain()
        listOf("Требуют действия", "Внешние", "Внутренние", "Профиль").forEach { awaitText(it) }
        rule.onNodeWithText("Требуют действия").assertIsSelected()
        rule.onNodeWithText("Внешние").performClick()
        // Both checks are needed: the clicked tab becomes selected and the earlier one loses its
        // selection.
        rule.onNodeWithText("Внешние").assertIsSelected()
        rule.onNodeWithText("Требуют действия").assertIsNotSelected()
    }

    @Test
    fun recreateShowsTabsAgain() {
        val main = openMain()
        awaitText("Профиль")
        // recreate destroys and rebuilds the activity; the labels must come back in the new
        // instance.
        main.recreate()
        listOf("Требуют действия", "Внешние", "Внутренние", "Профиль").forEach { awaitText(it) }
    }
}
