package app.document

import kz.talvalin.idocs.R

/** The preview's sections, one pager page each: the document (details, route, files) and its comments. */
object DocumentMenu {
    val items: List<Any> = listOf(R.string.preview_document, R.string.preview_comments)
}
