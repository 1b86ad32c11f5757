package kz.talrolor.api

/** A document file saved for viewing: its display name and the path (file URI) of the saved copy. */
data class PdfFile(val name: String, val path: String)
