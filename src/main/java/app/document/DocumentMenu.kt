package app.document

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import kz.talvalin.idocs.R
import titles.TitleItem

/** The preview's sections, one tab and pager page each: the document (details, route, files) and its comments. */
object DocumentMenu {
    val items: List<Any>
        @Composable get() = listOf(TitleItem(stringResource(R.string.preview_document)), TitleItem(stringResource(R.string.preview_comments)))
}
