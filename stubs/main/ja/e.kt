// Stand-in for the PDF library's drag and pinch manager (not served; see PDFView): DispatchLambda
// kind 3 makes it the view's gesture, scale and touch listener. It consumes no event, so the view
// scrolls by its own gesture detector.
package ja

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import com.github.barteksc.pdfviewer.PDFView

class e : GestureDetector.SimpleOnGestureListener(), ScaleGestureDetector.OnScaleGestureListener, View.OnTouchListener {
    @JvmField var e = false
    @JvmField var f = false
    @JvmField var g = false
    @JvmField var a: PDFView? = null
    @JvmField var b: c_2? = null
    lateinit var c: GestureDetector
    @JvmField var d: ScaleGestureDetector? = null

    override fun onTouch(view: View, event: MotionEvent) = false
    override fun onScale(detector: ScaleGestureDetector) = false
    override fun onScaleBegin(detector: ScaleGestureDetector) = false
    override fun onScaleEnd(detector: ScaleGestureDetector) = Unit
}
