/*
 * Drives the instruction list through the UI along two routes: from the login screen, where
 * picking an entry must start a view intent for that entry's address, and from the Profile tab,
 * where the list must show and Назад must lead back to the tab. Taps, waits and the started intent
 * all come through AppSession helpers.
 */
package app.instructions

import android.content.Intent
import androidx.test.core.app.ActivityScenario
import kz.talvalin.feature.login.screen.LoginRootActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppSession

/** The instruction list (ScreenContent kind 1): opened from the login screen or the profile tab, a pick opens its link. */
@RunWith(RobolectricTestRunner::class)
class InstructionListTest : AppSession() {
    @Test
    fun loginInstructionPickOpensItsLink() {
        val login = ActivityScenario.launch(LoginRootActivity::class.java).also { scenarios += it }
        tap("Инструкция")
        tap("Подписание документов")
        val opened = nextStarted(login)
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://app.example/instructions/signing", opened.dataString)
    }

    @Test
    fun profileTabInstructionShowsListAndGoesBack() {
        openMain()
        tap("Профиль")
        tap("Инструкция")
        awaitText("Работа с документами")
        tap("Назад")
        awaitText("Сменить профиль")
    }
}
