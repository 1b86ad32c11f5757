package main.document

import android.os.Environment
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import com.github.barteksc.pdfviewer.PDFView
import java.io.File
import kz.talrolor.impl.PdfReaderActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppSession

/** doc-101's preview loads its file's PDF (token, then download); the bar's save copies it to Downloads. */
@RunWith(RobolectricTestRunner::class)
class PdfFilesTest : AppSession() {
    @Test fun loadAndSave() {
        openMain()
        tap("Внутренние")
        awaitText("IN-10")
        click("Vacation policy 2024")
        scrollTo("Файлы документа")
        awaitNode(hasText("Vacation policy 2024") and hasClickAction())
        rule.onNodeWithContentDescription("Сохранить в Загрузки").performClick()
        scrollTo("Файлы сохранены в Загрузки")
        val saved = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Vacation policy 2024")
        assertEquals("%PDF", String(saved.readBytes().copyOf(4)))
    }

    /** A tap on the loaded file opens the reader on it: its name, its one page; back closes the reader. */
    @Test fun openInReader() {
        val main = openMain(closeProfiles = true)
        tap("Внутренние")
        awaitText("IN-10")
        click("Vacation policy 2024")
        scrollTo("Файлы документа")
        // The file's button comes once its PDF has loaded (the title above shows the same name).
        val file = hasText("Vacation policy 2024") and hasClickAction()
        awaitNode(file)
        rule.onAllNodes(file).onLast().performClick()
        // The main screen's notification permission request may be started before the reader.
        val reader = ActivityScenario.launch<PdfReaderActivity>(generateSequence { nextStarted(main) }
            .first { it.component?.className == PdfReaderActivity::class.java.name }).also { scenarios += it }
        main.close().also { scenarios -= main }
        awaitText("Vacation policy 2024")
        reader.onActivity { assertEquals(1, pdfView(it.window.decorView)!!.pageCount) }
        rule.onNodeWithContentDescription("Назад").performClick()
        reader.onActivity { assertTrue(it.isFinishing) }
    }

    private fun pdfView(view: View): PDFView? = view as? PDFView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { pdfView(group.getChildAt(it)) } }
}
