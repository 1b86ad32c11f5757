// Interim: stands for src/main/java/app/bootstrap/DispatchLambda.kt (still on compile.excludes: its
// other kinds name many classes of later features) in the two kinds that the PDF screens call; it
// goes when that file builds. Kind 2 puts showPageList's content into its LazyColumn as one item;
// kind 3 builds the reader's PDF view for a context and loads the file that the captured ARGS name
// (spacing 8, as kind 3 configures it).
package app.bootstrap

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import com.github.barteksc.pdfviewer.PDFView
import kz.talrolor.impl.PdfReaderActivity

class DispatchLambda(
    val captured: Any?,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        2 -> (p1 as LazyListScope).item { (captured as ComposableLambda).invoke(currentComposer, 0) }
        3 -> PDFView(p1 as Context, null).also {
            it.fromUri(Uri.parse((captured as PdfReaderActivity.ARGS).path)).spacing(8).load()
        }
        // Kind 15: the list page pager's key for a page, its tab's name (as the real kind 15 reads it).
        15 -> (captured as app.search.SearchTabsComponent).tabs().value.tabs[p1 as Int].page.name
        else -> error("DispatchLambda kind $kind is not in the build yet")
    }
}
