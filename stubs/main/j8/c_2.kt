// Stand-in for a compiled-form class of the PDF library (not served; see PDFView) that
// DispatchLambda kind 3 builds by kind: 5 the view's page cache setting, 6 the document source
// whose uri b the view loads.
package j8

import android.net.Uri

class c_2(@JvmField val kind: Int, @JvmField val flag: Boolean) {
    @JvmField
    var b: Uri? = null
}
