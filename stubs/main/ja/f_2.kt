// Alias for a compiled-form type: ja.f_2 is the PDF viewer's PDFView.
package ja

typealias f_2 = com.github.barteksc.pdfviewer.PDFView
