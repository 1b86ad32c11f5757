// Stand-in for the PDF library's configurator (not served; see PDFView), as DispatchLambda kind 3
// uses it: b is the spacing between pages in dp, a a flag, and b() loads the document source's
// file into the view.
package H0

import com.github.barteksc.pdfviewer.PDFView

class W_2(@JvmField val view: PDFView, @JvmField val source: j8.c_2) {
    @JvmField var b = 0
    @JvmField var a = false

    fun b() = view.fromUri(requireNotNull(source.b)).spacing(b).load()
}
