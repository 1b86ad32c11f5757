package app.lists

/** A list's item key by position (ScreenContentBuilder kind 2 passes kind 6): the index itself. */
@Suppress("UNUSED_PARAMETER")
class KeyFunction(val kind: Int) : (Int) -> Any {
    override fun invoke(index: Int): Any = index
}
