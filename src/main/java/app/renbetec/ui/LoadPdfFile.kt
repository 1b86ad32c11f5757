package app.renbetec.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import kz.talrolor.impl.domain.PreviewDocumentType
import kz.talvalin.previewDorument.FileInfo
import app.document.LoadError
import app.document.LoadSuccess
import app.model.PdfContent

private suspend fun DocumentPreviewViewModel.loadPdfFile(docId: String, file: FileInfo) {

    // Only ZUP documents pass their title as the file name; every other type passes null.
    val fileName = if (docUiData?.documentType is PreviewDocumentType.ZUPType) {
        docUiData?.title
    } else null

    val pdfLoader = resources.pdfLoader
    when (val result = withContext(Dispatchers.IO) {
        pdfLoader.load(file, docId, fileName)
    }) {
        is LoadError -> {
            AppLog.e("Load PDF error ${result.errorMessage}")
        }

        is LoadSuccess -> {
            pendingTasks.add(result.pdfFile)
            // Each loaded file removes one shimmer placeholder and is appended after the earlier
            // files. For example, 3 placeholders and 1 file become 2 placeholders and 2 files. A
            // missing pdfContent counts as 0 placeholders, giving -1.
            uiStateFlow.update {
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
