// Stand-in for the PDF library's animation manager (not served; see PDFView): the flags a and b,
// its view c and scroller e, as DispatchLambda kind 3 sets them.
package ja

import android.widget.OverScroller
import com.github.barteksc.pdfviewer.PDFView

class c_2 {
    @JvmField var a = false
    @JvmField var b = false
    @JvmField var c: PDFView? = null
    @JvmField var e: OverScroller? = null
}
