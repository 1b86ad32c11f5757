/*
 * Walks emp-101's notifications from the Profile tab and checks each step twice: on screen by
 * counting nodes with a title, and in server state by that employee's statuses. Reading one
 * removes it from the new tab, Прочитать все empties that tab, and Прочитанные then lists both.
 */
package kz.talvalin.feature.main.impl.screen.profile.notification

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppSession

/** Profile tab, Уведомления: emp-101's new and read tabs; read one, then all: server state and screen. */
@RunWith(RobolectricTestRunner::class)
class NotificationTest : AppSession() {
    @Test
    fun listMarkReadAndReadAll() {
        openMain(closeProfiles = true)
        clickOne("Профиль")
        clickOne("Уведомления")
        listOf("Incoming document", "Approval requested").forEach { awaitCount(it, 1) }
        clickOne("Approval requested")
        awaitCount("Approval requested", 0)
        // After a single read, only ntf-2 is still NEW.
        assertEquals(mapOf("ntf-1" to "READ", "ntf-2" to "NEW", "ntf-3" to "READ"), statuses())
        clickOne("Прочитать все")
        awaitCount("Incoming document", 0)
        assertEquals(mapOf("ntf-1" to "READ", "ntf-2" to "READ", "ntf-3" to "READ"), statuses())
        clickOne("Прочитанные")
        listOf("Incoming document", "Approval requested").forEach { awaitCount(it, 1) }
    }

    /**
     * Filters the notifications and builds the id-to-status map while holding the state object's
     * lock, the same object the tests lock when changing server state.
     */
    @Suppress("UNCHECKED_CAST")
    private fun statuses() = synchronized(server.state()) {
        (server.state()["notifications"] as List<Map<String, Any?>>)
            .filter { it["employeeId"] == "emp-101" }.associate { it["id"] to it["status"] }
    }

    /**
     * Waits until exactly one node has the text before clicking, so onNodeWithText never meets
     * zero or several matches.
     */
    private fun clickOne(text: String) = awaitCount(text, 1).also { rule.onNodeWithText(text).performClick() }

    private fun awaitCount(text: String, count: Int) = rule.waitUntil(5_000) {
        rule.onAllNodes(hasText(text)).fetchSemanticsNodes().size == count
    }
}
