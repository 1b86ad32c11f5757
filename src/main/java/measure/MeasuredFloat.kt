package measure

import O7.k_2
import d1.b_2
import holders.BlockHolder
import kotlin.jvm.internal.m_2

/**
 * A [b_2] whose values are read from the current [state].
 */
class MeasuredFloat : b_2 {
    @JvmField
    var state: DensitySource = DensitySources.DEFAULT

    @JvmField
    var blockHolder: BlockHolder? = null

    /**
     * Reads through state on each call, so swapping state changes results.
     */
    override fun b(): Float = state.density().b()

    override fun n(): Float = state.density().n()

    /** Wraps [measureBlock] in a new holder and keeps it as [blockHolder]. */
    fun attachMeasureBlock(measureBlock: k_2): BlockHolder {
        val holder = BlockHolder(11, false)
        // Throws ClassCastException if measureBlock is not an m_2, before blockHolder changes.
        holder.block = measureBlock as m_2
        blockHolder = holder
        return holder
    }
}
