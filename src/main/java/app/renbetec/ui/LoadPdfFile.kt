/*
 * Downloads a document's PDF files in parallel and publishes them to uiStateFlow as they arrive.
 */
package app.renbetec.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kz.talrolor.impl.domain.PreviewDocumentType
import kz.talvalin.previewDorument.FileInfo
import app.document.LoadError
import app.document.LoadSuccess
import app.model.PdfContent
import app.log.LogHolder

private suspend fun DocumentPreviewViewModel.loadPdfFile(docId: String, file: FileInfo) {

    // Only ZUP documents pass their title as the file name; others pass null.
    val fileName = if (docUiData?.documentType is PreviewDocumentType.ZUPType) {
        docUiData?.title
    } else null

    val pdfLoader = resources.pdfLoader
    when (val result = withContext(Dispatchers.IO) {
        pdfLoader.load(file, docId, fileName)
    }) {
        is LoadError -> {
            // A failed file is only logged; its placeholder is not removed, so shimmerCount stays
            // above zero.
            LogHolder.error("Load PDF error ${result.message}")
        }

        is LoadSuccess -> {
            pdfFiles.add(result.pdfFile)
            uiStateFlow.update {
                // Built from the current value inside update, so concurrent completions each
                // remove one placeholder and append one file; with 3 files shimmerCount goes 3, 2,
                // 1, 0, and fileList follows completion order, not input order.
                it.copy(
                    pdfContent = PdfContent(
                        shimmerCount = (it.pdfContent?.shimmerCount ?: 0) - 1,
                        fileList = buildList {
                            addAll(it.pdfContent?.fileList.orEmpty())
                            add(result.pdfFile)
                        }
                    )
                )
            }
        }
    }
}

/**
 * Loads each of the document's files (loadPdfFile, one coroutine per file): one shimmer
 * placeholder per file first, each loaded file then takes one's place.
 */
fun DocumentPreviewViewModel.loadPdfFiles(docId: String, files: List<FileInfo>) {
    uiStateFlow.update { it.copy(pdfContent = PdfContent(shimmerCount = files.size, fileList = emptyList())) }
    files.forEach { file -> coroutineScope.launch { loadPdfFile(docId, file) } }
}
