package app.document

import document.workflow.WorkflowRepository
import kz.talvalin.previewDorument.FileInfo

/**
 * Loads one of a document's files as a PDF (DocumentLoader: a disposable token, then the download)
 * through the repository that DocumentLoader reaches as pdfLoader.repository.
 */
class PdfLoader(val repository: WorkflowRepository) {

  suspend fun load(file: FileInfo, documentId: String, customName: String?): PdfLoadResult =
    DocumentLoader(file, this, documentId, customName).load()
}
