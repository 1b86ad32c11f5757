/*
 * Fetches a document's file to a temporary file on the device and reports it as LoadSuccess with a
 * PdfFile, or as LoadError naming the step that failed. First, getDisposableToken turns the
 * document and file ids into a download id. Next, downloadDocument fetches the file with that id.
 * A filename is read from the content-disposition header, and the body is copied into a new temp
 * directory.
 */
package app.document

import android.net.Uri
import kz.talrolor.api.PdfFile
import kz.talvalin.idocs.core.network.common.ApiError
import kz.talvalin.idocs.core.network.common.ApiException
import kz.talvalin.idocs.core.network.common.ApiSuccess
import kz.talvalin.previewDorument.FileInfo
import kz.talvalin.documentPreview.workflow.DocumentIdResponse
import java.io.File
import java.net.URLDecoder
import java.nio.file.Files
import timber.log.Timber

class DocumentLoader(
  private val fileInfo: FileInfo,
  private val pdfLoader: PdfLoader,
  private val documentId: String,
  private val customName: String?
) {

  /**
   * Each failure returns early. LoadSuccess comes only after the whole body is on disk.
   */
  suspend fun load(): PdfLoadResult {
    // A null file id stops before any network call.
    val fileId = fileInfo.id ?: return LoadError("File info ID or doc ID is null")

    val docIdResponse = pdfLoader.repository.getDisposableToken(documentId, fileId)
    val idForDocument = when (docIdResponse) {
      is ApiSuccess<DocumentIdResponse> -> {
        docIdResponse.data.value
      }

      is ApiException -> return LoadError("Get id for load exception: ${docIdResponse.exception}")

      is ApiError -> return LoadError("Get id for load error: ${docIdResponse.code} - ${docIdResponse.message}")

      else -> return LoadError("Unknown error")
    }

    // An empty id is rejected as well as null, so no download is requested without one.
    if (idForDocument.isNullOrEmpty()) return LoadError("Id for load document is null")

    val file = pdfLoader.repository.downloadDocument(idForDocument)
    // A null body skips the file work and falls through to the error at the end.
    return file.body()?.let { fileResponse ->
      val docInputStream = fileResponse.source().inputStream()

      val docHeader = file.raw().headers.get("content-disposition")
      val docHeaderFilename = docHeader?.run {
        // Example: for "attachment; filename=x.pdf" this gives "x.pdf", and the next step finds no
        // "filename*=utf-8''" and keeps it. For "filename*=utf-8''a%20b.pdf" this step finds no
        // "filename=" and keeps the whole header. The next step then yields "a%20b.pdf", which
        // decodes to "a b.pdf". Matching is case-sensitive.
        val afterFilename = substringAfter("filename=", missingDelimiterValue = this)
        substringAfter(delimiter = "filename*=utf-8''", missingDelimiterValue = afterFilename)
      }
      // No content-disposition header leaves the header name null.
      val docFileName = docHeaderFilename?.let { URLDecoder.decode(it, "UTF-8") }
      Timber.d("decryptedFileName: $docFileName")

      val tempDir = Files.createTempDirectory("idocs.temp")
      // The empty suffix means no extension is added to the file name.
      val tempFile = File.createTempFile("   ", "", tempDir.toFile())
      // Name order: customName, then fileInfo.name, then the header name, else empty.
      val docToShow = PdfFile(customName ?: fileInfo.name ?: docFileName.orEmpty(), Uri.fromFile(tempFile).toString())
      // use closes both streams even if copying throws.
      docInputStream.use { bytesIn ->
        tempFile.outputStream().use { fileOut ->
          bytesIn.copyTo(fileOut)
        }
      }
      LoadSuccess(docToShow)
    } ?: run {
      LoadError("Отсутствует документ")
    }
  }
}
