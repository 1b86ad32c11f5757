/*
 * Builds the PDF reader's top bar as a composable lambda that it returns, so the caller decides
 * where it is composed. The title is the file's name from the reader's arguments, and the back
 * arrow calls onBackClick, whose result is dropped.
 */
package app.renbetec.ui

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import kz.talrolor.impl.PdfReaderActivity
import kz.talvalin.idocs.R
import theme.LocalPalette

/** The PDF reader's top bar (showTopBar): the file's name and a back button. */
fun PdfTopBar(pdfFile: PdfReaderActivity.ARGS, onBackClick: () -> Any?): @Composable () -> Unit = {
    TopAppBar(
        title = { Text(pdfFile.name) },
        navigationIcon = {
            IconButton(onClick = { onBackClick() }) {
                // The description comes from a string resource, so screen readers announce it; the
                // bar's background is read from LocalPalette when it is composed.
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.pdf_reader_back))
            }
        },
        backgroundColor = LocalPalette.KEY.current.background,
    )
}
