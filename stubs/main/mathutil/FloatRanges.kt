package mathutil

/** Adapter: DispatchingFunctionAdapter kind 13's name for coerceAtLeast. */
object FloatRanges {
    fun atLeast(value: Float, minimum: Float): Float = value.coerceAtLeast(minimum)
}
