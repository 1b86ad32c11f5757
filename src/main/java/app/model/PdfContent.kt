package app.model

import kz.talrolor.api.PdfFile

/** The preview's PDF files: those loaded so far and how many placeholders still stand for files loading. */
data class PdfContent(val shimmerCount: Int, val fileList: List<PdfFile>)
