package main.document

import androidx.compose.ui.test.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import testing.AppSession

/** An Internal row opens its preview (title bar, server info, author card, route); the bar's back returns. */
@RunWith(RobolectricTestRunner::class)
class DocumentPreviewTest : AppSession() {
    @Test
    fun rowOpensPreview() {
        openMain()
        tap("Внутренние")
        awaitText("IN-10")
        click("Vacation policy 2024")

        awaitText("Номер: IN-101")
        awaitNode(hasText("Автор")) // the author card comes after the step lookup, later than the details
        listOf("Статус: On processing by sender", "Автор", "Дата: 14-05-2024").forEach { rule.onNodeWithText(it).assertExists() }
        rule.onAllNodesWithText("Arman Bekov").onFirst().assertIsDisplayed() // the author card (the route names him too)
        rule.onAllNodesWithText("Vacation policy 2024").assertCountEquals(1)
        listOf("Согласование", "Lawyer · Выполнено", "Director · Ожидает", "Ознакомление").forEach { scrollOnce(it) }
        scrollOnce("Файлы документа")
        rule.onAllNodes(hasScrollToIndexAction()).onLast().performScrollToNode(hasText("· Ожидает", substring = true) and !hasText("Director", substring = true))

        rule.onNodeWithContentDescription("Назад").performClick()
        awaitText("IN-10")
        rule.onAllNodesWithText("Номер: IN-101").assertCountEquals(0)
    }

    /** An external document sent straight to its partner (no stage of the user's company) opens and stays open past its quick-action check. */
    @Test
    fun externalDocumentWithoutOwnStage() {
        synchronized(server.state()) {
            @Suppress("UNCHECKED_CAST") val docs = server.state()["documents"] as MutableList<Map<String, Any?>>
            val act = server.document("doc-203")
            docs += act + mapOf("id" to "doc-950", "name" to "Direct act 50", "number" to "EX-950",
                "stages" to (act["stages"] as List<Map<String, Any?>>).filter { it["companyId"] != "c-100" })
        }
        openMain()
        tap("Внешние")
        awaitText("EX-20")
        click("Direct act 50")
        awaitText("Номер: EX-950")
        // The quick-action check runs half a second after the load.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        rule.onNodeWithText("Номер: EX-950").assertExists()
    }
}
