// Stand-in for the PDF view library that the reader builds (a PDFView loaded through its
// Configurator; the library is not served here): called members only. It renders the document's
// pages with Android's PdfRenderer, one under the other at the view's width with the configured
// spacing, and scrolls them vertically. Where PdfRenderer can't open the file (as under
// Robolectric, which has no PDF engine), it counts the pages from the file itself and draws none.
// The fields a..J are the settings that DispatchLambda kind 3 fills in when it builds the view in
// compiled form (zoom limits, offsets, flags, the managers in ja, l6, j8, pa and PdfiumCore);
// they are held, and the view draws as above.
package com.github.barteksc.pdfviewer

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PaintFlagsDrawFilter
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.HandlerThread
import android.os.ParcelFileDescriptor
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import com.shockwave.pdfium.PdfiumCore
import java.io.File

class PDFView(context: Context, set: AttributeSet?) : View(context, set) {
    @JvmField var a = 0f
    @JvmField var b = 0f
    @JvmField var c = 0f
    @JvmField var i = 0f
    @JvmField var j = 0f
    @JvmField var k = 0f
    @JvmField var l = false
    @JvmField var J = 0
    @JvmField var q: j8.c_2? = null
    @JvmField var s: pa.a_2? = null
    @JvmField var t = false
    @JvmField var u = 0
    @JvmField var v = false
    @JvmField var w = false
    @JvmField var x = false
    @JvmField var y = false
    @JvmField var z = false
    @JvmField var B = false
    @JvmField var C: PaintFlagsDrawFilter? = null
    @JvmField var D = 0
    @JvmField var E = false
    @JvmField var F = false
    @JvmField var G: ArrayList<Any?>? = null
    @JvmField var H = false
    @JvmField var n: HandlerThread? = null
    @JvmField var d: l6.q_2? = null
    lateinit var e: ja.c_2
    lateinit var f: ja.e
    @JvmField var p: ja.h_2? = null
    @JvmField var r: Paint? = null
    @JvmField var A: PdfiumCore? = null

    private var file: File? = null
    private var spacingPx = 0
    private var pages: List<Bitmap>? = null

    /** How many pages the loaded document has; 0 before load or when the file can't be read. */
    var pageCount = 0
        private set

    private val scroller = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent) = true
        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, dx: Float, dy: Float): Boolean {
            scrollTo(0, (scrollY + dy.toInt()).coerceIn(0, maxOf(0, contentHeight() - height)))
            return true
        }
    })

    fun fromUri(uri: Uri) = Configurator(File(requireNotNull(uri.path)))

    inner class Configurator(private val source: File) {
        private var spacing = 0

        /** The gap between pages, in dp. */
        fun spacing(spacing: Int) = apply { this.spacing = spacing }

        fun load() {
            file = source
            spacingPx = (spacing * resources.displayMetrics.density).toInt()
            pages = null
            pageCount = try {
                ParcelFileDescriptor.open(source, ParcelFileDescriptor.MODE_READ_ONLY).use { descriptor ->
                    PdfRenderer(descriptor).use { it.pageCount }
                }
            } catch (e: Exception) {
                countPages(source)
            }
            contentDescription = "$pageCount pages"
            invalidate()
        }
    }

    /** The page objects of a PDF file ("/Type /Page", not "/Pages"). */
    private fun countPages(source: File): Int =
        Regex("/Type\\s*/Page(?![a-zA-Z])").findAll(source.readBytes().toString(Charsets.ISO_8859_1)).count()

    private fun render(width: Int): List<Bitmap> = try {
        ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY).use { descriptor ->
            PdfRenderer(descriptor).use { renderer ->
                (0 until renderer.pageCount).map { index ->
                    renderer.openPage(index).use { page ->
                        val bitmap = Bitmap.createBitmap(width, width * page.height / page.width, Bitmap.Config.ARGB_8888)
                        bitmap.eraseColor(Color.WHITE)
                        page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                        bitmap
                    }
                }
            }
        }
    } catch (e: Exception) {
        emptyList()
    }

    private fun contentHeight() = pages.orEmpty().sumOf { it.height + spacingPx }

    override fun onTouchEvent(event: MotionEvent) = scroller.onTouchEvent(event)

    override fun onDraw(canvas: Canvas) {
        if (file == null || width == 0) return
        val shown = pages?.takeIf { it.firstOrNull()?.width == width } ?: render(width).also { pages = it }
        var top = 0f
        shown.forEach { bitmap ->
            canvas.drawBitmap(bitmap, 0f, top, null)
            top += bitmap.height + spacingPx
        }
    }
}
