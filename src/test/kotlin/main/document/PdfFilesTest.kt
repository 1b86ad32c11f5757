package main.document

import android.os.Environment
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppSession

/** doc-101's preview loads its file's PDF (token, then download); saving copies it to Downloads. */
@RunWith(RobolectricTestRunner::class)
class PdfFilesTest : AppSession() {
    @Test fun loadAndSave() {
        openMain()
        tap("Внутренние")
        awaitText("IN-10")
        click("Vacation policy 2024")
        click("Сохранить в Загрузки")
        scrollTo("Файлы сохранены в Загрузки")
        val saved = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Vacation policy 2024")
        assertEquals("%PDF", String(saved.readBytes().copyOf(4)))
    }
}
