package values

/** Adapter: DispatchingFunctionAdapter kind 1's equality of two unboxed value-class ints (KeyEventType). */
object IntValues {
    fun equal(first: Int, second: Int): Boolean = first == second
}
