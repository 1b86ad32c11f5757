/*
 * Copies the view model's loaded PDF files into the shared Downloads folder and reports success or
 * failure through sideEffects. Each file's path is parsed as a file URI to find the source, and
 * each copy is written under that file's name, replacing any existing file.
 */
package app.renbetec.ui

import android.net.Uri
import android.os.Environment
import app.document.SaveFailure
import app.document.SaveResult
import app.document.SaveSuccess
import java.io.File
import java.io.FileOutputStream
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kz.talvalin.idocs.R

/**
 * With no loaded PDF files this emits the save error and returns without touching storage.
 */
suspend fun DocumentPreviewViewModel.savePdfFiles() {
    if (pdfFiles.isEmpty()) {
        sideEffects.emit(ErrorResMessage(R.string.error_pdf_save))
        return
    }

    // The block does the whole copy and resumes before it returns, so nothing here waits on
    // another thread.
    val result = suspendCancellableCoroutine<SaveResult> { continuation ->
        if (pdfFiles.isEmpty()) {
            continuation.resume(SaveFailure())
        } else {
            val sources = pdfFiles.map { file ->
                val uri = Uri.parse(file.path)
                // A path without the file scheme, such as a content URI, throws
                // IllegalArgumentException, which leaves this function without emitting any
                // message.
                require(uri.scheme == "file") { "Uri lacks 'file' scheme: $uri" }
                File(requireNotNull(uri.path) { "Uri path is null: $uri" })
            }

            // Each source file is copied into the public Downloads folder under its own name
            sources.forEachIndexed { index, source ->
                val fileName = pdfFiles[index].name
                val downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                val target  = File(downloads, fileName)
                // Rejects names such as ../x that resolve outside Downloads; the trailing
                // separator keeps a sibling folder like DownloadsOld from passing.
                require(target.canonicalPath.startsWith(downloads.canonicalPath + File.separator)) {
                    "File name is outside the Downloads folder: $fileName"
                }

                FileOutputStream(target, false).use { output ->
                    val bytes = source.readBytes()
                    output.write(bytes)
                    output.flush()
                }
            }
            continuation.resume(SaveSuccess)
        }
    }

    when (result) {
        SaveSuccess -> {
            sideEffects.emit(ResMessage(R.string.success_pdf_save))
        }
        is SaveFailure -> {
            sideEffects.emit(ErrorResMessage(R.string.error_pdf_save))
        }
    }
}
