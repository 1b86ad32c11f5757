/*
 * Successful load outcome holding the PdfFile; toString labels it Success.
 */
package app.document

import kz.talrolor.api.PdfFile

data class LoadSuccess(val pdfFile: PdfFile) : PdfLoadResult {
  override fun toString(): String = "Success(pdfFile=$pdfFile)"
}
