package kz.talrolor.impl

import android.os.Bundle
import android.os.Parcelable
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import app.document2.ReaderArgsAction
import kotlinx.parcelize.Parcelize

/** The PDF reader: shows the file that the intent's ARGS name (PdfReaderContent); back closes it. */
class PdfReaderActivity : ComponentActivity() {

    /** The file to read: its path (a file URI) and its name. */
    @Parcelize
    data class ARGS(val path: String, val name: String) : Parcelable

    /** The intent's ARGS, read by ReaderArgsAction kind 0. */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val readerArgs: Lazy<ARGS> = lazy(ReaderArgsAction(this, 0) as () -> ARGS)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            PdfReaderContent(this).invoke(currentComposer, 0)
        }
    }
}
