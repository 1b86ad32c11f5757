// Stand-in for the PDF library's renderer core (not served; see PDFView): it holds the screen
// density a that DispatchLambda kind 3 gives it. PDFView draws with Android's PdfRenderer.
package com.shockwave.pdfium

class PdfiumCore {
    @JvmField
    var a = 0
}
