// Stand-in for the PDF library's page loader (not served; see PDFView): it holds its view a.
package ja

import com.github.barteksc.pdfviewer.PDFView

class h_2(@JvmField val a: PDFView)
