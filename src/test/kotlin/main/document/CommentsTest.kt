package main.document

import androidx.compose.ui.test.*
import app.comments.DownloadFileAction
import app.comments.DownloadFileFailure
import app.model.MessageFileUiData
import kotlinx.coroutines.runBlocking
import org.junit.*
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import testing.AppSession

/** doc-101's comments: the server's show with who can see them; one added shows and is stored; deleted, it's gone. */
@RunWith(RobolectricTestRunner::class)
class CommentsTest : AppSession() {
    @Test fun addAndDelete() {
        val N = "Checked, fine by me."
        val SEED = "Please check section 3 before approving."
        openComments()

        val preview = rule.onAllNodes(hasScrollToIndexAction()).onLast()
        rule.waitUntil(10_000) { runCatching { preview.performScrollToNode(hasText(SEED)) }.isSuccess }
        // A tap on a person of the access card writes their name into the comment.
        tap("Ospanov Marat Kairatovich")
        preview.performScrollToNode(hasSetTextAction())
        rule.onNode(hasSetTextAction()).assert(hasText("Ospanov Marat Kairatovich")).performTextReplacement(N)
        preview.performScrollToNode(hasText("Отправить"))
        rule.onNodeWithText("Отправить").performClick()
        awaitNode(hasText(N) and !hasSetTextAction())
        Assert.assertTrue(comments().any { it["documentId"] == "doc-101" && it["comment"] == N })

        // The «sent» snackbar lies over the new comment's buttons until it goes.
        rule.waitUntil(15_000) { rule.onAllNodesWithText("Комментарий отправлен").fetchSemanticsNodes().isEmpty() }
        preview.performScrollToNode(hasText(N))
        rule.onAllNodesWithText("Удалить")[1].performClick()
        rule.waitUntil(10_000) { comments().none { it["comment"] == N } && rule.onAllNodesWithText(N).fetchSemanticsNodes().isEmpty() }
        rule.onNodeWithText(SEED).assertExists()
    }

    /** A comment's file saves to Downloads through the preview's file click (ScreenContentBuilder kind 3). */
    @Test fun downloadFile() {
        openComments()
        click("section3-notes.txt")
        val saved = java.io.File(android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS), "section3-notes.txt")
        rule.waitUntil(10_000) { saved.exists() && saved.length() > 0 }
        Assert.assertEquals("Section 3: carry-over of unused days is limited to 10 days.", saved.readText())
    }

    /** A file that can't be written (a folder holds its name in Downloads) is a failed download. */
    @Test fun downloadFileFailsWhereItCannotBeWritten() {
        selectAccount()
        java.io.File(android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS), "section3-notes.txt").mkdirs()
        val result = runBlocking { DownloadFileAction(GlobalContext.get().get()).downloadFile(MessageFileUiData("stor-1", "section3-notes.txt")) }
        Assert.assertTrue(result is DownloadFileFailure)
    }

    /** Who can see the comments: a person without a middle name shows by last and first name. */
    @Test fun accessWithoutMiddleName() {
        synchronized(server.state()) { (server.state()["employees"] as List<MutableMap<String, Any?>>).single { it["id"] == "emp-103" }["middleName"] = null }
        openComments()
        awaitNode(hasText("Ospanov Marat"))
    }

    /** A comment without its timestamps still shows, with the others. */
    @Test fun commentWithoutTimestamps() {
        synchronized(server.state()) { (comments().single { it["id"] == "cm-1" } as MutableMap<String, Any?>).putAll(mapOf("createdOn" to null, "lastUpdatedOn" to null)) }
        openComments()
        scrollTo("Please check section 3 before approving.")
    }

    /** doc-201's own comment cm-2 changed through Изменить / Сохранить (ChangeComment); the reload shows the new text. */
    @Test fun change() {
        openMain()
        tap("Внешние")
        awaitText("EX-20")
        click("Supply contract 45")
        tap("Комментарии")
        tap("Изменить")
        rule.onNode(hasSetTextAction()).performTextReplacement("Prices agreed, 5% off")
        tap("Сохранить")
        awaitNode(hasText("Prices agreed, 5% off") and !hasSetTextAction())
        Assert.assertEquals("Prices agreed, 5% off", comments().single { it["id"] == "cm-2" }["comment"])
    }

    private fun openComments() {
        openMain()
        tap("Внутренние")
        awaitText("IN-10")
        click("Vacation policy 2024")
        awaitText("Номер: IN-101")
        tap("Комментарии")
    }

    private fun comments() = synchronized(server.state()) { (server.state()["comments"] as List<Map<String, Any?>>).toList() }
}
