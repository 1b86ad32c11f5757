// Adapter for a compiled-form interface: ui.layout.alignment.Alignment is Compose UI's Alignment as
// Java sees it, align(size, space, layoutDirection) on packed longs (width or x in the high 32 bits,
// height or y in the low). Java can't override the value-class form, so this hands it on.
package ui.layout.alignment

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

interface Alignment : androidx.compose.ui.Alignment {
    fun align(size: Long, space: Long, layoutDirection: LayoutDirection): Long

    override fun align(size: IntSize, space: IntSize, layoutDirection: LayoutDirection): IntOffset {
        val packed = align(pack(size.width, size.height), pack(space.width, space.height), layoutDirection)
        return IntOffset((packed shr 32).toInt(), packed.toInt())
    }

    private fun pack(high: Int, low: Int): Long = (high.toLong() shl 32) or (low.toLong() and 0xffffffffL)
}
